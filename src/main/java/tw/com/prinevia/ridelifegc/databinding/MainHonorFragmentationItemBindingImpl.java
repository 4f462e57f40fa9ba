/*
 * Binds one tile of an honor list from a MainHonorFragmentation and forwards a tap on the tile to
 * a HonorViewModel. setHonorFragmentation and setHonorState each store a value, set a dirty bit
 * and request a rebind. executeBindings reads the image, description, name, progress and sub-honor
 * count, then fills the icon, title and subtitle. The view model never affects what is drawn:
 * handleClick reads it and the current model at tap time and passes the model to setFragmentation.
 * mDirtyFlags is shared and guarded by synchronizing on this.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;

public class MainHonorFragmentationItemBindingImpl extends MainHonorFragmentationItemBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 fragmentation set, 0x2 honorState set, 0x4 full invalidation. The initial -1 runs
     * every block the first time.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The gray background and the two spaces have ids but no expressions.
        sViewsWithIds.put(R.id.gray_background, 4);
        sViewsWithIds.put(R.id.space1, 5);
        sViewsWithIds.put(R.id.space2, 6);
    }
    
    public MainHonorFragmentationItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 7 slots: 0 root, 1 icon, 2 and 3 the two text views, 4 the gray
        // background, and 5 and 6 the spaces.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId , @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id maps to one setter, and a wrong type throws on the cast. An unknown id
        // returns false.
        if (66 == variableId) {
            setHonorFragmentation((tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation) variable);
        }
        else if (93 == variableId) {
            setHonorState((tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * flag is not checked, since only one ClickBinder feeds this callback.
     */
    @Override
    public final void handleClick(int flag, android.view.View view) {
        // honorState
        tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel honorState = this.honorState;
        // honorFragmentation
        tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation honorFragmentation = this.honorFragmentation;
        // honorState != null
        boolean androidxDatabindingViewDataBindingSafeUnboxHonorStateJavaLangObjectNull = false;



        // honorState != null
        androidxDatabindingViewDataBindingSafeUnboxHonorStateJavaLangObjectNull = (honorState) != (null);
        // A null honorState makes the tap a no-op, while a null honorFragmentation is still passed
        // on.
        if (androidxDatabindingViewDataBindingSafeUnboxHonorStateJavaLangObjectNull) {
            honorState.setFragmentation(honorFragmentation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x5 and 0x4 masks, so content and listener are both
            // rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private MainHonorFragmentationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed: the model is read by plain calls, so edits inside it
        // appear only after a new set or invalidateAll.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (Space) bindings[5]
            , (Space) bindings[6]
            );
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Runs after the listener is built, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String honorFragmentationImage = null;
        tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation honorFragmentation = this.honorFragmentation;
        java.util.List<tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation> honorFragmentationSubHonor = null;
        int androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationSubHonorSize = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringFormatTitleTextResourcesGetStringRHonorFragmentationNameWithProgressHonorFragmentationNameHonorFragmentationProgressAndroidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerValueOfAndroidxDatabindingViewDataBindingSafeUnboxHonorFragmentationSubHonorSize = null;
        java.lang.String honorFragmentationName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationProgress = 0;
        tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation androidDatabindingViewDataBindingSafeUnboxHonorFragmentation = null;

        // 0x5 covers a new fragmentation or a full invalidation; a new honorState (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                androidDatabindingViewDataBindingSafeUnboxHonorFragmentation = honorFragmentation;
                // A null model leaves image, name and description null, and both progress and size
                // at 0.
                if (androidDatabindingViewDataBindingSafeUnboxHonorFragmentation != null) {
                    // read honorFragmentation.image
                    honorFragmentationImage = androidDatabindingViewDataBindingSafeUnboxHonorFragmentation.getImage();
                    // read honorFragmentation.subHonor
                    honorFragmentationSubHonor = androidDatabindingViewDataBindingSafeUnboxHonorFragmentation.getSubHonor();
                    // read honorFragmentation.progress()
                    androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationProgress = androidDatabindingViewDataBindingSafeUnboxHonorFragmentation.progress();
                    // read honorFragmentation.description
                    androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationDescription = androidDatabindingViewDataBindingSafeUnboxHonorFragmentation.getDescription();
                    // read honorFragmentation.name
                    honorFragmentationName = androidDatabindingViewDataBindingSafeUnboxHonorFragmentation.getName();
                }


                // A null subHonor list counts as 0 sub-honors.
                if (honorFragmentationSubHonor != null) {
                    // read honorFragmentation.subHonor.size()
                    androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationSubHonorSize = honorFragmentationSubHonor.size();
                }

                // read String.format(subtitleText.resources.getString(R.string.honorFragmentationNameWithProgress), honorFragmentation.name, honorFragmentation.progress(), honorFragmentation.subHonor.size())
                androidxDatabindingViewDataBindingSafeUnboxStringFormatTitleTextResourcesGetStringRHonorFragmentationNameWithProgressHonorFragmentationNameHonorFragmentationProgressAndroidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerValueOfAndroidxDatabindingViewDataBindingSafeUnboxHonorFragmentationSubHonorSize = java.lang.String.format(this.subtitleText.getResources().getString(R.string.honorFragmentationNameWithProgress), honorFragmentationName, java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationProgress), java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationSubHonorSize));
        }
        // The subtitle comes from the honorFragmentationNameWithProgress resource, read through
        // subtitleText's resources and formatted with name, progress() and the sub-honor count.
        // Example: name "Climber", progress() 3 and five sub-honors give the arguments ("Climber",
        // 3, 5).
        if ((dirtyFlags & 0x5L) != 0) {
            // The app's BindingAdapters.bindImageId receives the image string together with
            // img_badge_default.
            BindingAdapters.bindImageId(this.icon, honorFragmentationImage, R.drawable.img_badge_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxHonorFragmentationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxStringFormatTitleTextResourcesGetStringRHonorFragmentationNameWithProgressHonorFragmentationNameHonorFragmentationProgressAndroidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerValueOfAndroidxDatabindingViewDataBindingSafeUnboxHonorFragmentationSubHonorSize);
        }
        // The listener is set only on full invalidation, because it reads the current fields
        // itself when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRoot.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public void setHonorFragmentation(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation HonorFragmentation) {
        this.honorFragmentation = HonorFragmentation;
        synchronized(this) {
            // Bit 0x1 re-runs the 0x5 content block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHonorState(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel HonorState) {
        this.honorState = HonorState;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so nothing is redrawn; the new view model is read at the
            // next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
}

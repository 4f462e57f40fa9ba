/*
 * Binds one honor tile: the honor's image and name fill the image and title views, and a click on
 * the root layout is forwarded to the view model. setHonor marks bit 0x1, setViewModel marks 0x2,
 * and invalidateAll sets 0x4 for a full pass. The click listener is a single ClickBinder created
 * in the constructor and attached only on a full pass. At click time, handleClick reads whichever
 * honor and view model are current. There are no observed fields, so rebinds come only from the
 * setters or invalidateAll.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation;

public class ItemSubHonorFragmentationBindingImpl extends ItemSubHonorFragmentationBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sub_honor_view1 is looked up by its id and stored at index 3, the last of the four slots
        // requested from mapBindings.
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.sub_honor_view1, 3);
    }
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSubHonorFragmentationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubHonorFragmentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so the first pass sets both the
                // listener and the content.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value)  {
        // Id 66 routes to setHonor and id 93 to setViewModel. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (66 == variableId) {
            setHonor((HonorFragmentation) value);
        }
        else if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHonor(@androidx.annotation.Nullable HonorFragmentation Honor) {
        this.honor = Honor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new view model redraws nothing. It takes
            // effect at the next click, because handleClick reads the field at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String honorImage = null;
        tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation honor = this.honor;
        java.lang.String honorName = null;

        // The 0x5 mask matches a new honor or a full pass. A null honor leaves both strings null,
        // and both views are then bound with null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (honor != null) {
                    honorImage = honor.getImage();
                    honorName = honor.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full pass. The listener object never changes, so
            // later passes have no need to touch it.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // R.drawable.img_badge_default is handed to bindImageId alongside the image string,
            // and that adapter decides how to use it.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.image, honorImage, R.drawable.img_badge_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, honorName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // Neither sourceId nor the clicked view is consulted, because there is only one callback.
        // A null view model ignores the click, while a null honor is still passed to onHonorClick.
        tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel viewModel = this.viewModel;
        tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation honor = this.honor;
        if (viewModel != null) {
            viewModel.onHonorClick(honor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the honor fragmentation detail screen: an included app bar, a badge image and two text
 * views filled from a HonorFragmentation object, plus guidelines, image views and divider views
 * found by id. setHonorFragmentation stores the object and sets bit 0x2. invalidateAll sets 0x4
 * and also invalidates the app bar, and a whole-object change in the included binding sets 0x1.
 * executeBindings reads the image, name and description only when 0x2 or 0x4 is set, and then
 * always runs the included binding. When the description is null it uses an empty string instead.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class HonorFragmentationDetailBindingImpl extends HonorFragmentationDetailBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app_bar_content include under the root goes to slot 4 of the 21-slot array; slots 1
        // to 3 are the tagged bound views and slots 5 to 20 come from the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"}, new int[] {4}, new int[] {R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.view10, 9);
        sViewsWithIds.put(R.id.view13, 10);
        sViewsWithIds.put(R.id.view12, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.guideline10, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
        sViewsWithIds.put(R.id.imageView11, 17);
        sViewsWithIds.put(R.id.imageView12, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.imageView13, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HonorFragmentationDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HonorFragmentationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange maps to the included app bar binding.
        super(bindingComponent, root, 1
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The badge, title and subtitle are the three views this class writes to; their lookup
        // tags are cleared after mapping.
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind bit; it falls inside the 0x6 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        // Keeps the app bar in step with this full rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 66 is this layout's variable id; any other id is left unhandled and returns false.
        if (66 == variableId) {
            setHonorFragmentation((tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation) variable);
            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHonorFragmentation(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation HonorFragmentation) {
        // The object is not registered as an observable, so later changes inside it appear only if
        // the setter is called again or invalidateAll runs.
        this.honorFragmentation = HonorFragmentation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same lifecycle owner so it follows the same lifecycle as this
        // binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding AppBarContent, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an app bar change skips this layout's
                    // own reads and only leads to the included binding's pass at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so bits set after this point
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String honorFragmentationImage = null;
        java.lang.String honorFragmentationDescription = null;
        boolean honorFragmentationDescriptionEmpty = false;
        tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation honorFragmentation = this.honorFragmentation;
        java.lang.String honorFragmentationName = null;
        java.lang.String honorFragmentationDescriptionJavaLangStringString = null;

        // Example: after setHonorFragmentation the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // three getters run; flags of only 0x1 skip this block entirely.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null object the name and image stay null and the description stays null,
                // so it becomes the empty string below.
                if (honorFragmentation != null) {
                    // read honorFragmentation.image
                    honorFragmentationImage = honorFragmentation.getImage();
                    // read honorFragmentation.description
                    honorFragmentationDescription = honorFragmentation.getDescription();
                    // read honorFragmentation.name
                    honorFragmentationName = honorFragmentation.getName();
                }


                // read honorFragmentation.description == null
                honorFragmentationDescriptionEmpty = (honorFragmentationDescription) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(honorFragmentationDescriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if((dirtyFlags & 0x6L) != 0) {

                    // read honorFragmentation.description == null ? "" : honorFragmentation.description
                    honorFragmentationDescriptionJavaLangStringString = ((honorFragmentationDescriptionEmpty) ? ("") : (honorFragmentationDescription));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the image value together with the img_badge_default drawable id to the app's
            // own image adapter.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.badgeIcon, honorFragmentationImage, R.drawable.img_badge_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, honorFragmentationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, honorFragmentationDescriptionJavaLangStringString);
        }
        // Runs the app bar's pending bindings after this layout's own views, on every pass
        // whatever the flags hold.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

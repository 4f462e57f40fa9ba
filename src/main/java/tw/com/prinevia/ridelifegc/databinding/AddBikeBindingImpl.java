/*
 * Binds the add-bike screen layout to an AddBikeViewModel. Views are resolved once through
 * mapBindings. Setting a view model or invalidating records bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits, reads the view model's selected
 * bike, and pushes brand, model, name, year text, picture and tire size into the views; it
 * attaches click listeners only on a full rebind. Clicks reach handleClick, which maps each
 * listener's id to one view-model action using whatever mViewModel holds at click time. The
 * included toolbar binding is invalidated, checked for pending work and executed alongside this
 * one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

/**
 * Acts as the callback handed to each ClickBinder in the constructor; handleClick receives the id
 * each listener was built with.
 */
public class AddBikeBindingImpl extends AddBikeBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13: slot 0 is the root, slot 10 holds the included app_bar_content
        // layout, slots 11 to 13 are views found by resource id, and the tagged views fill 1 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new java.lang.String[] {"app_bar_content"},
            new int[] {10},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        // These three views are reached by resource id only and get no values or listeners in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.add_bike_tire_specification_title, 11);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.add_bike_tire_specification_arrow, 12);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.add_bike_tire_specification_divider, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView tireSpecificationText;
    // click listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback15;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback11;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback18;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback16;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;

    public AddBikeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Resolves all 14 slots from the inflated root first, so the private constructor receives
        // every view, the include and the id-only views already in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar include, handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[8]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[4]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[10]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings matched on, now that each view is held in a
        // field.
        this.firstItem.setTag(null);
        this.iconView.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.divider.setTag(null);
        this.deleteIcon.setTag(null);
        this.lastItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tireSpecificationText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tireSpecificationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 7);
        mCallback14 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 4);
        mCallback15 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 5);
        mCallback11 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mCallback18 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 6);
        mCallback16 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        mCallback13 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        // Replaces the all-ones start value with the full-rebind bit and requests the first pass,
        // which attaches listeners and fills every row.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // 93 is the only variable id accepted here and is the id setViewModel announces; any other
        // id leaves state unchanged and returns false so the caller knows nothing was applied.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel ViewModel) {
        // The field is written before the rebind is requested so the pass reads the new model; bit
        // 0x2 reruns the selected-bike reads without reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, and so does pending work in the included toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 on its own already makes every block in
                // executeBindings run, so other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; other ids return false and trigger
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        // Only a whole-object toolbar change is tracked: it sets bit 0x1, and returning true lets
        // the base class schedule a rebind, while specific field ids return false.
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so a change that arrives while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel viewModel = mViewModel;
        // viewModel.selectedBike
        tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike viewModelSelectedBike = null;
        // viewModel.selectedBike.validYear
        boolean viewModelSelectedBikeValidYear = false;
        // viewModel.selectedBike.tireSize
        java.lang.String viewModelSelectedBikeTireSize = null;
        // viewModel.selectedBike.pictureForAdd
        android.net.Uri viewModelSelectedBikePictureForAdd = null;
        // viewModel.selectedBike.bikeModel
        java.lang.String viewModelSelectedBikeBikeModel = null;
        // viewModel.selectedBike.name
        java.lang.String viewModelSelectedBikeName = null;
        // viewModel.selectedBike.bikeBrand
        java.lang.String viewModelSelectedBikeBikeBrand = null;
        // String.valueOf(viewModel.selectedBike.year)
        java.lang.String viewModelSelectedBikeYearString = null;
        // viewModel.selectedBike.validYear ? String.valueOf(viewModel.selectedBike.year) : ""
        java.lang.String viewModelSelectedBikeValidYearYearString = null;

        // Runs when the view model changed (0x2) or a full rebind was requested (0x4). A null view
        // model or a null selected bike leaves every local at its default, so the rows get null
        // text, validYear stays false and the year ends up empty.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.selectedBike
                viewModelSelectedBike = (viewModel != null) ? viewModel.getSelectedBike() : null;

                if (viewModelSelectedBike != null) {
                    // read viewModel.selectedBike.name
                    viewModelSelectedBikeName = viewModelSelectedBike.getName();
                    // read viewModel.selectedBike.pictureForAdd
                    viewModelSelectedBikePictureForAdd = viewModelSelectedBike.getPictureForAdd();
                    // read viewModel.selectedBike.bikeBrand
                    viewModelSelectedBikeBikeBrand = viewModelSelectedBike.getBrand();
                    // read viewModel.selectedBike.bikeModel
                    viewModelSelectedBikeBikeModel = viewModelSelectedBike.getModel();
                    // read viewModel.selectedBike.validYear
                    viewModelSelectedBikeValidYear = viewModelSelectedBike.validYear();
                    // read viewModel.selectedBike.tireSize
                    viewModelSelectedBikeTireSize = viewModelSelectedBike.getTireSize();
                }

            // validYear chooses exactly one of two bits added only to this pass's local copy: 0x10
            // to build the year text, 0x8 when there is no valid year.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelSelectedBikeValidYear) {
                        dirtyFlags |= 0x10L;
                }
                    else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Reached only when validYear was true, which needs a non-null bike, so the 0 fallback is
        // not used; a year of 2019 becomes "2019".
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(viewModel.selectedBike.year)
                viewModelSelectedBikeYearString = java.lang.String.valueOf(viewModelSelectedBike != null ? viewModelSelectedBike.getYear() : 0);
        }

        // Example: validYear true with year 2019 gives "2019" for fourthItem, while validYear
        // false, including a missing bike, gives the empty string rather than "0".
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.selectedBike.validYear ? String.valueOf(viewModel.selectedBike.year) : ""
                viewModelSelectedBikeValidYearYearString = ((viewModelSelectedBikeValidYear) ? (viewModelSelectedBikeYearString) : (""));
        }


        // Listeners are attached only on a full rebind because handleClick reads mViewModel at
        // click time, so swapping the view model needs no new listeners. Going by handleClick,
        // firstItem calls dismiss, secondItem delete, thirdItem edit, fourthItem save, iconView
        // submit, deleteIcon showDetail and lastItem goBack.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each row opens the editor of what it shows: firstItem the brand, thirdItem the name,
            // secondItem the model, fourthItem the year; the photo changes the picture and
            // deleteIcon explains tire sizes.
            this.firstItem.setOnClickListener(mCallback14);
            this.secondItem.setOnClickListener(mCallback16);
            this.thirdItem.setOnClickListener(mCallback15);
            this.fourthItem.setOnClickListener(mCallback13);
            this.iconView.setOnClickListener(mCallback17);
            this.deleteIcon.setOnClickListener(mCallback18);
            this.lastItem.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Texts come from the selected bike: firstItem shows the brand, secondItem the model,
            // thirdItem the name, fourthItem the year text and tireSpecificationText the tire
            // size; the add-picture Uri goes to bindImageUri together with the default_bike
            // drawable.
            this.firstItem.setDescription(viewModelSelectedBikeBikeBrand);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageUri(this.iconView, viewModelSelectedBikePictureForAdd, tw.com.prinevia.ridelifegc.R.drawable.default_bike);
            this.secondItem.setDescription(viewModelSelectedBikeBikeModel);
            this.thirdItem.setDescription(viewModelSelectedBikeName);
            this.fourthItem.setDescription(viewModelSelectedBikeValidYearYearString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tireSpecificationText, viewModelSelectedBikeTireSize);
        }
        // The toolbar include is executed on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel viewModel = mViewModel;

        // Every case checks the view model captured above, so a click while none is set does
        // nothing; unknown ids fall through the switch silently.
        switch(sourceId) {
            // Id 7 comes from mCallback17, the listener on iconView.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submit()
                    viewModel.submit();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dismiss()
                    viewModel.dismiss();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.edit()
                    viewModel.edit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goBack()
                    viewModel.goBack();
                }
                break;
            }
            // Id 6 comes from mCallback18, the listener on deleteIcon.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showDetail()
                    viewModel.showDetail();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.delete()
                    viewModel.delete();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.save()
                    viewModel.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: viewModel
        0x4L: full rebind
        0x8L: selected bike has no valid year
        0x10L: selected bike has a valid year
    flag mapping end*/
}

/*
 * Binds the edit-bike screen layout to a BikeEditViewModel, following the same flow as the add
 * screen: views are resolved once, setting the view model or invalidating records dirty bits and
 * requests a rebind, and executeBindings snapshots the bits and pushes the selected bike's fields
 * into the rows. Click listeners are attached only on a full rebind and route by id into
 * handleClick, which calls one view-model action using mViewModel at click time. The year is
 * always shown as a number, and the photo gets both the update and add pictures. The included
 * toolbar binding is kept in step through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

/**
 * Acts as the callback given to each ClickBinder in the constructor; handleClick receives the id
 * each listener was built with.
 */
public class EditBikeBindingImpl extends EditBikeBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 10 the included app_bar_content layout, 11 to 13 views
        // found by resource id, and 1 to 9 the tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new java.lang.String[] {"app_bar_content"},
            new int[] {10},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        // These three views are reached by resource id only and get no values or listeners in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.edit_bike_tire_specification_title, 11);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.edit_bike_tire_specification_arrow, 12);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.edit_bike_tire_specification_divider, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView tireSpecificationText;
    // click listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback20;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback21;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback18;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback16;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;

    public EditBikeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Resolves all 14 slots from the inflated root before delegating, so the private
        // constructor gets every view already in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.brandItem.setTag(null);
        this.photoImage.setTag(null);
        this.modelItem.setTag(null);
        this.yearItem.setTag(null);
        this.colorItem.setTag(null);
        this.divider.setTag(null);
        this.editIcon.setTag(null);
        this.nameItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tireSpecificationText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tireSpecificationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 4);
        mCallback17 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mCallback21 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 5);
        mCallback18 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mCallback16 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 6);
        mCallback14 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        // Replaces the all-ones start value with the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // 93 is the only variable id accepted and the one setViewModel announces; any other id
        // returns false and changes nothing.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEditViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEditViewModel ViewModel) {
        // The field is written before the rebind request so the pass reads the new model; bit 0x2
        // reruns the reads without reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, or pending work in the toolbar include, counts as pending.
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
                // Plain assignment: 0x4 on its own makes every block in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        // Only a whole-object toolbar change is tracked: it sets bit 0x1, and returning true lets
        // the base class schedule a rebind.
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
        // Copy and clear the bits under the lock so changes made during this pass set fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectedBike
        tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike viewModelSelectedBike = null;
        // viewModel.selectedBike.year
        int viewModelSelectedBikeYear = 0;
        // viewModel.selectedBike.name
        java.lang.String viewModelSelectedBikeName = null;
        // viewModel.selectedBike.tireSize
        java.lang.String viewModelSelectedBikeTireSize = null;
        // viewModel.selectedBike.pictureForAdd
        android.net.Uri viewModelSelectedBikePictureForAdd = null;
        // viewModel.selectedBike.bikeModel
        java.lang.String viewModelSelectedBikeBikeModel = null;
        // String.valueOf(viewModel.selectedBike.year)
        String viewModelSelectedBikeYearYear = null;
        // viewModel
        tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEditViewModel viewModel = mViewModel;
        // viewModel.selectedBike.bikeBrand
        java.lang.String viewModelSelectedBikeBikeBrand = null;
        // viewModel.selectedBike.pictureForUpdate
        java.lang.String viewModelSelectedBikePictureForUpdate = null;

        // Runs on a new view model (0x2) or a full rebind (0x4). Unlike the add screen there is no
        // validYear check: a year of 2018 shows "2018", and a null view model or bike leaves the
        // year at 0, so colorItem shows "0" while the other rows get null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel.selectedBike
                viewModelSelectedBike = (viewModel != null) ? viewModel.getSelectedBike() : null;

                if (viewModelSelectedBike != null) {
                    // read viewModel.selectedBike.year
                    viewModelSelectedBikeYear = viewModelSelectedBike.getYear();
                    // read viewModel.selectedBike.name
                    viewModelSelectedBikeName = viewModelSelectedBike.getName();
                    // read viewModel.selectedBike.tireSize
                    viewModelSelectedBikeTireSize = viewModelSelectedBike.getTireSize();
                    // read viewModel.selectedBike.pictureForAdd
                    viewModelSelectedBikePictureForAdd = viewModelSelectedBike.getPictureForAdd();
                    // read viewModel.selectedBike.bikeModel
                    viewModelSelectedBikeBikeModel = viewModelSelectedBike.getModel();
                    // read viewModel.selectedBike.bikeBrand
                    viewModelSelectedBikeBikeBrand = viewModelSelectedBike.getBrand();
                    // read viewModel.selectedBike.pictureForUpdate
                    viewModelSelectedBikePictureForUpdate = viewModelSelectedBike.getPictureForUpdate();
                }


                // read String.valueOf(viewModel.selectedBike.year)
                viewModelSelectedBikeYearYear = java.lang.String.valueOf(viewModelSelectedBikeYear);
        }

        // Listeners are attached only on a full rebind because handleClick reads mViewModel when
        // clicked. Going by handleClick, modelItem calls delete, yearItem edit, colorItem save,
        // photoImage submit, editIcon showDetail and nameItem goBack.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each row opens the editor of what it shows: yearItem the name, modelItem the model,
            // colorItem the year; the photo changes the picture and editIcon explains tire sizes.
            this.modelItem.setOnClickListener(mCallback18);
            this.yearItem.setOnClickListener(mCallback20);
            this.colorItem.setOnClickListener(mCallback14);
            this.photoImage.setOnClickListener(mCallback16);
            this.editIcon.setOnClickListener(mCallback21);
            this.nameItem.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // brandItem shows the brand, modelItem the model, yearItem the name, colorItem the
            // year text and tireSpecificationText the tire size; photoImage goes to bindImage with
            // the update-picture string, the add-picture Uri and the default_bike drawable.
            this.brandItem.setDescription(viewModelSelectedBikeBikeBrand);
            tw.com.prinevia.ridelifegc.ui.favoritebike.ListItemBindings.bindImage(this.photoImage, viewModelSelectedBikePictureForUpdate, viewModelSelectedBikePictureForAdd, tw.com.prinevia.ridelifegc.R.drawable.default_bike);
            this.modelItem.setDescription(viewModelSelectedBikeBikeModel);
            this.yearItem.setDescription(viewModelSelectedBikeName);
            this.colorItem.setDescription(viewModelSelectedBikeYearYear);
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
        tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEditViewModel viewModel = mViewModel;

        // Each case checks the view model captured above, so clicks while none is set do nothing.
        switch(sourceId) {
            case 4: {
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
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showDetail()
                    viewModel.showDetail();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.delete()
                    viewModel.delete();
                }
                break;
            }
            // Id 6 comes from mCallback16, the listener on photoImage.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submit()
                    viewModel.submit();
                }
                break;
            }
            case 3: {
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
    flag mapping end*/
}

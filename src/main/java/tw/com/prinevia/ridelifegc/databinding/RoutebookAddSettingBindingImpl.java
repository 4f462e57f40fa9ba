/*
 * Binds the route-book settings form to a RoutebookEditViewModel: a category label, a profile
 * switch, a level rating bar, title and description inputs, and an included app-bar binding.
 * setRoutebookHandler registers the view model and requests a rebind, while property callbacks
 * from the view model and its selected-category ObservableField arrive through onFieldChange, each
 * setting its own dirty bit. executeBindings snapshots and clears those bits, reads only the
 * values whose mask matches, writes them to the views and then runs the toolbar's pending
 * bindings. Text edits flow back to the view model through two watcher classes.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.routebook.Category;

public class RoutebookAddSettingBindingImpl extends RoutebookAddSettingBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the 16-slot array, the root is slot 0 and the included app_bar_content fills slot 6
        // with its own binding object rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0,
            new java.lang.String[] {"app_bar_content"},
            new int[] {6},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        // These nine views carry ids but no binding expressions, so they are found by id into
        // slots 7 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_confessed_label, 7);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_view1, 8);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_view2, 9);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_choose_type_label, 10);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_view3, 11);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_name_label, 12);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_view4, 13);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_description_label, 14);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_add_setting_view5, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both watchers are built once on first use and reused, and each rebind only swaps the view
     * model they forward to.
     */
    private tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl.DescriptionTextWatcher descriptionWatcher;
    private tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl.NameTextWatcher nameWatcher;
    // bit flags of the bindings that still have to run
    private long mDirtyFlags = -1L;


    public RoutebookAddSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 16-slot array: slot 0 holds the root, slots 1 to 5 the bound views,
        // slot 6 the toolbar binding, and slots 7 to 15 the id-only views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RoutebookAddSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for the view model, 1 for the toolbar and 2 for
        // the category field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.switchView.setTag(null);
        this.titleInput.setTag(null);
        this.ratingBar.setTag(null);
        this.descriptionInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the force-all bit and is part of every view mask (0x81, 0x85, 0x89,
                // 0x91, 0xa1, 0xc1), so the next pass refreshes every view. The toolbar keeps its
                // own flags and is invalidated separately.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the routebookHandler variable; any other id returns false.
        if (17 == variableId) {
            setRoutebookHandler((tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included toolbar binding the same lifecycle owner as this form.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel) object, fieldId);
            case 1 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 2 :
                // Slot 2 holds whichever ObservableField executeBindings last registered.
                return onChangeViewModelCategory((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property change sets its own bit so only the matching view refreshes: 62 sets
            // 0x8 (switch), 79 sets 0x10 (rating), 106 (title) sets 0x20 (titleInput text), 103
            // (description) sets 0x40 (descriptionInput text). Other field ids return false.
            case 62: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 106: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding ToolbarId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 is in no view mask and is excluded from 0xfd, so a toolbar change yields
                    // a pass that reads nothing from the view model and only runs the toolbar's
                    // bindings.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<Category> ViewModelCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A new value in the category field sets 0x4, which only the 0x85 mask
                    // contains, so only the category label refreshes.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel viewModel = this.routebookHandler;
        int viewModelLevel = 0;
        boolean viewModelOpenOnProfile = false;
        tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl.NameTextWatcher viewModelNameWatcher = null;
        tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl.DescriptionTextWatcher viewModelDescriptionWatcher = null;
        java.lang.String viewModelSelectedCategoryTitle = null;
        boolean viewModelSelectedCategoryTitleNull = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTitle = null;

        // 0xfd is every bit except 0x2, so a toolbar-only change skips all reads from the view
        // model.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Each read is gated by the mask of the view it feeds. For example, property id 79
            // sets only 0x10, and only 0x91 contains it, so only the level is read and only the
            // rating bar is set.
            if (((dirtyFlags & 0x89L) != 0) && viewModel != null) {
                viewModelOpenOnProfile = viewModel.getOpen();
            }

            if (((dirtyFlags & 0x81L) != 0) && viewModel != null) {
                // Watcher targets are refreshed only when the handler itself changed (0x1) or all
                // is forced (0x80); with a null handler both local watchers stay null.
                if (nameWatcher == null) {
                    nameWatcher = new tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl.NameTextWatcher();
                }
                viewModelNameWatcher = nameWatcher.setValue(viewModel);
                if (descriptionWatcher == null) {
                    descriptionWatcher = new tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl.DescriptionTextWatcher();
                }
                viewModelDescriptionWatcher = descriptionWatcher.setValue(viewModel);
            }

            if ((dirtyFlags & 0x85L) != 0) {
                androidx.databinding.ObservableField<Category> viewModelCategory = null;
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getSelectedCategory();
                }
                // Re-registering at slot 2 moves the listener to the current category field, or
                // drops it when the view model or field is null, so later set() calls on that
                // field reach onChangeViewModelCategory.
                updateRegistration(2, viewModelCategory);

                Category viewModelSelectedCategory = null;
                if (viewModelCategory != null) {
                    // read viewModel.category.get()
                    viewModelSelectedCategory = viewModelCategory.get();
                }
                if (viewModelSelectedCategory != null) {
                    viewModelSelectedCategoryTitle = viewModelSelectedCategory.getTitle();
                }
                // 0x100 and 0x200 record which branch applies for the label text, and they are set
                // only in the local copy, never in mDirtyFlags.
                viewModelSelectedCategoryTitleNull = viewModelSelectedCategoryTitle == null;
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModelSelectedCategoryTitleNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }

            if (((dirtyFlags & 0xc1L) != 0) && viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }

            if (((dirtyFlags & 0x91L) != 0) && viewModel != null) {
                viewModelLevel = viewModel.getLevel();
            }

            if (((dirtyFlags & 0xa1L) != 0) && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // no category chosen yet: show the prompt instead
            if (viewModelSelectedCategoryTitleNull) {
                // When no category is selected the title is null, so the label shows the
                // routebookAddSettingPleaseChooseType string instead.
                viewModelSelectedCategoryTitle = this.nameView.getResources().getString(R.string.routebookAddSettingPleaseChooseType);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelSelectedCategoryTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelOpenOnProfile);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescription);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // titleInput gets the DescriptionTextWatcher, which forwards to onTitleTextChanged,
            // and descriptionInput gets the NameTextWatcher, which forwards to
            // onDescriptionTextChanged. A null handler passes null listeners, which replace any
            // earlier ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, viewModelDescriptionWatcher, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, viewModelNameWatcher, null, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The int level is passed as the float rating, so the bar only shows whole steps.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelLevel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitle);
        }
        // The toolbar's own pending bindings run at the end of every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    public static class DescriptionTextWatcher  implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

        private tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel value;
        public DescriptionTextWatcher setValue(tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand setTextWatcher no listener
            // rather than a watcher without a target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // value is non-null here, because this watcher reaches a view only after setValue
            // returned it for a non-null view model.
            this.value.onTitleTextChanged(s, start, before, count);
        }
    }
    public static class NameTextWatcher  implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

        private tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel value;
        public NameTextWatcher setValue(tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Although named for the name field, this watcher forwards to the description callback
            // and is attached to descriptionInput.
            this.value.onDescriptionTextChanged(s, start, before, count);
        }
    }

    @Override
    public void setRoutebookHandler(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel RoutebookHandler) {
        // Registering at slot 0 swaps listening from the previous handler to this one, and bit 0x1
        // is in every view mask, so a new handler refreshes all views.
        updateRegistration(0, RoutebookHandler);
        this.routebookHandler = RoutebookHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}

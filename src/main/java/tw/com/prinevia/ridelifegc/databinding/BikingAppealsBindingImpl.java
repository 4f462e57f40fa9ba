/*
 * Binds an appeals form to an AppealController. The only bound view is the edit text in slot 1,
 * and its text changes are forwarded to the controller through one reused AppealsTextWatcher.
 * Setting the controller or invalidating marks dirty bits and requests a rebind. executeBindings
 * then installs the watcher, or no handler when the controller is null, and afterwards runs the
 * included toolbar binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

public class BikingAppealsBindingImpl extends BikingAppealsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the edit text, 2 the included app_bar_content layout, and 3
        // to 9 views reached by resource id that receive no bound values.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new java.lang.String[] {"app_bar_content"},
            new int[] {2},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_divider1, 3);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_notice, 4);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_divider2, 5);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_divider3, 6);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_dest_title, 7);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_divider4, 8);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.biking_appeals_send, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // variables
    private AppealsTextWatcher mViewModelAppealsTextChanged;

    public BikingAppealsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BikingAppealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // 93 is the only variable id accepted; it is passed to setViewModel, and any other id
        // returns false without changing state.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.news.AppealController) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.AppealController ViewModel) {
        // Bit 0x2 makes the next pass reinstall the text watcher for this controller, or pass no
        // handler if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Overwrites all other bits with 0x4, which alone is enough for the watcher block
                // to run.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        // Only a whole-object toolbar change is tracked, setting bit 0x1; returning true asks the
        // base class to schedule a rebind.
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
        // Copy and clear the bits under the lock so updates arriving during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        tw.com.prinevia.ridelifegc.ui.news.AppealController viewModel = mViewModel;
        AppealsTextWatcher viewModelAppealsTextChanged = null;

        // With a null controller this block is skipped, the local stays null and the edit text
        // gets no on-change handler, though the stored watcher keeps its previous controller.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // reuse one watcher instance and point it at the current view model
            AppealsTextWatcher watcher = mViewModelAppealsTextChanged;
            if (watcher == null) {
                watcher = new AppealsTextWatcher();
                mViewModelAppealsTextChanged = watcher;
            }
            viewModelAppealsTextChanged = watcher.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the on-change slot is filled; the before-change, after-change and
            // attribute-changed slots are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, viewModelAppealsTextChanged, null, null);
        }
        // The toolbar include is executed on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    public static class AppealsTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private tw.com.prinevia.ridelifegc.ui.news.AppealController value;
        public AppealsTextWatcher setValue( tw.com.prinevia.ridelifegc.ui.news.AppealController value) {
            this.value = value;
            // Returning null for a null controller lets the binding pass no handler at all rather
            // than one whose target is null.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Relies on value being non-null, which holds when the watcher was attached after
            // setValue received a controller.
            this.value.onTextChanged(s, start, before, count);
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

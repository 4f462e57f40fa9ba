/*
 * Binds the manual screen layout: a ListItemHeaderView found by id, and a save button whose tap
 * goes through a ClickBinder to handleClick, which calls emitSignal on the bound SignalViewModel.
 * setManualViewModel stores the model and raises dirty bit 0x1, and invalidateAll raises bit 0x2.
 * executeBindings clears the flags under the lock and touches a view only when 0x2 is set, to
 * attach the save listener. The model is read at tap time, so no binding pass depends on it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ManualFragmentBindingImpl extends ManualFragmentBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header is registered by id into slot 2. The save button in slot 1 has no id entry
        // and is found through its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ManualFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ManualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tw.com.prinevia.ridelifegc.widget.ListItemHeaderView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // The first pass needs the invalidate-all bit to attach the save listener. Without this
        // call the button would have no listener until something else invalidated the binding.
        invalidateAll();
    }

    /**
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set, false if id was not valid
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 93 is the only variable accepted. It is cast to SignalViewModel, so a non-null
            // value of another type throws ClassCastException.
            if (93 == variableId) {
                setManualViewModel((tw.com.prinevia.ridelifegc.ui.favoritebike.SignalViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setManualViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.SignalViewModel ManualViewModel) {
        this.manualViewModel = ManualViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind requested here changes no
            // view.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll raises 0x2, so the listener is set once per full invalidation and not
        // on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceIndex, android.view.View __internal_mCallbackView) {
        // localize variables for thread safety
        // manualViewModel
        tw.com.prinevia.ridelifegc.ui.favoritebike.SignalViewModel manualViewModel = this.manualViewModel;
        // manualViewModel != null
        boolean manualViewModelJavaLangObjectNull = false;



        // With no model set, tapping save does nothing.
        manualViewModelJavaLangObjectNull = (manualViewModel) != (null);
        if (manualViewModelJavaLangObjectNull) {


            manualViewModel.emitSignal();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

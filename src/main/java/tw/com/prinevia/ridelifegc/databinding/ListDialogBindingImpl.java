/*
 * Binds a ConstraintLayout holding a button, two text views and a RecyclerView to a
 * DeviceScanViewModel, but only the button uses the view model. A full rebind gives the button one
 * shared click listener, and handleClick calls emitLoading on whichever view model is current at
 * that moment. Setting a view model sets flag 0x1 and requests a rebind, yet executeBindings acts
 * only on the full-rebind flag 0x2.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;

public class ListDialogBindingImpl extends ListDialogBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids get slots 2 to 4; mapBindings fills slots 0 and 1, the root layout and
        // the button, from their binding tags, giving 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_description, 3);
        sViewsWithIds.put(R.id.list_dialog_recycler, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;

    public ListDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The mapping tags are cleared once the views are found, and setRootTag marks the root so
        // the library can find this binding from the view.
        this.listDialogButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickBinder(this, 1);
        // invalidate all to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-rebind
            // bit that executeBindings checks before it sets the listener.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    public final void handleClick(int id, View view) {
        // viewModel emitLoading
        tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel viewModel = this.viewModel;
        // viewModel != null ? 1 : 0
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read at click time, so a newly set one takes effect without rebinding
        // the listener, and with none set a click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.emitLoading();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.listDialogButton.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

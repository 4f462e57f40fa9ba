/*
 * Binds the connected-header layout to a ConnectedHeader view model and shows its total count as
 * formatted text in the record-name view. setViewModel and invalidateAll set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock,
 * and writes the text only when bit 0x1 or 0x2 is set. No observable field is registered, so a
 * change inside the view model shows only after setViewModel or invalidateAll is called again.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.device.ConnectedHeader;

public class ConnectedHeaderBindingImpl extends ConnectedHeaderBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 and 1 are absent here and are read
        // by the constructor as the root layout and the record-name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.record_name, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView recordNameView;

    public ConnectedHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the size of the bindings array, one more than the highest slot index 4 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnectedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked, which matches
        // onFieldChange always returning false; slots 2 to 4 become the divider, record-name and
        // status views of the base class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.recordNameView.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings writes the count text even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is replaced; 0x2 alone still
            // passes the 0x3 mask in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable field that could report a
        // change.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ConnectedHeader ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; 94 is the same variable id that setVariable
            // routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 94 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not set.
        if (94 == variableId) {
            setViewModel((ConnectedHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ConnectedHeader viewModel = this.viewModel;
        java.lang.String totalCountText = null;
        // 0x3 covers both the view-model bit 0x1 and the invalidate-all bit 0x2.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;

        if (viewModelDirtyFlags != 0) {
            // A null view model shows a count of 0; for example a getTotalCount() of 12 is
            // formatted into the connected_record_total_count string as its single argument.
            int totalCount = viewModel != null ? viewModel.getTotalCount() : 0;
            totalCountText = String.format(this.recordNameView.getResources().getString(R.string.connected_record_total_count), Integer.valueOf(totalCount));
        }
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.recordNameView, totalCountText);
        }
    }
    // bit mask of the bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.com.prinevia.ridelifegc.R;

/**
 * A binding with no expressions; every pass only clears the flags.
 */
public class DialogSingleInputBindingImpl extends DialogSingleInputBinding {

    // Included Layouts for view
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Views with ids for view
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Root layout for this class
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    // Bit flags of the bindings that still have to be executed
    private long pendingFlags = -1L;

    static {
        // The map already exists here, because static initializers run in textual order, field
        // initializer first.
        viewsWithIds.put(R.id.dialog_single_input, 1);
        viewsWithIds.put(R.id.dialog_single_edittext, 2);
    }

    public DialogSingleInputBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 root, and 1 the input layout and 2 its edit text, both found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    // Actual binding of this class
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    // Return if the bindings for this class is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            pendingFlags = 1;
        }
        requestRebind();
    }

    // Bindings for view setting
    private DialogSingleInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The parent takes the edit text (slot 2) before the input layout
        // (slot 1).
        super(bindingComponent, root, 0,(TextInputEditText) bindings[2],(TextInputLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // This layout has no variables; every id is reported as set
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int filedSet, Object objectData, int fieldId) {
        return false;
    }
}

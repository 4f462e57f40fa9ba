/*
 * Maps the registration screen's views into typed fields and binds no data variables. The only
 * dynamic part is the included app_bar_content toolbar: its changes set bit 1, and invalidateAll
 * sets bit 2. executeBindings only clears the flags and runs the toolbar binding, and
 * setLifecycleOwner passes the owner on to the toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCEditText;

public class RegisterBindingImpl extends RegisterBinding {

    // Binding objects include
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Binding object of view
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    // Root layout of this class
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    // Bit flags of the bindings that still have to be executed
    private long pendingFlags = -1L;

    static {
        // Twelve slots: root at 0, the toolbar include from slot 0 at index 1, and the ten
        // id-mapped views at 2 through 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"app_bar_content"}, new int[]{1}, new int[]{R.layout.app_bar_content});
        // Each listed id is stored at its slot index in the array that mapBindings fills.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.activity_register_layout, 2);
        viewsWithIds.put(R.id.register_warning, 3);
        viewsWithIds.put(R.id.register_nickname, 4);
        viewsWithIds.put(R.id.register_phone, 5);
        viewsWithIds.put(R.id.register_captcha, 6);
        viewsWithIds.put(R.id.register_pwd, 7);
        viewsWithIds.put(R.id.register_direction, 8);
        viewsWithIds.put(R.id.register_allow_protocol, 9);
        viewsWithIds.put(R.id.register_services, 10);
        viewsWithIds.put(R.id.register_btn, 11);
    }

    public RegisterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root into a twelve-element array for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    // Passes the lifecycle owner on to the included toolbar
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Return boolean if this class has pending view binding
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending for this layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 2 and also invalidates the toolbar so both rebind.
            pendingFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    // Private constructor
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (the toolbar). The argument order follows the superclass
        // constructor, not the slot order: for example, slot 9 is passed third and slot 11 fourth,
        // so any change to the slot indices must be matched here.
        super(bindingComponent, root, 1,(PercentRelativeLayout) bindings[2],(AppBarContentBinding) bindings[1],(AppCompatImageButton) bindings[9],(AppCompatButton) bindings[11],(GCEditText) bindings[6],(LinearLayout) bindings[8],(GCEditText) bindings[4],(GCEditText) bindings[5],(GCEditText) bindings[7],(AppCompatTextView) bindings[10],(AppCompatTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root tag is cleared; the other mapped views keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Return if the field change marks the binding dirty
    @Override
    protected boolean onFieldChange(int filedSet, Object objectData, int fieldId) {
        // Slot 0 is the toolbar; any other slot reports no change.
        switch (filedSet) {
            case 0:
                return onChangeAppBarContent((AppBarContentBinding) objectData, fieldId);
            default:
                return false;
        }
    }

    // View content change property
    private boolean onChangeAppBarContent(AppBarContentBinding object, int i) {
        // Only field id 0 sets bit 1 and requests a rebind.
        if (i == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Execute Binding at the same time
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so the flags are simply cleared.
            pendingFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // This layout has no variables; every id is reported as set
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id, including ids this layout does not use.
        return true;
    }
}

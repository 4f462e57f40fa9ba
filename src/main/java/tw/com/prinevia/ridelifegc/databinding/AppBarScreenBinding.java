package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * A screen binding without variables whose views are looked up once: slot 0 is the root, slot 1
 * the included app bar, which it hands its rebinds; subclasses name the other slots.
 */
public abstract class AppBarScreenBinding extends ViewDataBinding {

    private final AppBarContentBinding appBar;
    protected long mDirtyFlags = -1L;

    protected AppBarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.appBar = (AppBarContentBinding) bindings[1];
        setContainedBinding(appBar);
    }

    /** The app bar include of a layout with the given number of slots. */
    static ViewDataBinding.IncludedLayouts appBarIncluded(int slots) {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(slots);
        includes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1},
                new int[] {R.layout.app_bar_content});
        return includes;
    }

    /** Called by subclasses once their fields are set. */
    protected void bound(View root) {
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}

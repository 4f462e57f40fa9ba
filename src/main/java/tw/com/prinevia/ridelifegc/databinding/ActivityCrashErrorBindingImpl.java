/*
 * Binds the crash error screen, which has a root LinearLayout, a button, an image, a title and an
 * included app bar. It declares no variables, so a rebind pass only clears its flags and runs the
 * toolbar's bindings. The constructor maps five view slots, hands them to the superclass and calls
 * invalidateAll so the first pass is scheduled.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ActivityCrashErrorBindingImpl extends ActivityCrashErrorBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 is the root, 1 the included app bar, 2, 3 and 4 the button, image and title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs under root slot 0, which is why the constructor casts bindings[1] to
        // AppBarContentBinding.
        sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1},
                new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;

    public ActivityCrashErrorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCrashErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, and slot 0 is the only one onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker read by mapBindings, then setRootTag stores this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs and drops any 0x1, since executeBindings tests no bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind also covers the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored, and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 on slot 0 sets bit 0x1, and returning true lets the base class schedule a
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to bind, so the pass just clears its flags and runs the
            // toolbar's pending work.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}

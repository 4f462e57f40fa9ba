/*
 * Shows or hides a load-failure row from one boolean, loadingFailed. setLoadingFailed marks bit
 * 0x1 and invalidateAll marks 0x2, and both request a rebind. executeBindings snapshots and clears
 * the bits under the lock. When either bit is set, it makes the root LinearLayout GONE if
 * loadingFailed is true and VISIBLE if it is false. The failure text view goes to the superclass,
 * and its own visibility is not set here, so it shows or hides with the root.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class LoadMoreFailBindingImpl extends LoadMoreFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table lets mapBindings place the view with id load_more_fail_text in slot 1, which
        // the constructor passes to the superclass as its TextView.
        sViewsWithIds.put(R.id.load_more_fail_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags;

    public LoadMoreFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the failure text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadMoreFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // -1L marks every bit dirty until invalidateAll below narrows it to 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the mask 0x3, so a refresh recomputes the root's visibility
                // from the current field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 125: loadingFailed
        if (125 == variableId) {
            // 125 is also the id setLoadingFailed notifies; the cast unboxes, so the variable must
            // be a non-null Boolean.
            setLoadingFailed((boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoadingFailed(boolean LoadingFailed) {
        this.mLoadingFailed = LoadingFailed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loadingFailed
        boolean loadingFailed = mLoadingFailed;
        // !loadingFailed
        boolean LoadingFailed = false;
        // loadingFailed ? View.GONE : View.VISIBLE
        int loadingFailedViewGONEViewVISIBLE = 0;

        // Example: setLoadingFailed(true) sets 0x1, so the root becomes View.GONE; after
        // invalidateAll with the field false, it becomes View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !loadingFailed
                LoadingFailed = !loadingFailed;
                if((dirtyFlags & 0x3L) != 0) {
                    if(LoadingFailed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read loadingFailed ? View.GONE : View.VISIBLE
                loadingFailedViewGONEViewVISIBLE = ((loadingFailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(loadingFailedViewGONEViewVISIBLE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}

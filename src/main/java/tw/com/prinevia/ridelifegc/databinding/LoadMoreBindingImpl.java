/*
 * Drives a load-more row, a linear root holding a progress bar and a message text, from one
 * boolean, loading. setLoading marks bit 0x1 and invalidateAll marks 0x2, and both request a
 * rebind. executeBindings takes the bits under the lock and, when either is set, gives all three
 * views the same visibility: GONE while loading is true and VISIBLE otherwise. Because the root is
 * hidden along with its children, the whole row disappears while loading is true.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LoadMoreBindingImpl extends LoadMoreBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull

    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull

    private final ProgressBar progressBar;

    @androidx.annotation.NonNull

    private final TextView messageTextView;


    /**
     * Starts with every bit set; the constructor then narrows it to 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoadMoreBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots, root, progress bar and message text in that order, matching the casts in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 125 is also the id setLoading notifies; any other id returns false.
        if (125 == variableId) {
            // The cast unboxes, so the variable must be a non-null Boolean; unboxing null throws
            // NullPointerException.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the refresh bit 0x2; it falls inside the mask 0x3 used by executeBindings, so
            // visibility is recomputed from the current loading value.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private LoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.messageTextView = (TextView) bindings[2];
        this.messageTextView.setTag(null);
        setRootTag(root);
        // Ends construction with a refresh request so the first pass sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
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
            // Snapshot and clear under the lock so a concurrent setLoading marks new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // loading
        boolean loading = this.loading;
        // loading ? View.GONE : View.VISIBLE
        int loadingViewGONEViewVISIBLE = 0;



        // Example: setLoading(true) sets 0x1, and 0x1 & 0x3 is nonzero, so the three views get
        // View.GONE; setLoading(false) gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (loading) {
                    dirtyFlags |= 0x4L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {


                this.rootLayout.setVisibility(loadingViewGONEViewVISIBLE);


                this.progressBar.setVisibility(loadingViewGONEViewVISIBLE);


                this.messageTextView.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
/* flag mapping
    flag 0 (0x1L): loading
    flag 1 (0x2L): null
flag mapping end*/

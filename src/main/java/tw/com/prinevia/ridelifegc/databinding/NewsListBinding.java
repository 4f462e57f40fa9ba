/*
 * Binds a layout with a FrameLayout root and hands three views found by id to the parent binding
 * class: a refresh layout, a recycler and a text view. No variables or expressions are bound, so
 * executeBindings only clears the pending flag that the constructor's invalidateAll sets.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;

public class NewsListBinding extends FragmentNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 3 of the bindings array. Slot 0 holds the root, hence the size 4
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_list_refresh, 1);
        sViewsWithIds.put(R.id.news_list_recycler, 2);
        sViewsWithIds.put(R.id.news_list_empty_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;

    public NewsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout; a different type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // The root stays in this class, so slot 0 is read here instead of being passed to the
        // parent.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, since nothing here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does; hasPendingBindings returns false afterwards until
        // invalidateAll is called again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

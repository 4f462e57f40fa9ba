/*
 * setShowIndex stores the flag, marks it dirty and requests a rebind, and executeBindings later
 * applies it to view visibility. The flag bits are shared between these paths under the binding's
 * lock. No observables or variables by id are wired up.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.SectionIndexer;

/**
 * Binds fragment_add_friend_list. Slot 0 is the root, 1-4 the index, the list, the empty layout
 * and the hint. showIndex shows the index and the list, or else the empty layout. Dirty bits: 0x1
 * showIndex, 0x2 a full rebind.
 */
public class FragmentAddFriendListBindingImpl extends FragmentAddFriendListBinding {

    /**
     * mapBindings fills 5 slots, so every index here must stay below 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indexer, 1);
        sViewsWithIds.put(R.id.friend_list, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAddFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SectionIndexer) bindings[1]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last, after the views are assigned, so the first pass can set their
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as unhandled, so the flag can only be set through setShowIndex.
        return false;
    }

    @Override
    public void setShowIndex(boolean showIndex) {
        this.mShowIndex = showIndex;
        synchronized (this) {
            // The OR keeps a pending 0x2, so a queued full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setShowIndex during this pass sets the
            // bit again and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // visibility is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            indexer.setVisibility(mShowIndex ? View.VISIBLE : View.GONE);
            friendList.setVisibility(mShowIndex ? View.VISIBLE : View.GONE);
            // The hint text is never touched here.
            emptyLayout.setVisibility(mShowIndex ? View.GONE : View.VISIBLE);
        }
    }
}

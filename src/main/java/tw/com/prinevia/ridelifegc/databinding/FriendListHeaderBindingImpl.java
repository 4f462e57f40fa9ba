/*
 * Shows a friend count in a header row. setHeaderCount stores the Integer, sets bit 0x1 and
 * requests a rebind. executeBindings then formats the friendListHead string resource with that
 * count and puts the result into countText. No observable data is watched, so only setHeaderCount
 * or invalidateAll cause a refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;

public class FriendListHeaderBindingImpl extends FriendListHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This view has an id but no expression, so it is found by id at index 2.
        sViewsWithIds.put(R.id.friend_list_header1, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FriendListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // 3 slots: the root, countText and the header view at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FriendListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        this.countText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Bit 0x2 is a full refresh and 0x1 a new count. Either one passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHeaderCount(@Nullable Integer headerCount) {
        this.mHeaderCount = headerCount;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the headerCount id. A value that is not an Integer fails the cast with a
        // ClassCastException.
        if (83 == variableId) {
            setHeaderCount((Integer) variable);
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
            mDirtyFlags = 0;
        }
        String countTextResourcesGetStringHeaderCount = null;
        Integer headerCount = mHeaderCount;

        // The count is passed as a format argument, so the resource string decides how it is
        // shown. The string is rebuilt on every pass that has either bit set.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/friendListHead
                countTextResourcesGetStringHeaderCount = this.countText.getResources().getString(R.string.friendListHead, headerCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringHeaderCount);
        }
    }
}

/*
 * Binds the add-friend classification layout: four pairs of a relative-layout item and an
 * image-button icon under a linear layout root, with no variables or observed data. The
 * constructor finds the eight item and icon views by id in slots 1 to 8 of a nine-entry array and
 * keeps slot 0 as the root. It passes the rest to the superclass in that class's own parameter
 * order. Rebinds have nothing to set, so the dirty flag only records whether invalidateAll has run
 * since the last pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class FragmentAddFriendClassificationBindingImpl extends FragmentAddFriendClassificationBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed array slot: odd slots hold the items and even slots the icons,
        // which is why the superclass arguments below jump between indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_friend_qrcode_item, 1);
        sViewsWithIds.put(R.id.add_friend_qrcode_icon, 2);
        sViewsWithIds.put(R.id.add_friend_ridelife_item, 3);
        sViewsWithIds.put(R.id.add_friend_ridelife_icon, 4);
        sViewsWithIds.put(R.id.add_friend_phone_item, 5);
        sViewsWithIds.put(R.id.add_friend_phone_icon, 6);
        sViewsWithIds.put(R.id.add_friend_social_item, 7);
        sViewsWithIds.put(R.id.add_friend_social_icon, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAddFriendClassificationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddFriendClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: nothing in this layout is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Slot 0 of the mapped array is the root view passed to mapBindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it means a rebind is due.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

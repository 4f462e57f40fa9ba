/*
 * Binds an area list item with one text view: an area name fills the text and a selected flag is
 * passed to ViewAdapters.textMarginStart. setSelected and setAreaName set dirty bits and request
 * rebinds, and executeBindings snapshots and clears them and updates only the parts whose mask
 * matches. setStore and setCity only store their values, and no fields are observed.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.model.area.StoreCity;
import tw.com.prinevia.ridelifegc.model.store.StoreEntity;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;

public class StoreCityBinding extends ItemAreaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
            @NonNull
                    private final androidx.appcompat.widget.AppCompatTextView textView;
    // bit 1: selected, bit 3: areaName, bit 4: everything
    private long mDirtyFlags = -1L;

    public StoreCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the ConstraintLayout passed to the superclass and slot 1
        // is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Ids 57, 3, 41 and 106 route to setStore, setSelected, setCity and setAreaName; a null for id
     * 3 fails when the cast value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setStore((tw.com.prinevia.ridelifegc.model.store.StoreEntity) variable);
        } else if (3 == variableId) {
            setSelected((boolean) variable);
        } else if (41 == variableId) {
            setCity((tw.com.prinevia.ridelifegc.model.area.StoreCity) variable);
        } else if (106 == variableId) {
            setAreaName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 1 (2) is matched only by mask 0x12, so this refreshes the margin and not the
            // text.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // 16 is bit 4, contained in both 0x18 and 0x12, so a full pass sets text and margin.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    private StoreCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStore(@Nullable StoreEntity store) {
        this.store = store;
    }

    @Override
    public void setCity(@Nullable StoreCity city) {
        this.city = city;
    }

    @Override
    public void setAreaName(@Nullable String areaName) {
        this.areaName = areaName;
        synchronized (this) {
            // Bit 3 (8) is matched only by mask 0x18, so this refreshes the text and not the
            // margin.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setAreaName the flags are 8; 8 & 0x18 = 8 updates the text while 8 &
        // 0x12 = 0 leaves the margin alone.
        boolean selected = this.selected;
        java.lang.String areaName = this.areaName;
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.textView, areaName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewAdapters.textMarginStart(this.textView, selected);
        }
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

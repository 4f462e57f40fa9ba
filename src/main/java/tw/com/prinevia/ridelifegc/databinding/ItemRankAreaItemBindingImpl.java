/*
 * Refreshes only the parts of the row whose inputs changed. Each setter records a bit in
 * mDirtyFlags: 0x1 for selected, 0x4 for highlighted and 0x8 for name. It then requests a rebind.
 * invalidateAll sets 0x10, which every mask in executeBindings includes, so a full pass redraws
 * everything. The ObservableBoolean given to setSelected is also observed, so changing it later
 * marks 0x1 again without another setter call. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then applies only the blocks whose masks match.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import tw.com.prinevia.ridelifegc.model.area.City;

/**
 * Binds one city row: a label and a check box inside the root layout. It is driven by name, highlighted
 * and the observable selected flag.
 */
public class ItemRankAreaItemBindingImpl extends ItemRankAreaItemBinding {

    /**
     * Both of these are null, meaning there are no included layouts and no view is located by id
     * alone.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public ItemRankAreaItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the number of views mapBindings collects: the root at index 0, the text view at
        // 1 and the check box at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRankAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 holds the ObservableBoolean from
        // setSelected.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.checkBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        // root is bindings[0], already assigned by the superclass constructor, so its tag
        // can be cleared here.
        this.root.setTag(null);
        // This tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // This starts with a full pass pending, so the first frame shows current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not combined with OR. 0x10 alone matches all three
                // masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the moment any setter or observed change sets a bit until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value)  {
        // This routes numeric variable ids from generic callers to the typed setters. An unknown
        // id returns false and changes nothing. A value of the wrong type fails the cast, and null
        // for id 3 fails when unboxed to boolean.
        boolean variableSet = true;
        if (41 == variableId) {
            setCity((tw.com.prinevia.ridelifegc.model.area.City) value);
        }
        else if (3 == variableId) {
            setHighlighted((boolean) value);
        }
        else if (106 == variableId) {
            setName((String) value);
        }
        else if (74 == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@androidx.annotation.Nullable City City) {
        this.city = City;
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setName(@androidx.annotation.Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setSelected(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean Selected) {
        // updateRegistration stops observing any previous ObservableBoolean in slot 0 and starts
        // observing the new one. Later set() calls on it then arrive in onFieldChange.
        updateRegistration(0, Selected);
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableBoolean reports when its value changes. Returning
            // true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean highlighted = this.highlighted;
        java.lang.String name = this.name;
        androidx.databinding.ObservableBoolean selected1 = this.selected;
        boolean selectedGet = false;
        boolean selected = false;

        // The 0x11 mask matches either a change to selected (0x1) or a full pass (0x10). A null
        // observable leaves selectedGet false, so the box is unchecked and the row is clickable.
        if ((dirtyFlags & 0x11L) != 0) {
                if (selected1 != null) {
                    selectedGet = selected1.get();
                }
                // the row only takes clicks while it is not checked
                selected = !selectedGet;
        }
        // For example, after only setName the flags are 0x8. 0x8 & 0x18 is nonzero, so the text
        // updates. 0x8 & 0x14 and 0x8 & 0x11 are both zero, so the margin and the check box are
        // left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            tw.com.prinevia.ridelifegc.util.ViewAdapters.textMarginStart(this.textView, highlighted);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedGet);
            this.root.setClickable(selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

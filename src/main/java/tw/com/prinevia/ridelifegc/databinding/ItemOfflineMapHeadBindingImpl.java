/*
 * Binds a header row from two variables. The label string goes into the text view, and the checked
 * flag makes the whole root layout VISIBLE when true or GONE when false. setChecked sets bit 0x1
 * and setLabel sets bit 0x2, each followed by a rebind request. executeBindings applies each bit
 * together with invalidate-all bit 0x4, so the visibility and the text are updated independently.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOfflineMapHeadBindingImpl extends ItemOfflineMapHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; the two bound views fill slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ItemOfflineMapHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOfflineMapHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies in both masks 0x5 and 0x6, so the first pass sets both the
                // visibility and the text.
                mDirtyFlags = 0x4L;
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
        if (124 == variableId) {
            // The cast unboxes the value, so a null passed with id 124 throws a
            // NullPointerException. Ids other than 124 and 106 return false.
            setChecked((boolean) variable);
        }
        else if (106 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so toggling checked leaves the label text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x6, so a new label leaves the visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so changes made during the pass request a
            // new rebind.
            mDirtyFlags = 0;
        }
        // checked
        boolean checked = mChecked;
        // label
        java.lang.String label = mLabel;
        // checked ? View.VISIBLE : View.GONE
        int checkedViewVISIBLEViewGONE = 0;

        // Example: when checked is false, the value is GONE and the whole row, label included, is
        // removed from layout. When it is true, the value is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // 	checked ? View.VISIBLE : View.GONE
                    checkedViewVISIBLEViewGONE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set on the root layout, not on the text, so it hides the entire row.
            this.mboundView0.setVisibility(checkedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label is passed as it is, and it may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): label
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): checked ? View.VISIBLE : View.GONE
        flag 4 (0x10L): checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}

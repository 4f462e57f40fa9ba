/*
 * Binds one String variable, text, into the title view of a layout made of a constraint root and
 * one text view. setText, or setVariable with id 106, stores the value, marks bit 0x1 dirty and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings then takes and clears
 * those bits under the lock and copies text into the title whenever either bit is set. No
 * observable fields are tracked, so only setter calls and invalidateAll trigger updates.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeadBikingNewsHistoryDataBindingImpl extends ItemHeadBikingNewsHistoryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags;

    public ItemHeadBikingNewsHistoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views, with slot 0 the root layout and slot 1 the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeadBikingNewsHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1L marks every bit dirty until invalidateAll, called at the end of this constructor,
        // narrows it to 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout used to identify this view for mapping.
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so the title is
                // rebound from the current text just as if text had changed.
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
        // 106: text
        if (106 == variableId) {
            setText((String) variable);
        }
        else {
            // Any other id is ignored and reported as not set, telling the caller the variable
            // does not belong to this layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one synchronized block means a setter called
            // during the rest of this pass sets fresh bits and schedules another pass, so its
            // change is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        String text = null;

        text = this.text;

        // Example: after setText("News") the flags are 0x1, 0x1 & 0x3 is nonzero, so the title
        // shows "News"; a null text is handed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }
}

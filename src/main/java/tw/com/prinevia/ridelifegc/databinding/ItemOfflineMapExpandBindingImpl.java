/*
 * Binds an expandable offline-map row: two strings fill two text views and a boolean sets the
 * activated state of an expand icon. Each setter stores its value in a superclass field, sets its
 * own bit in mDirtyFlags, notifies the property id and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose mask matches; no LiveData is
 * observed.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemOfflineMapExpandBindingImpl extends ItemOfflineMapExpandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
            @NonNull
                    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: summary, bit 1: expanded, bit 2: title, bit 3: everything
    private long mDirtyFlags = -1L;

    public ItemOfflineMapExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Ids 106, 31 and 33 route to setSummary, setExpanded and setTitle, and any other id returns
     * false. A null for id 31 fails when the cast value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setSummary((java.lang.String) variable);
        } else if (31 == variableId) {
            setExpanded((boolean) variable);
        } else if (33 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value goes into field title under bit 0, and executeBindings writes field title to
     * summaryView under mask 0x9. Example: setSummary("x") makes the flags 1, 1 & 0x9 = 1, so
     * summaryView shows "x".
     */
    @Override
    public void setSummary(@Nullable String summary) {
        this.title = summary;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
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

    /**
     * 8 is bit 3, which all three masks 0xa, 0xc and 0x9 include, so one full pass updates the
     * icon and both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    private ItemOfflineMapExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slots 3, 2 and 1 become the icon and the two text views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandIcon.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value goes into field summary under bit 2, which mask 0xc then writes into titleView.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.summary = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Bit 1 is matched only by mask 0xa, so changing this touches the icon alone.
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives every view in this pass the same snapshot even if a
        // setter runs meanwhile.
        java.lang.String title = this.title;
        boolean expanded = this.expanded;
        java.lang.String summary = this.summary;


        // setActivated needs API 11
        if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 11) {

            this.expandIcon.setActivated(expanded);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, summary);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.summaryView, title);
        }
    }

    /**
     * No fields are observed, so this is never the path that triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

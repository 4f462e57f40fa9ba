/*
 * Shows a title string and a subtitle string in two text views of a list item. Each text is
 * refreshed only when its own setter or a full invalidate has marked it. Setters store the value,
 * set a bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes each text whose mask matches.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChildBikingNewsHistoryDataBindingImpl extends ItemChildBikingNewsHistoryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three bound views are tagged and fill slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final AppCompatTextView mTitleText;
    @NonNull
    private final AppCompatTextView mSubtitleText;
    /**
     * Bit 0x1 is the title, 0x2 the subtitle and 0x4 a full invalidate; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemChildBikingNewsHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChildBikingNewsHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mSubtitleText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 106 and 116 pick the title and the subtitle; any other id returns false.
        if (106 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (116 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // OR-ing keeps a title bit already pending, so setting both before one pass updates
            // both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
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
            mDirtyFlags = 0;
        }
        // Both fields are read even when only one is written; a null value is passed through to
        // its text view.
        java.lang.String title = this.mTitle;
        java.lang.String subtitle = this.mSubtitle;
        // Mask 0x5 is title or full invalidate, and 0x6 is subtitle or full invalidate. For
        // example, setSubtitle alone leaves 0x2. Then 0x2 & 0x5 = 0 leaves the title untouched,
        // and 0x2 & 0x6 = 2 rewrites the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mTitleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mSubtitleText, subtitle);
        }
    }
}

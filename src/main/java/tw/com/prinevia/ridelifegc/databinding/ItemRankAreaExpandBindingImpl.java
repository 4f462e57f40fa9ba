/*
 * Binds a collapsible header row: the title goes to the text view, and the expanded flag picks the
 * arrow image. Setters set bit 0x1 for the title or 0x2 for the flag and request a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock. It updates
 * the text when 0x1 or 0x4 is set and the image when 0x2 or 0x4 is set, so changing one variable
 * leaves the other view untouched.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ItemRankAreaExpandBindingImpl extends ItemRankAreaExpandBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; the root, text and image fill slots 0 to 2.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final AppCompatTextView mboundView1;
    @androidx.annotation.NonNull
    private final AppCompatImageView mboundView2;

    public ItemRankAreaExpandBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRankAreaExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All three views have no id, so they are kept as fields here and the base class receives
        // none.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setTitle((String) variable);
        }
        else if (30 == variableId) {
            // The value is unboxed to boolean, so passing null for id 30 throws
            // NullPointerException.
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The field is a primitive, so it stays false until set, and the first pass shows the open
        // arrow.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        Drawable expandedDrawable = null;
        String title = this.title;
        boolean expanded = this.expanded;
    
        // Mask 0x6 covers a flag change or a full rebind. Bits 0x10 and 0x8 only record the branch
        // and are not tested afterward.
        if ((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (expanded) ? R.drawable.icon_listarrow_close_gray : R.drawable.icon_listarrow_open_gray
            expandedDrawable = ViewDataBinding.getDrawableFromResource(mboundView2,
                    (expanded) ? R.drawable.icon_listarrow_close_gray : R.drawable.icon_listarrow_open_gray);
        }
        // Mask 0x5 means a title change or a full rebind, so toggling the arrow does not rewrite
        // the title.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView2, expandedDrawable);
        }
    }
}

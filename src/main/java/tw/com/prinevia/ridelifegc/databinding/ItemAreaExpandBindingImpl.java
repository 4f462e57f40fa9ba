/*
 * Binds an expandable header row: a title text and an arrow image whose drawable depends on a
 * boolean expanded flag. setTitle and setExpanded each set their own dirty bit, and invalidateAll
 * sets a third that covers both. executeBindings tests separate masks, so a title change touches
 * only the text and an expanded change only the arrow. No field is observed, so both values change
 * only through their setters or setVariable.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ItemAreaExpandBindingImpl extends tw.com.prinevia.ridelifegc.databinding.ItemAreaExpandBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. The three slots hold the root, the title text and the arrow
        // image.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTitleText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mArrowImage;

    public ItemAreaExpandBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields and no views are handed to the superclass.
        super(bindingComponent, root, 0
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mArrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mArrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies in both masks, 0x5 and 0x6, so it refreshes
                // the text and the arrow.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 takes a String and id 30 a boolean. Unboxing a null for id 30 throws
        // NullPointerException, and a non-Boolean value throws ClassCastException.
        if (106 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // The flag lives only here; setting the same value again still marks bit 0x2 and reloads
        // the drawable.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        android.graphics.drawable.Drawable expandedMArrowImageAndroidDrawableIconListarrowCloseGrayMArrowImageAndroidDrawableIconListarrowOpenGray = null;
        java.lang.String title = this.title;
        boolean expanded = this.expanded;

        // The arrow drawable is fetched only when bit 0x2 or 0x4 is set: icon_listarrow_close_gray
        // when expanded is true, icon_listarrow_open_gray when it is false. It is read from
        // mArrowImage's resources.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read expanded ? @drawable/icon_listarrow_close_gray : @drawable/icon_listarrow_open_gray
                expandedMArrowImageAndroidDrawableIconListarrowCloseGrayMArrowImageAndroidDrawableIconListarrowOpenGray = ViewDataBinding.getDrawableFromResource(this.mArrowImage, expanded ? R.drawable.icon_listarrow_close_gray : R.drawable.icon_listarrow_open_gray);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, title);
        }
        // After setExpanded alone the flags are 0x2, which passes only this mask, so the title
        // text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mArrowImage, expandedMArrowImageAndroidDrawableIconListarrowCloseGrayMArrowImageAndroidDrawableIconListarrowOpenGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
        flag 3 (0x8L): expanded ? @drawable/icon_listarrow_close_gray : @drawable/icon_listarrow_open_gray
        flag 4 (0x10L): expanded ? @drawable/icon_listarrow_close_gray : @drawable/icon_listarrow_open_gray
    flag mapping end*/
}

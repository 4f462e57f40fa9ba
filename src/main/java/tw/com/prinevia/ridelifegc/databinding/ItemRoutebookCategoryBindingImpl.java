/*
 * Binds one routebook list row from a CategoryViewModel and a row position: executeBindings asks
 * the category for the cover, likes and title at that position, then puts the cover into an image
 * view, the likes text into titleText and the title text into subtitleText. Unlike the position,
 * the category is observed: setCategory registers it in local field slot 0, and a change
 * notification from it marks bit 0x1 dirty so the row is rebound. Bits 0x1 (category), 0x2
 * (position) and 0x4 (set by invalidateAll) all fall inside the 0x7 mask, so any one of them
 * refreshes all three views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import tw.com.prinevia.ridelifegc.ui.routebook.CategoryViewModel;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

public class ItemRoutebookCategoryBindingImpl extends ItemRoutebookCategoryBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull

    private final AppCompatImageView imageView;


    private long mDirtyFlags = -1L;

    public ItemRoutebookCategoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root, the image, subtitleText and titleText at indexes 0 to 3; no ids
        // are mapped separately.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 96 carries the position as an Integer that is unboxed for setPosition, so it must not
        // be null; id 93 carries the CategoryViewModel.
        if (96 == variableId) {
            setPosition((Integer) variable);
        }
        else if (93 == variableId) {
            setCategory((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private ItemRoutebookCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that setCategory registers the
        // category in.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setCategory(@androidx.annotation.Nullable CategoryViewModel category) {
        // Registering before storing moves the change listener from any previous category to the
        // new one; passing null only removes the old registration.
        updateRegistration(0, category);
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the category registered in setCategory; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(CategoryViewModel category, int fieldId) {
        // Only field id 0 from the category counts as a change; returning true lets the binding
        // schedule a pass, while any other field id returns false and triggers nothing.
        switch (fieldId) {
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
        // category.getTitleAt(position)
        java.lang.String categoryTitleAtPosition = null;
        // category.getCoverAt(position)
        java.lang.String categoryCoverAtPosition = null;
        // category.getLikesAt(position)
        java.lang.String categoryLikesAtPosition = null;
        // category
        CategoryViewModel category = this.category;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // position
        int position = this.position;


        categoryJavaLangObjectNull = (category) != (null);
        // Example: with position 2 and a non-null category, each getter receives 2; a null
        // category leaves all three strings null, and those nulls are still passed to the image
        // and text setters below.
        if ((dirtyFlags & 0x7L) != 0 && categoryJavaLangObjectNull) {


            categoryCoverAtPosition = category.getCoverAt(position);
            categoryLikesAtPosition = category.getLikesAt(position);
            categoryTitleAtPosition = category.getTitleAt(position);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RoutebookListModel.bindRoutebookPicture(this.imageView, categoryCoverAtPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryLikesAtPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, categoryTitleAtPosition);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): category
    flag 1 (0x2L): position
    flag 2 (0x4L): null
flag mapping end*/

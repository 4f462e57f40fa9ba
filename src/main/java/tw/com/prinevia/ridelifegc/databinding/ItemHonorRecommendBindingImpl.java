/*
 * Shows an Honor's name and description in a recommendation item. setHonor stores the value, sets
 * bit 0x1 and requests a rebind. executeBindings then reads getName and getDescription and puts
 * them into titleText and descriptionText. The image view is only located, never bound, and no
 * observable data is watched.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public class ItemHonorRecommendBindingImpl extends ItemHonorRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    static {
        // The image has an id but no expression, so it is found by id at index 3.
        sViewsWithIds.put(R.id.item_honor_image, 3);
    }

    public ItemHonorRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 4 slots: rootLayout, titleText, descriptionText and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHonorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is index 0, which is the same view mapBindings treats as the root.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                );
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
                // Bit 0x2 is a full refresh and 0x1 a new honor. Either one passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHonor(@Nullable Honor honor) {
        this.honor = honor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 15 is the honor variable id. Any other id returns false without changing anything.
        if (15 == variableId) {
            setHonor((Honor) variable);
            return true;
        } else
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueHonorName = null;
        java.lang.String stringValueHonorDescription = null;
        Honor honor = this.honor;

        // With a null honor both strings stay null. The next block still runs, so both text views
        // receive null.
        if ((dirtyFlags & 0x3L) != 0 && honor != null) {

            // read honor.name
            stringValueHonorName = honor.getName();
            // read honor.description
            stringValueHonorDescription = honor.getDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, stringValueHonorDescription);
            TextViewBindingAdapter.setText(this.titleText, stringValueHonorName);
        }
    }
}

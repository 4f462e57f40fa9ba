/*
 * Shows one Honor in a list item: executeBindings puts the honor's description into the title view
 * and its name into the subtitle view. setHonor stores the honor, raises dirty bit 0x1 and
 * schedules a rebind, while invalidateAll raises bit 0x2; either bit passes the 0x3 test, so both
 * texts are refreshed together. A null honor sets both texts to null.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public class ItemGetHonorBindingImpl extends ItemGetHonorBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the image view is listed here, at slot 3, because no expression targets it; it is still
     * passed to the superclass.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_get_honor_image, 3);
    }


    private long mDirtyFlags = -1L;

    public ItemGetHonorBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the container at 0, the two text views at 1 and 2 and the image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 66, cast to Honor; any other id returns false.
        if (66 == variableId) {
            setHonor((Honor) variable);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ItemGetHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.title.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHonor(@androidx.annotation.Nullable Honor honor) {
        this.honor = honor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // honor != null
        boolean honorJavaLangObjectNull = false;
        java.lang.String honorDescription = null;
        java.lang.String honorName = null;
        // honor
        Honor honor = this.honor;



        honorJavaLangObjectNull = (honor) != (null);
        // The null check is folded into the condition, so a null honor skips both getters and
        // leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0 && honorJavaLangObjectNull) {


            honorName = honor.getName();

            honorDescription = honor.getDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so both texts are set even
            // though no honor was assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, honorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, honorName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an Honor object are not shown
        // until setHonor or invalidateAll is called again.
        return false;
    }
}
/* flag mapping
    flag 0 (0x1L): honor
    flag 1 (0x2L): null
flag mapping end*/

/*
 * Binds one string into subtitleText, showing "" in place of null. setText stores the value, sets
 * bit 0x1 and requests a rebind. executeBindings copies and clears mDirtyFlags under the lock,
 * then writes the text when 0x1 or the full-rebind bit 0x2 is set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemHonorRecordBindingImpl extends ItemHonorRecordBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; the root and subtitleText fill slots 0 and 1.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ItemHonorRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHonorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 128 is accepted; a value that is not a String fails the cast.
        if (128 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@androidx.annotation.Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setText or invalidateAll refreshes the view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        boolean textNull = false;
        String textIsNull = null;
    
        // Runs on a text change or a full rebind. Null becomes "", so setText(null) shows an empty
        // line instead of leaving the old text in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // read text == null
            textNull = (text) == (null);


            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record the null check; nothing tests them later.
                if(textNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


        // read (text == null) ? "" : text
        textIsNull = (textNull) ? "" : text;
        
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, textIsNull);
        }
    }
}

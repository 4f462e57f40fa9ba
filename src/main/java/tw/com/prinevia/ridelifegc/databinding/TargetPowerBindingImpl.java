/*
 * Binds a layout to a BikeTrainerCyclingViewModel. The model's powerText LiveData fills maxPower,
 * showing "0" when the value is null, and tapping maxPower calls publishPower on the model.
 * Setting the model sets bit 0x2, LiveData updates set 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings snapshots the bits and re-reads and re-registers
 * powerText when any of them is set. It attaches the single click listener only on a full
 * invalidation.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class TargetPowerBindingImpl extends TargetPowerBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // adjust_power_explanation has an id but no expression, so mapBindings gives it slot 2 for
        // the superclass field.
        sViewsWithIds.put(R.id.adjust_power_explanation, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickHandler;

    public TargetPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: root 0, maxPower 1 and the id-only view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TargetPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxPower.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // 93: targetPowerInfo
        if (93 == variableId) {
            setTargetPowerInfo((tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetPowerInfo(@Nullable tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel TargetPowerInfo) {
        this.targetPowerInfo = TargetPowerInfo;
        synchronized(this) {
            // Bit 0x2 is within 0x7, so a new model causes powerText to be re-read and its
            // observation to move to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int id, android.view.View callbackArg_0) {
        // The model is copied to a local so the null check and publishPower see the same
        // reference. With no model, the tap does nothing.
        tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel = targetPowerInfo;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) { viewModel.publishPower(); }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener, and it is also inside
                // 0x7. So the first pass sets both the text and the listener.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the powerText LiveData registered in executeBindings, and nothing else is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String maxPowerText = null;
        tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel targetPowerInfo = this.targetPowerInfo;
        java.lang.String targetPowerInfoPowerTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> targetPowerInfoPowerText = null;

        boolean targetPowerInfoPowerTextGetValueIsNull = false;
        // 0x7 is powerText 0x1 plus model 0x2 plus all 0x4, so any pending change re-reads the
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read targetPowerInfo.powerText
                    targetPowerInfoPowerText = null;
                    if ((targetPowerInfo) != null) {
                        // read targetPowerInfo.powerText
                        targetPowerInfoPowerText = (targetPowerInfo).getPowerText();
                    }
                    updateLiveDataRegistration(0, targetPowerInfoPowerText);

                    // read targetPowerInfo.powerText.getValue()
                    targetPowerInfoPowerTextGetValue = null;
                    if (targetPowerInfoPowerText != null) {
                        // read targetPowerInfo.powerText.getValue()
                        targetPowerInfoPowerTextGetValue = targetPowerInfoPowerText.getValue();
                    }

                    // read targetPowerInfo.powerText.getValue() == null
                    targetPowerInfoPowerTextGetValueIsNull = (targetPowerInfoPowerTextGetValue) == (null);
                // Bits 0x10 and 0x8 are set only on the local snapshot, recording which branch of
                // the null check was taken. mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x7L) != 0) {
                    if(targetPowerInfoPowerTextGetValueIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read targetPowerInfo.powerText.getValue() == null ? "0" : targetPowerInfo.powerText.getValue()
                    maxPowerText = ((targetPowerInfoPowerTextGetValueIsNull) ? ("0") : (targetPowerInfoPowerTextGetValue));
        }
        // Example: a value of "180" is shown as 180, while a null value, a null LiveData or no
        // model all give "0".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPower, maxPowerText);
        }
        // The listener is assigned only when 0x4 is set, so model or text updates leave it as it
        // is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.maxPower.setOnClickListener(this.clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetPowerInfo.powerText
        flag 1 (0x2L): targetPowerInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): targetPowerInfo.powerText.getValue() == null ? "0" : targetPowerInfo.powerText.getValue() ? false
        flag 4 (0x10L): targetPowerInfo.powerText.getValue() == null ? "0" : targetPowerInfo.powerText.getValue() ? true
    flag mapping end*/
}

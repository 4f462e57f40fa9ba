/*
 * Fills seven text views with the string fields of a BestRecord and keeps an included app bar
 * layout bound alongside them. Setting the record marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock. When the record bit or
 * the full-invalidate bit is set, it reads every getter once and pushes the values into the views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the appBarContent binding, so the two bindings refresh and report pending work together.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.record.BestRecord;

public class ActivityBestRecordBindingImpl extends ActivityBestRecordBinding {

    /**
     * Sized for 17 bound views; the single include registered below places the app_bar_content
     * layout inside view 0 and stores its binding at index 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{8}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.description, 16);
    }

    @NonNull
    private final AppCompatTextView mAvgSpeedText;
    @NonNull
    private final AppCompatTextView mMaxSpeedText;
    @NonNull
    private final AppCompatTextView mMaxCaloriesText;
    @NonNull
    private final AppCompatTextView mMaxDistanceText;
    @NonNull
    private final AppCompatTextView mMaxSecondText;
    @NonNull
    private final AppCompatTextView mMaxCadenceText;
    @NonNull
    private final AppCompatTextView mMaxHrText;
    /**
     * Bit 0x1 is a change reported by the included binding, 0x2 a new record and 0x4 a full
     * invalidate; starting at all ones keeps the object dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBestRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 17-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityBestRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field slot, used for the
        // included binding handled in onFieldChange case 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
        );
        // Clearing the tags set on these views at inflation leaves the tags free for other use
        // once mapping is done.
        this.rootLayout.setTag(null);
        this.mAvgSpeedText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mAvgSpeedText.setTag(null);
        this.mMaxSpeedText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mMaxSpeedText.setTag(null);
        this.mMaxCaloriesText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mMaxCaloriesText.setTag(null);
        this.mMaxDistanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mMaxDistanceText.setTag(null);
        this.mMaxSecondText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mMaxSecondText.setTag(null);
        this.mMaxCadenceText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mMaxCadenceText.setTag(null);
        this.mMaxHrText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mMaxHrText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing drops any earlier bits, since 0x4 alone already passes
            // every check in executeBindings.
            mDirtyFlags = 4L;
        }
        // The include is invalidated here too, so the whole screen rebinds as one unit.
        appBarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are clear does the answer depend on the
            // included binding.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appBarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 is the id of the record variable; any other id returns false, so callers learn
            // that this layout does not hold it.
            if (11 == variableId) {
                setRecord((BestRecord) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable BestRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR-ing keeps bits already pending, so a record set before an earlier rebind ran is
            // still applied.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to property listeners before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own observers follow the same lifecycle.
        appBarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModel((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModel(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding RecordViewModel, int fieldId) {
        // Only field id 0 of the included binding marks this object dirty; other ids return false
        // and schedule nothing.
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits that trigger the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordRecordAvgSpeed = null;
        tw.com.prinevia.ridelifegc.model.record.BestRecord record = this.mRecord;
        java.lang.String recordRecordMaxSpeed = null;
        java.lang.String recordRecordMaxCadence = null;
        java.lang.String recordRecordMaxSecond = null;
        java.lang.String recordRecordMaxHr = null;
        java.lang.String recordRecordMaxDistance = null;
        java.lang.String recordRecordMaxCalories = null;

        // Mask 0x6 covers the record bit and the full-invalidate bit; for example, after setRecord
        // the flags are 0x2, and 0x2 & 0x6 = 2, so all seven getters run.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null record every string stays null, and the views are then set to null
                // rather than skipped.
                if (record != null) {
                    // read record.maxSecond
                    recordRecordMaxSecond = record.getMaxSecond();
                    // read record.maxSpeed
                    recordRecordMaxSpeed = record.getMaxSpeed();
                    // read record.maxCalories
                    recordRecordMaxCalories = record.getMaxCalories();
                    // read record.avgSpeed
                    recordRecordAvgSpeed = record.getAvgSpeed();
                    // read record.maxCadence
                    recordRecordMaxCadence = record.getMaxCadence();
                    // read record.maxDistance
                    recordRecordMaxDistance = record.getMaxDistance();
                    // read record.maxHr
                    recordRecordMaxHr = record.getMaxHr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mAvgSpeedText, recordRecordAvgSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mMaxSpeedText, recordRecordMaxSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mMaxCaloriesText, recordRecordMaxCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mMaxDistanceText, recordRecordMaxDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mMaxSecondText, recordRecordMaxSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mMaxCadenceText, recordRecordMaxCadence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mMaxHrText, recordRecordMaxHr);
        }

        // Runs the included binding's pending work in the same pass, so its views update together
        // with these.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.appBarContent);
    }
}

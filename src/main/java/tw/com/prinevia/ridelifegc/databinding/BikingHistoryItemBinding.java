/*
 * Fills one row of a monthly riding history list from a BikingHistoryMonth. setHistoryMonth stores
 * the model, sets bit 0x1 and asks for a rebind. executeBindings later takes a snapshot of
 * mDirtyFlags and clears it, then reads every field off the model. It turns the medal count and
 * the distance into strings and writes six views in one pass. The bit mask is shared by the
 * setter, invalidateAll and executeBindings, all under a lock on this.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.history.HistoryBindingsKt;

public class BikingHistoryItemBinding extends ChildBikingHistoryItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means a full invalidation; the initial -1 makes
     * the first pass bind everything.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final AppCompatTextView mDataSourceView;

    static {
        // There are no includes; the route icon and the unit label get ids only, at indices 7 and
        // 8, with no expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_child_biking_history_route, 7);
        sViewsWithIds.put(R.id.item_child_biking_history_unit, 8);
    }
    
    public BikingHistoryItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 9 slots: 0 is the root, 1 to 6 are the bound views, and 7 and 8 are the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId , @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setHistoryMonth notifies is accepted, and a value of the wrong type
        // throws ClassCastException on the cast. Any other id returns false and changes nothing.
        if (98 == variableId) {
            setHistoryMonth((tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth) variable);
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
            // Sets only bit 0x2, which still falls inside the 0x3 mask tested in executeBindings,
            // so every view is rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private BikingHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched: the model is read through plain getters.
        // Edits inside the same object therefore show only after setHistoryMonth or invalidateAll
        // is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.dateText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.caloriesText.setTag(null);
        this.speedText.setTag(null);
        // The root and the data-source view are not exposed by the parent class, so this class
        // keeps them itself.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDataSourceView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mDataSourceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth historyMonth = this.historyMonth;
        double historyMonthDistance = 0.0;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxHistoryMonthFormatSecond = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringFormatJavaLangStringDoubleRoundingKtCeilToDigitsD20Double = null;
        java.lang.String historyMonthFinishedAt = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxHistoryMonthTitle = null;
        java.lang.String historyMonthDataSource = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringValueOfIntHistoryMonthNumberOfMedals = null;
        int androidDatabindingViewDataBindingSafeUnboxHistoryMonthNumberOfMedals = 0;
        tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth androidDatabindingViewDataBindingSafeUnboxHistoryMonth = null;

        // Either bit, 0x1 or 0x2, causes the model to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and the medal text becomes "0". The
                // distance then comes from ceilToDigits applied to 0.0. Example: distance 12345.0
                // becomes 12.345, which is passed with 2 to RoundingKt.ceilToDigits. That result
                // is formatted with "%.2f" in the default locale, so some locales show a comma
                // separator.
                androidDatabindingViewDataBindingSafeUnboxHistoryMonth = historyMonth;
                if (androidDatabindingViewDataBindingSafeUnboxHistoryMonth != null) {
                    // read historyMonth.finishedAt
                    historyMonthFinishedAt = androidDatabindingViewDataBindingSafeUnboxHistoryMonth.getFinishedAt();
                    // read historyMonth.title
                    androidDatabindingViewDataBindingSafeUnboxHistoryMonthTitle = androidDatabindingViewDataBindingSafeUnboxHistoryMonth.getTitle();
                    // read historyMonth.numberOfMedals
                    androidDatabindingViewDataBindingSafeUnboxHistoryMonthNumberOfMedals = androidDatabindingViewDataBindingSafeUnboxHistoryMonth.getNumberOfMedals();
                    // read historyMonth.dataSource
                    historyMonthDataSource = androidDatabindingViewDataBindingSafeUnboxHistoryMonth.getDataSource();
                    // read historyMonth.distance
                    historyMonthDistance = androidDatabindingViewDataBindingSafeUnboxHistoryMonth.getDistance();
                    // read historyMonth.formatSecond
                    androidDatabindingViewDataBindingSafeUnboxHistoryMonthFormatSecond = androidDatabindingViewDataBindingSafeUnboxHistoryMonth.getFormatSecond();
                }


                // read String.valueOf(historyMonth.numberOfMedals)
                androidxDatabindingViewDataBindingSafeUnboxStringValueOfIntHistoryMonthNumberOfMedals = java.lang.String.valueOf(androidDatabindingViewDataBindingSafeUnboxHistoryMonthNumberOfMedals);
                // read RoundingKt.ceilToDigits(historyMonth.distance / 1000.0, 2)
                double historyMonthDistanceRoundingKtCeilToDigits1000d20 = tw.com.prinevia.ridelifegc.util2.RoundingKt.ceilToDigits(historyMonthDistance / 1000.0d, 2);


                // read String.format("%.2f", RoundingKt.ceilToDigits(historyMonth.distance / 1000.0, 2))
                androidxDatabindingViewDataBindingSafeUnboxStringFormatJavaLangStringDoubleRoundingKtCeilToDigitsD20Double = java.lang.String.format("%.2f", historyMonthDistanceRoundingKtCeilToDigits1000d20);
        }
        // Uses the same mask as the read block, so the views are written only when the inputs were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Targets as written: dateText gets the medal count, distanceText the finish time,
            // durationText the distance, caloriesText the formatted seconds and speedText the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidxDatabindingViewDataBindingSafeUnboxStringValueOfIntHistoryMonthNumberOfMedals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, historyMonthFinishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, androidxDatabindingViewDataBindingSafeUnboxStringFormatJavaLangStringDoubleRoundingKtCeilToDigitsD20Double);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, androidDatabindingViewDataBindingSafeUnboxHistoryMonthFormatSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, androidDatabindingViewDataBindingSafeUnboxHistoryMonthTitle);
            // The data-source text goes through the app's own HistoryBindingsKt.setDataSource,
            // which receives null when the model is null.
            HistoryBindingsKt.setDataSource(this.mDataSourceView, historyMonthDataSource);
        }
    }

    @Override
    public void setHistoryMonth(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth HistoryMonth) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.historyMonth = HistoryMonth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that the variable changed.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}

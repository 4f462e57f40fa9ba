/*
 * Binds the personal score layout from statistics objects. Each typed setter stores its object,
 * sets one dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the object's lock. It formats the setYearStatistics totals into four text views and the best
 * maximum speed into one, always in the US locale. The month and week bits are tested by neither
 * mask in executeBindings, so their passes only run the included toolbar. Invalidation, pending
 * checks, lifecycle owner and each pass are all forwarded to that toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.statistics.BestStatistics;
import tw.com.prinevia.ridelifegc.model.statistics.Statistics;

/**
 * Binds activity_personal_score. The cumulative statistics fill the count, distance, time and
 * calorie values, and the best statistics the speed value.
 */
public class PersonalScoreBindingImpl extends PersonalScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included toolbar; the views with ids follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Places app_bar_content at slot 1 under the root in slot 0.
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"},
            new int[] {1}, new int[] {R.layout.app_bar_content});
        // The ids take slots 2 to 21, so with the root and toolbar there are 22 slots. This must
        // match the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_label, 2);
        sViewsWithIds.put(R.id.score_value, 3);
        sViewsWithIds.put(R.id.rank_label, 4);
        sViewsWithIds.put(R.id.rank_value, 5);
        sViewsWithIds.put(R.id.distance_label, 6);
        sViewsWithIds.put(R.id.distance_value, 7);
        sViewsWithIds.put(R.id.time_label, 8);
        sViewsWithIds.put(R.id.time_divider, 9);
        sViewsWithIds.put(R.id.time_value, 10);
        sViewsWithIds.put(R.id.speed_label, 11);
        sViewsWithIds.put(R.id.speed_value, 12);
        sViewsWithIds.put(R.id.calorie_label, 13);
        sViewsWithIds.put(R.id.calorie_value, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.progress_container, 16);
        sViewsWithIds.put(R.id.goal_label, 17);
        sViewsWithIds.put(R.id.goal_value, 18);
        sViewsWithIds.put(R.id.percent_label, 19);
        sViewsWithIds.put(R.id.percent_value, 20);
        sViewsWithIds.put(R.id.summary_label, 21);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public PersonalScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 22 entries, indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PersonalScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local field ids. The casts must follow the superclass constructor's
        // parameter order, which here happens to match the slot order.
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (LinearLayout) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            );
        // The root is kept here because the superclass constructor does not take it. Clearing its
        // tag stops it being treated as an unbound view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 falls in both masks tested in
                // executeBindings, 0x48 and 0x44, so the next pass rewrites all five values.
                mDirtyFlags = 0x40L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only when this binding has no bits left does the toolbar's own state decide the answer.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The statistics variables have no BR id; they are set through their setters.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData bound in the toolbar would have no owner to observe it.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMonthStatistics(@Nullable Statistics MonthStatistics) {
        this.monthStatistics = MonthStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setBestStatistics(@Nullable BestStatistics BestStatistics) {
        this.bestStatistics = BestStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setYearStatistics(@Nullable Statistics YearStatistics) {
        this.yearStatistics = YearStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setWeekStatistics(@Nullable Statistics WeekStatistics) {
        this.weekStatistics = WeekStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change sets a bit here. Toolbar changes are picked up through its own
        // hasPendingBindings and the executeBindingsOn call at the end of each pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during the pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Statistics total = this.yearStatistics;
        BestStatistics best = this.bestStatistics;
        String countText = null;
        String distanceText = null;
        String timeText = null;
        String calorieText = null;
        String speedText = null;

        if ((dirtyFlags & 0x48L) != 0) {
            // A null total leaves all four strings null, so setText clears those views rather than
            // keeping old values.
            if (total != null) {
                countText = String.valueOf(total.getCumulativeNumberOfTimes());
                // As in the news list, distance is divided by 1000 for km; 12341 becomes "12.34".
                distanceText = String.format(Locale.US, "%.2f", total.getCumulativeDistance() / 1000f);
                int seconds = total.getCumulativeSecond();
                // Hours, minutes and seconds come from whole-second division; 3725 gives 1, 125 /
                // 60 = 2 and 5, so "01:02:05". Hours are not capped at 24.
                timeText = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
                // %.0f rounds to a whole number; 312.6 shows as "313".
                calorieText = String.format(Locale.US, "%.0f", total.getCumulativeCalories());
            }
            TextViewBindingAdapter.setText(this.scoreValue, countText);
            TextViewBindingAdapter.setText(this.distanceValue, distanceText);
            TextViewBindingAdapter.setText(this.timeValue, timeText);
            TextViewBindingAdapter.setText(this.calorieValue, calorieText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (best != null) {
                // Speeds are stored in tenths of km/h; 253 becomes "25.3".
                speedText = String.format(Locale.US, "%.1f", best.getMaxSpeed() / 10f);
            }
            // A null best writes null, which clears the speed text.
            TextViewBindingAdapter.setText(this.speedValue, speedText);
        }
        // Runs on every pass, whatever bits were set, so the toolbar binds even when only the
        // month or week bit was dirty.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    /**
     * All bits are set before the constructor's invalidateAll narrows them to 0x40, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): monthStatistics
        flag 2 (0x4L): bestStatistics
        flag 3 (0x8L): yearStatistics
        flag 4 (0x10L): weekStatistics
        flag 5 (0x20L): unused
        flag 6 (0x40L): null
    flag mapping end*/
}

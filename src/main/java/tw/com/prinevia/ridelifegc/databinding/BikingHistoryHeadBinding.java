/*
 * Fills a month header of the riding history from a BikingHistoryYear and an expanded flag. Each
 * setter sets its dirty bit (0x1 year, 0x2 expanded, 0x4 full rebind) and requests a rebind.
 * executeBindings then takes the bits and redraws only the views whose inputs changed: the three
 * texts from the year and the progress bar from expanded.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear;
import tw.com.prinevia.ridelifegc.util2.RoundingKt;

/**
 * Month header of the riding history: the month, its distance in km and its riding time from one
 * BikingHistoryYear; the spinner shows while its rides are being fetched (expanded).
 */
public class BikingHistoryHeadBinding extends ItemHeadBikingHistoryBinding {

    /**
     * Maps view ids to slots 1 to 7. Slot 0 is the root, so mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view1, 1);
        sViewsWithIds.put(R.id.text_view2, 2);
        sViewsWithIds.put(R.id.text_view3, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public BikingHistoryHeadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BikingHistoryHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange is never called with work to
        // do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only expanded can be set this way; the year goes through setYear, and any other id
        // returns false. A null value fails when unboxed to boolean.
        if (variableId == BR.expanded) {
            setExpanded((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both the 0x5 and 0x6 masks, so a full rebind redraws the texts and
            // the progress bar.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setYear(BikingHistoryYear year) {
        this.year = year;
        synchronized (this) {
            // Unlike setExpanded, no property change is announced here; only the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null year the texts keep whatever they showed before.
        if ((dirtyFlags & 0x5L) != 0 && year != null) {
            // Month 7 is printed as 07 after the year and a slash.
            textView1.setText(String.format(Locale.US, "%d/%02d", year.getYear(), year.getMonth()));
            // A cumulative distance of 12345 becomes 12.345 before ceilToDigits. This format uses
            // the default locale, so the decimal separator follows the device.
            textView2.setText(String.format("%.2f", RoundingKt.ceilToDigits(year.getCumulativeDistance() / 1000.0d, 2)));
            textView3.setText(year.getFormatSecond());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so the hidden spinner takes no space.
            progressBar.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}

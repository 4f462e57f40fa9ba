/*
 * Wraps the item_head_biking_history layout and feeds it a BikingHistoryYear plus an expanded
 * flag. The static factories inflate R.layout.item_head_biking_history or wrap an existing view,
 * and the constructor stores final references to three text views, a ConstraintLayout container, a
 * ProgressBar, a LinearLayout and a divider. Callers then set the year and the flag through the
 * two abstract setters, which a subclass implements. The getters only read back the stored fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear;

/**
 * Abstract because setYear and setExpanded have no body here; the factories return subclass
 * instances.
 */
public abstract class ItemHeadBikingHistoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View divider;

    /**
     * Null until a year is stored; the getter returns only this field, so set it through setYear.
     */
    @Bindable
    protected BikingHistoryYear year;

    /**
     * A boolean that starts false and changes only when something stores a new value.
     */
    @Bindable
    protected boolean expanded;

    /**
     * The seven view arguments are stored positionally in fields of the same name, so the argument
     * order must match.
     */
    protected ItemHeadBikingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView1,
                                           AppCompatTextView textView2, AppCompatTextView textView3, ConstraintLayout container, ProgressBar progressBar,
                                           LinearLayout linearLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.container = container;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.divider = divider;
    }

    @NonNull
    public static ItemHeadBikingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot has no effect when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadBikingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeadBikingHistoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_head_biking_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BikingHistoryYear getYear() {
        return year;
    }

    public boolean isExpanded() {
        // Returns false if setExpanded was never called.
        return expanded;
    }

    @Deprecated
    @NonNull
    public static ItemHeadBikingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // The shared endpoint of the inflate overloads; the ViewDataBinding returned by
        // inflateInternal is cast to this type.
        return (ItemHeadBikingHistoryBinding)inflateInternal(inflater, R.layout.item_head_biking_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHeadBikingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHeadBikingHistoryBinding)inflateInternal(inflater, R.layout.item_head_biking_history, null, false, component);
    }

    @Deprecated
    public static ItemHeadBikingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHeadBikingHistoryBinding)bind(component, view, R.layout.item_head_biking_history);
    }

    public abstract void setYear(@Nullable BikingHistoryYear year);

    /**
     * Subclass-defined, like setYear; how the flag changes the views is decided there.
     */
    public abstract void setExpanded(boolean expanded);
}

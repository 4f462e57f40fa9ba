/*
 * Exposes the views of the start-bike screen, such as the address, info, status and progress
 * texts, icons, a custom circular progress bar and route-book elements, along with their bindable
 * values. Getters here only read protected fields, and the matching abstract setters must be
 * written by a concrete subclass, which alone writes those fields. The static bindLayout and
 * inflateLayout factories inflate or bind fragment_start_bike and cast the result to this type.
 * The component-free overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.StartBikeSummaryViewModel;
import tw.com.prinevia.ridelifegc.ui.home.StartBikeViewModel;
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar;

/**
 * View references for fragment_start_bike plus eight bindable values: five ints, a label string, a
 * view model and a summary view model.
 */
public abstract class FragmentStartBikeBinding extends ViewDataBinding {

    /**
     * The five int values start at 0 and label starts at null until their setters run. This class
     * puts no bounds on any of them.
     */
    @androidx.databinding.Bindable
    protected int startValue;

    @androidx.databinding.Bindable
    protected int stepValue;

    /**
     * Nothing here keeps stepValue within 0..maxValue. Callers that rely on that relation must
     * set both values.
     */
    @androidx.databinding.Bindable
    protected int maxValue;

    @androidx.databinding.Bindable
    protected String label;

    @androidx.databinding.Bindable
    protected int endValue;

    @androidx.databinding.Bindable
    protected int currentValue;

    @androidx.databinding.Bindable
    protected StartBikeViewModel detailItem;

    @androidx.databinding.Bindable
    protected StartBikeSummaryViewModel summaryItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView addressText;

    @androidx.annotation.NonNull
    public final AppCompatImageView startBikeBadgeIcon;

    @androidx.annotation.NonNull
    public final Button drawerButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView startBikeCenterExplain;

    @androidx.annotation.NonNull
    public final AppCompatTextView infoText;

    @androidx.annotation.NonNull
    public final AppCompatImageView infoIcon;

    @androidx.annotation.NonNull
    public final LinearLayout extraLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageButton startBikeGoalSetting;

    @androidx.annotation.NonNull
    public final AppCompatTextView thumbText;

    @androidx.annotation.NonNull
    public final LinearLayout startBikeHistory;

    @androidx.annotation.NonNull
    public final AppCompatImageView statusIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView startBikeLeftExplain;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusValueText;

    @androidx.annotation.NonNull
    public final LinearLayout startBikeLine;

    @androidx.annotation.NonNull
    public final AppCompatImageView progressIcon;

    @androidx.annotation.NonNull
    public final CircleProgressBar progressBar;

    @androidx.annotation.NonNull
    public final AppCompatTextView startBikeRightExplain;

    @androidx.annotation.NonNull
    public final AppCompatTextView progressValueText;

    @androidx.annotation.NonNull
    public final ConstraintLayout startBikeRoutebook;

    @androidx.annotation.NonNull
    public final AppCompatImageView startBikeRoutebookIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView startBikeRoutebookLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView startBikeRoutebookRedPoint;

    @androidx.annotation.NonNull
    public final LinearLayout startBikeSetting;

    @androidx.annotation.NonNull
    public final ConstraintLayout startBikeTop;

    @androidx.annotation.NonNull
    public final LinearLayout startLayout;

    /**
     * The 25 view parameters include ten AppCompatTextView, five AppCompatImageView, five
     * LinearLayout and two ConstraintLayout values, so a misordered call within one type still
     * compiles and assigns the wrong view.
     */
    protected FragmentStartBikeBinding(Object obj, View view, int localFieldCount, AppCompatTextView addressText, AppCompatImageView startBikeBadgeIcon, Button drawerButton,
            AppCompatTextView startBikeCenterExplain, AppCompatTextView infoText, AppCompatImageView infoIcon, LinearLayout extraLayout,
            AppCompatImageButton startBikeGoalSetting, AppCompatTextView thumbText, LinearLayout startBikeHistory, AppCompatImageView statusIcon,
            AppCompatTextView startBikeLeftExplain, AppCompatTextView statusValueText, LinearLayout startBikeLine, AppCompatImageView progressIcon, CircleProgressBar progressBar,
            AppCompatTextView startBikeRightExplain, AppCompatTextView progressValueText, ConstraintLayout startBikeRoutebook, AppCompatImageView startBikeRoutebookIcon,
            AppCompatTextView startBikeRoutebookLabel, AppCompatTextView startBikeRoutebookRedPoint, LinearLayout startBikeSetting, ConstraintLayout startBikeTop,
            LinearLayout startLayout) {
        // The superclass constructor runs first; the assignments below follow the parameter order
        // exactly.
        super(obj, view, localFieldCount);
        this.addressText = addressText;
        this.startBikeBadgeIcon = startBikeBadgeIcon;
        this.drawerButton = drawerButton;
        this.startBikeCenterExplain = startBikeCenterExplain;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.extraLayout = extraLayout;
        this.startBikeGoalSetting = startBikeGoalSetting;
        this.thumbText = thumbText;
        this.startBikeHistory = startBikeHistory;
        this.statusIcon = statusIcon;
        this.startBikeLeftExplain = startBikeLeftExplain;
        this.statusValueText = statusValueText;
        this.startBikeLine = startBikeLine;
        this.progressIcon = progressIcon;
        this.progressBar = progressBar;
        this.startBikeRightExplain = startBikeRightExplain;
        this.progressValueText = progressValueText;
        this.startBikeRoutebook = startBikeRoutebook;
        this.startBikeRoutebookIcon = startBikeRoutebookIcon;
        this.startBikeRoutebookLabel = startBikeRoutebookLabel;
        this.startBikeRoutebookRedPoint = startBikeRoutebookRedPoint;
        this.startBikeSetting = startBikeSetting;
        this.startBikeTop = startBikeTop;
        this.startLayout = startLayout;
    }

    public static FragmentStartBikeBinding bindLayout(@androidx.annotation.NonNull View view) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartBikeBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Narrows the binding that the library finds for fragment_start_bike to this type.
        return (FragmentStartBikeBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_start_bike);
    }

    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Resolves to the (LayoutInflater, Object) overload, so there is no parent and nothing is
        // attached.
        return inflateLayout(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // When attachToParent is true the root joins viewGroup; when false viewGroup only supplies
        // layout parameters.
        return (FragmentStartBikeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_start_bike, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The null parent and false flag leave the root detached and without container layout
        // parameters.
        return (FragmentStartBikeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_start_bike, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards parent and flag unchanged, adding only the default component.
        return inflateLayout(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public int getCurrentValue() {
        // Returns the field as a subclass setter last wrote it; this class never assigns it.
        return this.currentValue;
    }

    public int getStartValue() {
        // Reads the value last given to setStartValue, or 0 before any call.
        return this.startValue;
    }

    @androidx.annotation.Nullable
    public String getLabel() {
        // Returns null before setLabel has run.
        return this.label;
    }

    public int getEndValue() {
        // Reads the value last given to setEndValue, or 0 before any call.
        return this.endValue;
    }

    public int getStepValue() {
        // Reads the value last given to setStepValue, or 0 before any call.
        return this.stepValue;
    }

    public int getMaxValue() {
        // Reads the value last given to setMaxValue, or 0 before any call.
        return this.maxValue;
    }

    @androidx.annotation.Nullable
    public StartBikeViewModel getDetailItem() {
        // Null until setDetailItem stores a view model.
        return this.detailItem;
    }

    /**
     * Null until setSummaryItem has stored a summary view model.
     */
    @androidx.annotation.Nullable
    public StartBikeSummaryViewModel getSummaryItem() {
        return this.summaryItem;
    }

    /**
     * Abstract; the subclass stores the label and refreshes the views that depend on it.
     */
    public abstract void setLabel(@androidx.annotation.Nullable String label);

    /**
     * Abstract, as are all the setters here; the subclass writes summaryItem.
     */
    public abstract void setSummaryItem(@androidx.annotation.Nullable StartBikeSummaryViewModel summaryItem);

    /**
     * The subclass writes detailItem; getDetailItem reads back what it stores.
     */
    public abstract void setDetailItem(@androidx.annotation.Nullable StartBikeViewModel startBikeViewModel);

    /**
     * currentValue and endValue are plain ints with no validation here, so any value is accepted.
     */
    public abstract void setCurrentValue(int currentValue);

    /**
     * Each int setter is separate, so setting start, end, step and max needs four calls, and their
     * order is not enforced here.
     */
    public abstract void setStartValue(int startValue);

    /**
     * Accepts any int, with no check against startValue.
     */
    public abstract void setEndValue(int endValue);

    /**
     * Accepts any int, including zero or negative values.
     */
    public abstract void setStepValue(int stepValue);

    /**
     * Accepts any int; getMaxValue returns it afterward.
     */
    public abstract void setMaxValue(int maxValue);
}

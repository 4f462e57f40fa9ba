/*
 * Binds the fragment_bike_trainer_cycling layout. It keeps final references to its metric text
 * views, the ConstraintLayout panels that group them, two guidelines and a frame named
 * chartContainer. The constructor first lets the base class set up the root view and local field
 * count, then only stores the views passed in. Instances come from the static inflate overloads or
 * from bind on an existing root view. The screen's data arrives through setViewModel, whose body a
 * concrete subclass provides.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class BikeTrainerCyclingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView speedText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Guidelines are invisible ConstraintLayout anchors. They are held here so code can adjust the
     * positions that other views are constrained to.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final AppCompatTextView cadenceText;

    @NonNull
    public final ConstraintLayout speedPanel;

    /**
     * A plain FrameLayout that this class neither fills nor binds to data; code outside it can add
     * child views to it.
     */
    @NonNull
    public final FrameLayout chartContainer;

    @NonNull
    public final AppCompatTextView heartRateText;

    @NonNull
    public final ConstraintLayout statsPanel;

    @NonNull
    public final AppCompatTextView powerText;

    @NonNull
    public final ConstraintLayout powerPanel;

    @NonNull
    public final AppCompatTextView calorieText;

    @NonNull
    public final ConstraintLayout caloriePanel;

    @NonNull
    public final AppCompatTextView rpmText;

    @NonNull
    public final ConstraintLayout rpmPanel;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final ConstraintLayout timerPanel;

    @Bindable
    protected tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel;

    protected BikeTrainerCyclingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView speedText,
            AppCompatTextView distanceText, AppCompatTextView timeText,
            Guideline topGuideline, Guideline bottomGuideline,
            AppCompatTextView cadenceText, ConstraintLayout speedPanel,
            FrameLayout chartContainer, AppCompatTextView heartRateText,
            ConstraintLayout statsPanel, AppCompatTextView powerText,
            ConstraintLayout powerPanel, AppCompatTextView calorieText,
            ConstraintLayout caloriePanel, AppCompatTextView rpmText,
            ConstraintLayout rpmPanel, AppCompatTextView timerText,
            ConstraintLayout timerPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedText = speedText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.cadenceText = cadenceText;
        this.speedPanel = speedPanel;
        this.chartContainer = chartContainer;
        this.heartRateText = heartRateText;
        this.statsPanel = statsPanel;
        this.powerText = powerText;
        this.powerPanel = powerPanel;
        this.calorieText = calorieText;
        this.caloriePanel = caloriePanel;
        this.rpmText = rpmText;
        this.rpmPanel = rpmPanel;
        this.timerText = timerText;
        this.timerPanel = timerPanel;
    }

    /**
     * Uses DataBindingUtil's default binding component. When attachToRoot is false, root only
     * supplies layout parameters, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static BikeTrainerCyclingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BikeTrainerCyclingBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so how the value is stored and how the views are refreshed is left to the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel);

    /**
     * The cast holds because inflateInternal builds the binding that belongs to
     * fragment_bike_trainer_cycling, which is a subclass of this type.
     */
    @Deprecated
    @NonNull
    public static BikeTrainerCyclingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BikeTrainerCyclingBinding)inflateInternal(inflater, R.layout.fragment_bike_trainer_cycling, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the root element's layout_ attributes have nothing to be applied against.
     * The caller attaches the returned root with suitable parameters.
     */
    @NonNull
    public static BikeTrainerCyclingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikeTrainerCyclingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (BikeTrainerCyclingBinding)inflateInternal(inflater, R.layout.fragment_bike_trainer_cycling, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_bike_trainer_cycling instead of inflating a new
     * one.
     */
    @Deprecated
    public static BikeTrainerCyclingBinding bindWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (BikeTrainerCyclingBinding)bind(bindingComponent, view, R.layout.fragment_bike_trainer_cycling);
    }
}

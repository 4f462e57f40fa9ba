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
import tw.com.prinevia.ridelifegc.ui.home.StartBikeHandler;
import tw.com.prinevia.ridelifegc.ui.home.StartBikeViewModel;
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar;

/**
 * View references for fragment_start_bike plus eight bindable values: five ints, a title string, a
 * view model and an event handler.
 */
public abstract class FragmentStartBikeBinding extends ViewDataBinding {

    /**
     * The five int values start at 0 and title starts at null until their setters run. This class
     * puts no bounds on any of them.
     */
    @androidx.databinding.Bindable
    protected int startValue;

    @androidx.databinding.Bindable
    protected int progressValue;

    /**
     * Nothing here keeps progressValue within 0..maxValue. Callers that rely on that relation must
     * set both values.
     */
    @androidx.databinding.Bindable
    protected int maxValue;

    @androidx.databinding.Bindable
    protected String title;

    @androidx.databinding.Bindable
    protected int modeValue;

    @androidx.databinding.Bindable
    protected int stateValue;

    @androidx.databinding.Bindable
    protected StartBikeViewModel detailItem;

    @androidx.databinding.Bindable
    protected StartBikeHandler eventHandler;

    @androidx.annotation.NonNull
    public final AppCompatTextView addressText;

    @androidx.annotation.NonNull
    public final AppCompatImageView addressIcon;

    @androidx.annotation.NonNull
    public final Button drawerButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView drawerText;

    @androidx.annotation.NonNull
    public final AppCompatTextView infoText;

    @androidx.annotation.NonNull
    public final AppCompatImageView infoIcon;

    @androidx.annotation.NonNull
    public final LinearLayout extraLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageButton settingButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView thumbText;

    @androidx.annotation.NonNull
    public final LinearLayout statusLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView statusIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusValueText;

    @androidx.annotation.NonNull
    public final LinearLayout progressLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView progressIcon;

    @androidx.annotation.NonNull
    public final CircleProgressBar progressBar;

    @androidx.annotation.NonNull
    public final AppCompatTextView progressText;

    @androidx.annotation.NonNull
    public final AppCompatTextView progressValueText;

    @androidx.annotation.NonNull
    public final ConstraintLayout goalLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView goalIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalText;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalValueText;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final LinearLayout startLayout;

    /**
     * There are 25 view arguments, many sharing a type: ten AppCompatTextView, five
     * AppCompatImageView, five LinearLayout and two ConstraintLayout. Their order must match the
     * assignments below exactly, because a shifted argument of the same type still compiles.
     */
    protected FragmentStartBikeBinding(Object obj, View view, int localFieldCount, AppCompatTextView addressText, AppCompatImageView addressIcon, Button drawerButton,
            AppCompatTextView drawerText, AppCompatTextView infoText, AppCompatImageView infoIcon, LinearLayout extraLayout,
            AppCompatImageButton settingButton, AppCompatTextView thumbText, LinearLayout statusLayout, AppCompatImageView statusIcon,
            AppCompatTextView statusText, AppCompatTextView statusValueText, LinearLayout progressLayout, AppCompatImageView progressIcon, CircleProgressBar progressBar,
            AppCompatTextView progressText, AppCompatTextView progressValueText, ConstraintLayout goalLayout, AppCompatImageView goalIcon,
            AppCompatTextView goalText, AppCompatTextView goalValueText, LinearLayout bottomLayout, ConstraintLayout contentLayout,
            LinearLayout startLayout) {
        super(obj, view, localFieldCount);
        this.addressText = addressText;
        this.addressIcon = addressIcon;
        this.drawerButton = drawerButton;
        this.drawerText = drawerText;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.extraLayout = extraLayout;
        this.settingButton = settingButton;
        this.thumbText = thumbText;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.statusValueText = statusValueText;
        this.progressLayout = progressLayout;
        this.progressIcon = progressIcon;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressValueText = progressValueText;
        this.goalLayout = goalLayout;
        this.goalIcon = goalIcon;
        this.goalText = goalText;
        this.goalValueText = goalValueText;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.startLayout = startLayout;
    }

    public static FragmentStartBikeBinding bindLayout(@androidx.annotation.NonNull View view) {
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartBikeBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (FragmentStartBikeBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_start_bike);
    }

    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateLayout(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        return (FragmentStartBikeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_start_bike, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (FragmentStartBikeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_start_bike, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static FragmentStartBikeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateLayout(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each getter returns its stored field as is, with no conversion or default substitution.
     */
    public int getStateValue() {
        return this.stateValue;
    }

    public int getStartValue() {
        return this.startValue;
    }

    @androidx.annotation.Nullable
    public String getTitle() {
        return this.title;
    }

    public int getModeValue() {
        return this.modeValue;
    }

    public int getProgressValue() {
        return this.progressValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    @androidx.annotation.Nullable
    public StartBikeViewModel getDetailItem() {
        return this.detailItem;
    }

    /**
     * Null until setEventHandler has stored a handler.
     */
    @androidx.annotation.Nullable
    public StartBikeHandler getEventHandler() {
        return this.eventHandler;
    }

    /**
     * The setters are abstract; the concrete subclass decides how each value reaches the views.
     * Write through them rather than the protected fields.
     */
    public abstract void setTitle(@androidx.annotation.Nullable String title);

    public abstract void setEventHandler(@androidx.annotation.Nullable StartBikeHandler startBikeHandler);

    public abstract void setDetailItem(@androidx.annotation.Nullable StartBikeViewModel startBikeViewModel);

    /**
     * stateValue and modeValue are plain ints with no validation here, so any value is accepted.
     */
    public abstract void setStateValue(int stateValue);

    public abstract void setStartValue(int startValue);

    public abstract void setModeValue(int modeValue);

    public abstract void setProgressValue(int progressValue);

    public abstract void setMaxValue(int maxValue);
}

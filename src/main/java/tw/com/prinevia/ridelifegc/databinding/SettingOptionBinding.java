/*
 * Binds the activity_setting_option layout: a container, an included app bar, two text views and
 * seven option rows. It also carries four bindable values: three ints (mode, unit, level) and a
 * BikingSettingViewModel. The inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_setting_option, which builds a concrete subclass. That subclass passes the
 * views to the protected constructor, which stores them and registers the included binding as
 * contained. Values go in through the abstract setters and come back through getters that only
 * read the protected fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.setting.BikingSettingViewModel;

public abstract class SettingOptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppBarContentBinding includedLayout;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final LinearLayout optionRow1;

    @NonNull
    public final LinearLayout settingOptionBikeComputer;

    @NonNull
    public final LinearLayout settingOptionContinueBiking;

    @NonNull
    public final LinearLayout settingOptionCyclingTrainer;

    @NonNull
    public final LinearLayout settingOptionDeviceManager;

    @NonNull
    public final LinearLayout settingOptionSelectBike;

    @NonNull
    public final LinearLayout settingOptionSoundAlarm;

    /**
     * Java defaults int fields to 0, so getMode returns 0 until an implementation of setMode
     * assigns another value.
     */
    @Bindable
    protected int mode;

    /**
     * Starts at 0 like mode; getUnit reads this field directly.
     */
    @Bindable
    protected int unit;

    /**
     * Starts at 0; getLevel reads this field directly.
     */
    @Bindable
    protected int level;

    /**
     * Null until setViewModel's implementation assigns it; getViewModel returns it.
     */
    @Bindable
    protected BikingSettingViewModel viewModel;

    protected SettingOptionBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout container,
            final AppBarContentBinding includedLayout,
            final AppCompatTextView valueText,
            final AppCompatTextView summaryText,
            final LinearLayout optionRow1,
            final LinearLayout settingOptionBikeComputer,
            final LinearLayout settingOptionContinueBiking,
            final LinearLayout settingOptionCyclingTrainer,
            final LinearLayout settingOptionDeviceManager,
            final LinearLayout settingOptionSelectBike,
            final LinearLayout settingOptionSoundAlarm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.includedLayout = includedLayout;
        // After this call, requests to execute the included binding's pending bindings are routed
        // up to this binding. The app bar therefore refreshes together with the setting rows.
        setContainedBinding(this.includedLayout);
        this.valueText = valueText;
        this.summaryText = summaryText;
        // optionRow1 and the six settingOption rows are seven distinct rows. The parameter order
        // must match, because every row has the same LinearLayout type and a swap compiles without
        // error.
        this.optionRow1 = optionRow1;
        this.settingOptionBikeComputer = settingOptionBikeComputer;
        this.settingOptionContinueBiking = settingOptionContinueBiking;
        this.settingOptionCyclingTrainer = settingOptionCyclingTrainer;
        this.settingOptionDeviceManager = settingOptionDeviceManager;
        this.settingOptionSelectBike = settingOptionSelectBike;
        this.settingOptionSoundAlarm = settingOptionSoundAlarm;
    }

    /**
     * Abstract; the concrete binding decides how mode affects the views. Any int is accepted here
     * because no range check exists in this class.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mode;
    }

    /**
     * Abstract; like setMode, there is no range check in this class.
     */
    public abstract void setUnit(int unit);

    public int getUnit() {
        return unit;
    }

    /**
     * Abstract; accepts any int, and getLevel reflects only what the implementation stores.
     */
    public abstract void setLevel(int level);

    public int getLevel() {
        return level;
    }

    /**
     * Abstract; null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable BikingSettingViewModel viewModel);

    @Nullable
    public BikingSettingViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SettingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // Follows LayoutInflater's rules: attach to root when attachToRoot is true; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_option, null, false, bindingComponent);
    }

    public static SettingOptionBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_setting_option, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base ViewDataBinding for this layout id to SettingOptionBinding.
        return (SettingOptionBinding)bind(bindingComponent, view, R.layout.activity_setting_option);
    }
}

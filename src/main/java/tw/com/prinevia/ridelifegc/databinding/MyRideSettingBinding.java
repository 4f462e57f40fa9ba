/*
 * Declares typed fields for the activity_my_ride_setting layout, namely an included toolbar
 * binding and two Switch views, plus a bindable BikingRecordViewModel slot. Subclasses must
 * implement setViewModel, while getViewModel only reads the protected field back. The short
 * inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding and cast its result.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.ui.setting.BikingRecordViewModel;

public abstract class MyRideSettingBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected BikingRecordViewModel viewModel;
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbar;
    @androidx.annotation.NonNull
    public final Switch switchFirst;
    @androidx.annotation.NonNull
    public final Switch switchSecond;
    protected MyRideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarContentBinding toolbar
        , Switch switchFirst
        , Switch switchSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // The toolbar binding is registered as contained, so its rebind requests run through this
        // binding.
        setContainedBinding(this.toolbar);
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }
    /**
     * Implementations decide how the new value is stored and which views are refreshed; a null
     * argument is allowed.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.setting.BikingRecordViewModel viewModel);
    @androidx.annotation.Nullable
    public tw.com.prinevia.ridelifegc.ui.setting.BikingRecordViewModel getViewModel() {
        // Returns the field as it stands, which is null when nothing has been stored.
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static MyRideSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MyRideSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root carries no layout
        // parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyRideSettingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MyRideSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (MyRideSettingBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_my_ride_setting, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MyRideSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (MyRideSettingBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_my_ride_setting, null, false, bindingComponent);
    }
    @Deprecated
    public static MyRideSettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view has to come from activity_my_ride_setting, because the binding is looked up by
        // that layout id.
        return (MyRideSettingBinding)ViewDataBinding.bind(bindingComponent, view, tw.com.prinevia.ridelifegc.R.layout.activity_my_ride_setting);
    }
}

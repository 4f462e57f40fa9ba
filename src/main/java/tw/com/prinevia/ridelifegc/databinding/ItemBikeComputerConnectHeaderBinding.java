/*
 * Wraps the item_bike_computer_connect_header layout, which exposes no view fields, and holds two
 * bindable values: a DeviceHeader and a BikeComputerConnectViewModel. The static factories inflate
 * or wrap R.layout.item_bike_computer_connect_header through ViewDataBinding. The values are
 * supplied through the abstract setters, which a subclass implements, and each getter returns null
 * until its value is stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectViewModel;

public abstract class ItemBikeComputerConnectHeaderBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding. With no view fields, any access to views goes through
     * getRoot() or the layout's expressions.
     */
    protected ItemBikeComputerConnectHeaderBinding (Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBikeComputerConnectHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bindable DeviceHeader for this header row; it is kept separately from deviceConnectViewModel
     * and is null until stored.
     */
    @androidx.databinding.Bindable
    protected DeviceHeader deviceInfo;

    @androidx.annotation.Nullable
    public DeviceHeader getDeviceInfo() {
        return deviceInfo;
    }

    public abstract void setDeviceInfo(@androidx.annotation.Nullable DeviceHeader deviceInfo);

    /**
     * Second bindable slot, holding the BikeComputerConnectViewModel; it is set through its own
     * setter.
     */
    @androidx.databinding.Bindable
    protected BikeComputerConnectViewModel deviceConnectViewModel;

    @androidx.annotation.Nullable
    public BikeComputerConnectViewModel getDeviceConnectViewModel() {
        return deviceConnectViewModel;
    }

    public abstract void setDeviceConnectViewModel(@androidx.annotation.Nullable BikeComputerConnectViewModel deviceConnectViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (ItemBikeComputerConnectHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_computer_connect_header, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false give a detached root, leaving the caller to attach
        // it; the one-argument inflate reaches here.
        return (ItemBikeComputerConnectHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_computer_connect_header, null, false, dataBindingComponent);
    }

    @Deprecated
    public static ItemBikeComputerConnectHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Wraps an existing header view; the cast relies on the library mapping
        // item_bike_computer_connect_header to this binding type.
        return (ItemBikeComputerConnectHeaderBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_bike_computer_connect_header);
    }
}

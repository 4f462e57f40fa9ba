/*
 * Gives typed access to the devices_manager_head_item layout. Each static inflate or bind overload
 * ends in a deprecated overload that takes an explicit component and calls ViewDataBinding with
 * R.layout.devices_manager_head_item, then casts the result to this type. The icon and title views
 * are fixed at construction. The two bindable values, presenter and device, are read here but
 * written only by the abstract setters that a subclass implements. No factory or constructor
 * assigns either value, so both stay null until a setter runs.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader;
import tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel;

public abstract class DevicesManagerHeadItemBinding extends ViewDataBinding {
    /**
     * Returned by getPresenter. It is written only through the subclass's setPresenter, never by
     * the constructor.
     */
    @androidx.databinding.Bindable
    protected DevicesViewModel presenter;

    @androidx.databinding.Bindable
    protected DeviceHeader device;

    @androidx.annotation.NonNull
    public final AppCompatImageView icon;

    @androidx.annotation.NonNull
    public final AppCompatTextView title;

    /**
     * The constructor only stores the views it is handed. A null passed here would break the
     * NonNull promise on icon and title, because the final fields can never be set again.
     */
    protected DevicesManagerHeadItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered with
     * setDefaultComponent.
     */
    @androidx.annotation.NonNull
    public static DevicesManagerHeadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from devices_manager_head_item instead of inflating a
     * new one.
     */
    public static DevicesManagerHeadItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public DeviceHeader getDevice() {
        return device;
    }

    public abstract void setDevice(@androidx.annotation.Nullable DeviceHeader device);

    @androidx.annotation.Nullable
    public DevicesViewModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@androidx.annotation.Nullable DevicesViewModel presenter);

    /**
     * The other root-aware inflate forwards here. If attachToRoot is true, the new view is added
     * to root. If it is false, root only supplies layout parameters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DevicesManagerHeadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (DevicesManagerHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.devices_manager_head_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DevicesManagerHeadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the returned root carries no layout parameters
     * from a container.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DevicesManagerHeadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (DevicesManagerHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.devices_manager_head_item, null, false, component);
    }

    @Deprecated
    public static DevicesManagerHeadItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (DevicesManagerHeadItemBinding)ViewDataBinding.bind(component, view, R.layout.devices_manager_head_item);
    }
}

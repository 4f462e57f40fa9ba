/*
 * Binds the item_bike_computer_connect_content layout, which exposes a single image view, to two
 * bindable values. One is a BikeComputer, and the other is a BikeComputerConnectViewModel under
 * the name connectState. Both are set through abstract setters and read back through getters that
 * return the stored fields. As in the other layout bindings, the short inflate and bind overloads
 * add DataBindingUtil's default component. They then forward to the overloads that pass the layout
 * id to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.model.device.BikeComputer;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectViewModel;

public abstract class ItemBikeComputerConnectContentBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected BikeComputer computer;
    /**
     * Typed as the whole view model rather than a single state value, so the layout's expressions
     * can reach its public members.
     */
    @androidx.databinding.Bindable
    protected BikeComputerConnectViewModel connectState;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    /**
     * Takes one view reference; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemBikeComputerConnectContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    /**
     * Forwards with the default component; the inflated view joins root when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBikeComputerConnectContentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until a computer is stored, since object fields start as null.
     */
    @androidx.annotation.Nullable
    public BikeComputer getComputer() {
        return this.computer;
    }

    @androidx.annotation.Nullable
    public BikeComputerConnectViewModel getConnectState() {
        return this.connectState;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemBikeComputerConnectContentBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.item_bike_computer_connect_content, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Two steps to inflateInternal: the default component is added here, then the next
        // overload uses a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBikeComputerConnectContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemBikeComputerConnectContentBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.item_bike_computer_connect_content, null, false, component);
    }

    @Deprecated
    public static ItemBikeComputerConnectContentBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from item_bike_computer_connect_content.
        return (ItemBikeComputerConnectContentBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.item_bike_computer_connect_content);
    }

    public abstract void setComputer(@androidx.annotation.Nullable BikeComputer computer);

    public abstract void setConnectState(@androidx.annotation.Nullable BikeComputerConnectViewModel connectState);
}

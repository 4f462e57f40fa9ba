package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectedViewModel;

/**
 * Binding class for the {@link R.layout#item_connected_content} layout.
 */
public abstract class ConnectedContentBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static ConnectedContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component from DataBindingUtil.setDefaultComponent, if one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static ConnectedContentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Returns a detached root, which the caller or an adapter must attach.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_connected_content,
                null,
                false,
                bindingComponent);
    }

    /**
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToRoot Whether attach to the root or not.
     * @return The inflated binding object.
     */
    @NonNull
    public static ConnectedContentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param parent           The parent view.
     * @param attachToRoot     Whether attach to the root or not.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static ConnectedContentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_connected_content,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static ConnectedContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static ConnectedContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of item_connected_content inflated through data
        // binding.
        return (ConnectedContentBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.item_connected_content);
    }

    /**
     * This binding exposes no views, only two variables. record and deviceViewModel are
     * independent, and either may be set first.
     */
    @Bindable
    protected BikeComputerRecord record;
    @Bindable
    protected BikeComputerConnectedViewModel deviceViewModel;

    /**
     * There are no view parameters, so the subclass passes just the component, root and
     * localFieldCount.
     */
    protected ConnectedContentBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount) {
        // localFieldCount must match the observable values the subclass watches across record and
        // deviceViewModel.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * @param record The record.
     */
    public abstract void setRecord(@Nullable BikeComputerRecord record);

    /**
     * @return The record.
     */
    @Nullable
    public BikeComputerRecord getRecord() {
        // Null until setRecord runs, and null again after setRecord(null).
        return record;
    }

    /**
     * @param viewModel The view model.
     */
    public abstract void setDeviceViewModel(@Nullable BikeComputerConnectedViewModel viewModel);

    /**
     * @return The view model.
     */
    @Nullable
    public BikeComputerConnectedViewModel getDeviceViewModel() {
        // Returns the value given to setDeviceViewModel, or null before that call.
        return deviceViewModel;
    }
}

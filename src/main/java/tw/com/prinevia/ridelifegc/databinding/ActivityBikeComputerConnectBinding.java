/*
 * Holds typed references to the views of the activity_bike_computer_connect layout: a RecyclerView
 * and an included app-bar layout that has its own binding object. The static factories either
 * inflate that layout or bind an existing view tree, then cast the library's result to this type.
 * The shorter overloads pass DataBindingUtil's default component to the longer ones. The
 * constructor stores both references and links the nested binding to this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class ActivityBikeComputerConnectBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarContentBinding connectionBinding;

    @androidx.annotation.NonNull
    public final RecyclerView computers;

    protected ActivityBikeComputerConnectBinding(Object obj, View view, int localFieldCount, RecyclerView computers, AppBarContentBinding appBarContentBinding) {
        super(obj, view, localFieldCount);
        this.computers = computers;
        this.connectionBinding = appBarContentBinding;
        // Marking the nested binding as contained makes it pass its rebind requests up to this
        // parent binding instead of scheduling its own.
        setContainedBinding(this.connectionBinding);
    }

    public static ActivityBikeComputerConnectBinding bindLayout(@androidx.annotation.NonNull View view) {
        // Delegates to the two-argument form with the component registered through
        // DataBindingUtil.setDefaultComponent, or null if none was registered.
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBikeComputerConnectBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Finds the binding for an already inflated view tree by this layout id and narrows it to
        // this type.
        return (ActivityBikeComputerConnectBinding) ViewDataBinding.bind(obj, view, R.layout.activity_bike_computer_connect);
    }

    @androidx.annotation.NonNull
    public static ActivityBikeComputerConnectBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateLayout(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBikeComputerConnectBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // With attachToParent true the new root is added to viewGroup; with false viewGroup only
        // supplies layout parameters.
        return (ActivityBikeComputerConnectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bike_computer_connect, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBikeComputerConnectBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return (ActivityBikeComputerConnectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bike_computer_connect, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static ActivityBikeComputerConnectBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateLayout(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

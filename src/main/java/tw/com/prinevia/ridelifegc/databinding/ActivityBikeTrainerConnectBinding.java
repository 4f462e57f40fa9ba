/*
 * Gives typed access to the views of the bike-trainer connect screen and holds its
 * BikeTrainerConnectViewModel. Callers get an instance from one of the static inflate or bind
 * methods, and each of them ends in a ViewDataBinding helper called with the
 * activity_bike_trainer_connect layout. The view model is then passed in through setViewModel,
 * which a subclass implements. The included toolbar is kept as its own binding and linked as a
 * contained binding, so it rebinds together with this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectViewModel;

public abstract class ActivityBikeTrainerConnectBinding extends ViewDataBinding {

    /**
     * Holds whatever the subclass setter last stored; it is null until then, so getViewModel can
     * return null.
     */
    @androidx.databinding.Bindable
    protected BikeTrainerConnectViewModel viewModel;
    @androidx.annotation.NonNull
    public final RecyclerView content;
    @androidx.annotation.NonNull
    public final ProgressBar progress;
    @androidx.annotation.NonNull
    public final AppCompatTextView progressDescription;
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbar;
    protected ActivityBikeTrainerConnectBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView content, ProgressBar progress, AppCompatTextView progressDescription,
        AppBarContentBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.progress = progress;
        this.progressDescription = progressDescription;
        this.toolbar = toolbar;
        // Links the included toolbar binding as a child, so running this binding's pending
        // bindings also runs the toolbar's.
        setContainedBinding(this.toolbar);
    }

    @androidx.annotation.NonNull
    public static ActivityBikeTrainerConnectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout parameters, and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBikeTrainerConnectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding that inflateInternal returns for this layout being a
        // subclass of this type.
        return (ActivityBikeTrainerConnectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_bike_trainer_connect, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityBikeTrainerConnectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBikeTrainerConnectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return (ActivityBikeTrainerConnectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_bike_trainer_connect, null, false, bindingComponent);
    }
    public static ActivityBikeTrainerConnectBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBikeTrainerConnectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityBikeTrainerConnectBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, tw.com.prinevia.ridelifegc.R.layout.activity_bike_trainer_connect);
    }
    @androidx.annotation.Nullable
    public BikeTrainerConnectViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Left to a subclass; the getter above only reads back the viewModel field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable BikeTrainerConnectViewModel viewModel);
}

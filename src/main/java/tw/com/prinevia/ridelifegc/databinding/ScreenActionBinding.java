/*
 * Declares the binding for a layout with a LinearLayout root and holds the ScreenOnViewModel that
 * a subclass sets and binds.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.viewmodel.bike.ScreenOnViewModel;

/**
 * Binding for R.layout.activity_screen_action: the root, and the ride time, speed and distance
 * texts bound to the view model.
 */
public abstract class ScreenActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The subclass's setViewModel writes this field and getViewModel returns it. It may be null.
     */
    @Bindable
    protected ScreenOnViewModel mViewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks.
     */
    protected ScreenActionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable ScreenOnViewModel viewModel);

    @Nullable
    public ScreenOnViewModel getViewModel() {
        return mViewModel;
    }
}

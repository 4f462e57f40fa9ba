/*
 * Declares the binding type for the map_zoom layout. It holds that layout's zoomInButton and
 * zoomOutButton plus a bindable CyclingViewModel, and leaves setViewModel to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.map_zoom, and casts the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingViewModel;

public abstract class MapZoomBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageButton zoomInButton;

    @androidx.annotation.NonNull
    public final AppCompatImageButton zoomOutButton;

    /**
     * Protected, so only subclasses assign it; getViewModel returns it as is, which is null until
     * it is set.
     */
    @androidx.databinding.Bindable
    protected CyclingViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected MapZoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    @androidx.annotation.NonNull
    public static MapZoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the new view is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MapZoomBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public CyclingViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MapZoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.map_zoom and creates its binding, and the cast expects
        // a MapZoomBinding.
        return (MapZoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_zoom, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MapZoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MapZoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return (MapZoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_zoom, null, false, component);
    }

    @Deprecated
    public static MapZoomBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from map_zoom instead of inflating a new one.
        return (MapZoomBinding) ViewDataBinding.bind(component, view, R.layout.map_zoom);
    }

    /**
     * ActivityCyclingMapBindingImpl calls this on its mapInfo include, passing its own view model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CyclingViewModel viewModel);

}

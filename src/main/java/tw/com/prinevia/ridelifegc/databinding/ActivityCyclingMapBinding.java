/*
 * Gives typed access to the views of the cycling map screen and holds a CyclingViewModel. Those
 * views are a Baidu MapView, zoom and locate buttons, left and right panels and a percent-based
 * layout. Callers get instances from the static inflate or bind methods, which all go through
 * ViewDataBinding with the activity_cycling_map layout, and then set the view model through
 * setViewModel, which a subclass implements. Two included layouts, the toolbar and the map zoom
 * info, are kept as bindings of their own. The constructor links both as contained bindings, so
 * they rebind along with this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.ui.cycling.CyclingViewModel;

public abstract class ActivityCyclingMapBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter stores a model, which is why getViewModel is Nullable.
     */
    @androidx.databinding.Bindable
    protected CyclingViewModel viewModel;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout bikingMapCenterValueLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageButton zoomInButton;
    @androidx.annotation.NonNull
    public final AppCompatImageButton zoomOutButton;
    @androidx.annotation.NonNull
    public final AppCompatImageButton locateButton;
    @androidx.annotation.NonNull
    public final LinearLayout leftPanel;
    @androidx.annotation.NonNull
    public final LinearLayout rightPanel;
    @androidx.annotation.NonNull
    public final PercentRelativeLayout percentLayout;
    /**
     * Binding of an included layout rather than a plain view; the zoom info views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final MapZoomBinding mapInfo;
    @androidx.annotation.NonNull
    public final MapView mapView;
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbar;
    /**
     * The parameter order differs from the field order, and several parameters share a type (three
     * image buttons, two adjacent panels). A caller that passes views in another order compiles
     * but fills the fields with the wrong views.
     */
    protected ActivityCyclingMapBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout, AppBarContentBinding toolbar, LinearLayout bikingMapCenterValueLayout,
        AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton, AppCompatImageButton locateButton,
        LinearLayout leftPanel, LinearLayout rightPanel, PercentRelativeLayout percentLayout,
        MapZoomBinding mapInfo, MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        // Each included binding is linked right after it is stored, so rebinding this binding also
        // runs that included binding's pending bindings.
        setContainedBinding(this.toolbar);
        this.bikingMapCenterValueLayout = bikingMapCenterValueLayout;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.locateButton = locateButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.percentLayout = percentLayout;
        this.mapInfo = mapInfo;
        setContainedBinding(this.mapInfo);
        this.mapView = mapView;
    }

    @androidx.annotation.NonNull
    public static ActivityCyclingMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the caller still has to add
        // the returned root to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCyclingMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning a binding of this type for
        // activity_cycling_map.
        return (ActivityCyclingMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_cycling_map, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityCyclingMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCyclingMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attaching, so the root gets no layout parameters from a container.
        return (ActivityCyclingMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_cycling_map, null, false, bindingComponent);
    }
    public static ActivityCyclingMapBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCyclingMapBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityCyclingMapBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, tw.com.prinevia.ridelifegc.R.layout.activity_cycling_map);
    }
    @androidx.annotation.Nullable
    public CyclingViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Left to a subclass; getViewModel only reads the field back.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CyclingViewModel viewModel);
}

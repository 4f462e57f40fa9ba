/*
 * Gives typed access to the activity_routebook_download_content layout. That layout nests a second
 * binding, header, next to two panel views and a Baidu MapView. The bindable content value, an
 * OfflineRoutebookItem, is read here and written by the abstract setContent of a subclass. The
 * constructor registers header as a contained binding, so the nested layout is rebound together
 * with this one. Every inflate and bind overload ends in a ViewDataBinding call with this layout
 * id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.offlinecontent.OfflineRoutebookItem;

public abstract class RouteBookDownloadContentBinding extends ViewDataBinding {
    /**
     * Null after construction. Only setContent, implemented in a subclass, gives it a value.
     */
    @androidx.databinding.Bindable
    protected OfflineRoutebookItem content;

    @androidx.annotation.NonNull
    public final AppBarContentBinding header;

    @androidx.annotation.NonNull
    public final View topPanel;

    @androidx.annotation.NonNull
    public final View bottomPanel;

    /**
     * This class only holds the reference and calls none of the MapView's own methods.
     */
    @androidx.annotation.NonNull
    public final MapView mapView;

    protected RouteBookDownloadContentBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarContentBinding header, View topPanel, View bottomPanel, MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registers header as a nested binding, so its rebind requests are routed through this
        // binding. The call must follow the assignment above because it passes the field's value.
        setContainedBinding(this.header);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.mapView = mapView;
    }

    @androidx.annotation.NonNull
    public static RouteBookDownloadContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view from activity_routebook_download_content, the layout id passed down to
     * ViewDataBinding.
     */
    public static RouteBookDownloadContentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public OfflineRoutebookItem getContent() {
        return content;
    }

    public abstract void setContent(@androidx.annotation.Nullable OfflineRoutebookItem content);

    @Deprecated
    @androidx.annotation.NonNull
    public static RouteBookDownloadContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (RouteBookDownloadContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_download_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, no attach and the default component.
     */
    @androidx.annotation.NonNull
    public static RouteBookDownloadContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RouteBookDownloadContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (RouteBookDownloadContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_download_content, null, false, component);
    }

    @Deprecated
    public static RouteBookDownloadContentBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (RouteBookDownloadContentBinding)ViewDataBinding.bind(component, view, R.layout.activity_routebook_download_content);
    }
}

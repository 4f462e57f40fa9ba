/*
 * Declares the binding for the activity_biking_news_history_data layout and exposes its root
 * RelativeLayout, its included toolbar binding and its RecyclerView as final fields. The static
 * inflate and bind methods come in pairs. Each short form passes DataBindingUtil's default
 * component to the deprecated form that takes an explicit component, and that form creates or
 * attaches the concrete binding through ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class BikingNewsHistoryDataBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppBarContentBinding toolbar;
    @NonNull
    public final RecyclerView historyList;

    protected BikingNewsHistoryDataBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , AppBarContentBinding toolbar
        , RecyclerView historyList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this one, so the toolbar's rebind requests are
        // handled through this binding rather than on their own.
        setContainedBinding(this.toolbar);
        this.historyList = historyList;
    }
    @NonNull
    public static BikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BikingNewsHistoryDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static BikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding; the cast holds as long as this layout
        // resolves to a subclass of this type.
        return (BikingNewsHistoryDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_news_history_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static BikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return (BikingNewsHistoryDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_news_history_data, null, false, bindingComponent);
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static BikingNewsHistoryDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the layout id is passed so that the
        // binding for that layout is chosen.
        return (BikingNewsHistoryDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_biking_news_history_data);
    }
}

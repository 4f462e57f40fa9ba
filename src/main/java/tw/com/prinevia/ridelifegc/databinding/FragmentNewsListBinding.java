/*
 * Holds the three views of the fragment_news_list layout: an empty-state text, a RecyclerView and
 * a SwipeRefreshLayout. It declares no bindable variables, so it carries no data of its own.
 * Instances come from the inflate and bind overloads. The short forms supply DataBindingUtil's
 * default component and forward to the forms that pass the layout id to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewsListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView emptyText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView newsList;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Views are assigned once here; the fields are final, so they cannot be repointed later.
     */
    protected FragmentNewsListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        AppCompatTextView emptyText, androidx.recyclerview.widget.RecyclerView newsList,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.newsList = newsList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Forwards with the default component; passing attachToRoot true adds the inflated view to
     * root immediately.
     */
    @androidx.annotation.NonNull
    public static FragmentNewsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a fragment_news_list layout.
     */
    public static FragmentNewsListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNewsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_news_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentNewsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Two hops: this overload adds the default component, and the next inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNewsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // No parent is given, so the XML root's layout params are dropped until the view is added
        // to a container.
        return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_news_list, null, false, component);
    }

    @Deprecated
    public static FragmentNewsListBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes the view belongs to fragment_news_list.
        return (FragmentNewsListBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.fragment_news_list);
    }
}

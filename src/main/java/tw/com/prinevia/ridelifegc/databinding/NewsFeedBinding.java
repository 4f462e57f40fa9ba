/*
 * Gives typed access to the fragment_news_feed layout. Its frame container, tab strip and
 * empty-state text are final fields, and feedController is the only bindable value. Every public
 * inflate and bind overload hands off to a deprecated overload with an explicit component, which
 * passes R.layout.fragment_news_feed to ViewDataBinding and casts the result. feedController stays
 * null until a subclass's setFeedController stores it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.NewsFeedViewModel;

public abstract class NewsFeedBinding extends ViewDataBinding {
    /**
     * Read by getFeedController. It is null after construction because neither the constructor nor
     * any factory assigns it.
     */
    @androidx.databinding.Bindable
    protected NewsFeedViewModel feedController;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final TabLayout tabs;

    @androidx.annotation.NonNull
    public final AppCompatTextView emptyText;

    /**
     * bindingComponent and localFieldCount go straight to the base class. The three views are
     * stored exactly as passed, after super returns.
     */
    protected NewsFeedBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TabLayout tabs, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabs = tabs;
        this.emptyText = emptyText;
    }

    @androidx.annotation.NonNull
    public static NewsFeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is looked up under the fragment_news_feed layout id further down, so it should be a
     * root of that layout.
     */
    public static NewsFeedBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public NewsFeedViewModel getFeedController() {
        return feedController;
    }

    public abstract void setFeedController(@androidx.annotation.Nullable NewsFeedViewModel feedController);

    @Deprecated
    @androidx.annotation.NonNull
    public static NewsFeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (NewsFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_feed, root, attachToRoot, component);
    }

    /**
     * Behaves like the three-argument inflate with a null parent, attachToRoot false and the
     * default component.
     */
    @androidx.annotation.NonNull
    public static NewsFeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewsFeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (NewsFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_feed, null, false, component);
    }

    /**
     * Passes the layout id so that ViewDataBinding can match the view to this layout's binding
     * before the cast.
     */
    @Deprecated
    public static NewsFeedBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (NewsFeedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_news_feed);
    }
}

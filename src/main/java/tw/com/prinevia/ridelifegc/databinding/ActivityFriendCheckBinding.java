/*
 * Gives typed access to the activity_friend_check layout: an included app-bar binding and a
 * RecyclerView, with no bindable variables of its own. Instances come from the static inflate and
 * bind methods, and all of them pass that one layout resource to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFriendCheckBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbarInclude;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments follow the declared field order, and _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ActivityFriendCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarContentBinding toolbarInclude
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
        this.recyclerView = recyclerView;
    }
    @androidx.annotation.NonNull
    public static ActivityFriendCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used. root gives layout params and, when attachToRoot is true,
        // receives the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityFriendCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // There is no parent and the view is not attached, so the caller adds the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendCheckBinding bind(@androidx.annotation.NonNull View view) {
        // This binds an existing activity_friend_check hierarchy instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFriendCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // All inflate paths end here. The cast relies on the fixed layout id.
        return (ActivityFriendCheckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_friend_check, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFriendCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityFriendCheckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_friend_check, null, false, component);
    }
    @Deprecated
    public static ActivityFriendCheckBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityFriendCheckBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_friend_check);
    }
}

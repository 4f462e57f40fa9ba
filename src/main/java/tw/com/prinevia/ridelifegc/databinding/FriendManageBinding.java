/*
 * Gives typed access to the activity_friend_manage layout: its root ConstraintLayout, an included
 * app bar binding, a GCSearchBar, a FrameLayout and a divider view. The static inflate methods
 * create the layout, and the bind methods wrap a view already inflated from it. Each overload
 * without a component argument passes the default component from DataBindingUtil to its deprecated
 * counterpart. This class adds no bindable variables, so the views are filled by whoever holds the
 * binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class FriendManageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedLayout;
    @androidx.annotation.NonNull
    public final GCSearchBar searchBar;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final View divider;
    protected FriendManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppBarContentBinding includedLayout
        , GCSearchBar searchBar
        , FrameLayout frameLayout
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        // Links the included app bar binding to this one, so the runtime handles the two as a
        // single unit. This requires includedLayout to be assigned first.
        setContainedBinding(this.includedLayout);
        this.searchBar = searchBar;
        this.frameLayout = frameLayout;
        this.divider = divider;
    }
    @androidx.annotation.NonNull
    public static FriendManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FriendManageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FriendManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates activity_friend_manage under root, and adds it to root only when attachToRoot
        // is true.
        return (FriendManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_friend_manage, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FriendManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FriendManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the returned root to
        // the caller.
        return (FriendManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_friend_manage, null, false, component);
    }
    @Deprecated
    public static FriendManageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Reuses or creates the binding for a view that was inflated from activity_friend_manage.
        return (FriendManageBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_friend_manage);
    }
}

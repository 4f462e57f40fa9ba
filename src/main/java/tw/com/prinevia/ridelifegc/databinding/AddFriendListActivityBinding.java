/*
 * Gives typed access to the views of the add-friend list activity layout: a root RelativeLayout, a
 * FrameLayout for content and the binding of an included toolbar. Callers obtain an instance
 * through the static inflate overloads, which inflate R.layout.activity_add_friend_list, or
 * through bind, which wraps a view already inflated from that layout. Each overload ends in a
 * ViewDataBinding call carrying that layout id, and its result is cast to this type. No bindable
 * variables are declared, so the class only holds view references set once in the constructor.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class AddFriendListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppBarContentBinding toolbar;

  protected AddFriendListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, FrameLayout contentLayout,
      AppBarContentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one so its rebind requests are routed through
    // this binding; it has to follow the assignment above because it reads this.toolbar.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddFriendListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFriendListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddFriendListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static AddFriendListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFriendListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddFriendListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_friend_list, null, false, component);
  }

  public static AddFriendListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFriendListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddFriendListActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_friend_list);
  }
}

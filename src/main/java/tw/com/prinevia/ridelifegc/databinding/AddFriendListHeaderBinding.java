/*
 * Holds the header's single text view and a bindable title string for the add_friend_list_header
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(), and that counterpart hands the layout id
 * to ViewDataBinding. setTitle is abstract, so how a new title reaches headerText is decided by
 * the implementing subclass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddFriendListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @Bindable
  protected String mTitle;

  protected AddFriendListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AddFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<AddFriendListHeaderBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.add_friend_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static AddFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<AddFriendListHeaderBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.add_friend_list_header, null, false, component);
  }

  public static AddFriendListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFriendListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from add_friend_list_header; the layout id tells ViewDataBinding
    // which binding to produce.
    return (AddFriendListHeaderBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.add_friend_list_header);
  }
}

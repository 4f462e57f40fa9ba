/*
 * Abstract binding for the routebook_content_info layout. It holds title, subtitle, detail and
 * action texts, an icon, an avatar and a divider, plus one bindable handler variable. Static
 * inflate and bind overloads all resolve through ViewDataBinding with this layout id, and the
 * component-free ones use the default component. Subclasses implement setContentHandler to store
 * the handler and refresh bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class RouteBookContentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Handler backing this view. It is null until setContentHandler runs.
   */
  @Bindable
  protected RoutebookOnlineContentViewModel mContentHandler;

  /**
   * The constructor takes views in a positional order that differs from the field order.
   * Subclasses must match it exactly, because several arguments share the AppCompatTextView type
   * and a swap would compile without error.
   */
  protected RouteBookContentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, View divider,
      AppCompatTextView subtitleText, AppCompatTextView detailText, CircleImageView avatarView,
      AppCompatTextView actionText) {
    // The local field count passed up lets the base class track observable fields by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.avatarView = avatarView;
    this.detailText = detailText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static RouteBookContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RouteBookContentInfoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RoutebookOnlineContentViewModel getContentHandler() {
    return mContentHandler;
  }

  @Deprecated
  @NonNull
  public static RouteBookContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates routebook_content_info under the parent and attaches it only when attachToRoot is
    // true.
    return (RouteBookContentInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.routebook_content_info, root, attachToRoot, component);
  }

  @NonNull
  public static RouteBookContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent through the overload that takes a component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteBookContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view detached, without resolving the root's layout
    // params against a parent.
    return (RouteBookContentInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.routebook_content_info, null, false, component);
  }

  @Deprecated
  public static RouteBookContentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then casts it.
    return (RouteBookContentInfoBinding)bind(component, view, R.layout.routebook_content_info);
  }

  /**
   * Implementations store the handler, which may be null, and request a rebind.
   */
  public abstract void setContentHandler(
      @Nullable RoutebookOnlineContentViewModel routebookOnlineContentViewModel);
}

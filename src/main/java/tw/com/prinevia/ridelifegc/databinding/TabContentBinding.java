/*
 * Gives typed access to the three views of the tab_content layout: an icon image, a title text and
 * a red-point text. It declares no bindable values, so it carries no setters or getters. The
 * static inflate overloads all lead to ViewDataBinding.inflateInternal with R.layout.tab_content,
 * supplying DataBindingUtil's default component where none is passed. bind wraps a view already
 * inflated from that layout.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class TabContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tabImage;

  @NonNull
  public final AppCompatTextView tabTitle;

  @NonNull
  public final AppCompatTextView tabRedPoint;

  /**
   * tabTitle and tabRedPoint share a type, so swapping them compiles. The order is icon, title,
   * red point.
   */
  protected TabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tabImage, AppCompatTextView tabTitle, AppCompatTextView tabRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabImage = tabImage;
    this.tabTitle = tabTitle;
    this.tabRedPoint = tabRedPoint;
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root element; when attachToRoot is true, the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabContentBinding>inflateInternal(inflater, R.layout.tab_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<TabContentBinding>inflateInternal(inflater, R.layout.tab_content, null, false, component);
  }

  public static TabContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another class.
    return (TabContentBinding)bind(component, view, R.layout.tab_content);
  }
}

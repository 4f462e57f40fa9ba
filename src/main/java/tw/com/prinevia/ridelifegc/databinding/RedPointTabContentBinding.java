/*
 * Holds the two text views of red_point_tab_content as final fields and creates or attaches the
 * binding through static helpers. Each short inflate or bind form supplies the default component
 * and forwards to a deprecated form that calls the library with this layout's id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding for red_point_tab_content, with a title view and a red point view. It declares no bindable
 * variables, so it has no setters.
 */
public abstract class RedPointTabContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView redPoint;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views arrive as redPoint then title and are stored as final, so they are fixed for the
   * binding's life.
   */
  protected RedPointTabContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView redPoint, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPoint = redPoint;
    this.title = title;
  }

  @NonNull
  public static RedPointTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tab content is added to root immediately; with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedPointTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedPointTabContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPointTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds for the inflated view.
    return ViewDataBinding.<RedPointTabContentBinding>inflateInternal(inflater, R.layout.red_point_tab_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RedPointTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedPointTabContentBinding>inflateInternal(inflater, R.layout.red_point_tab_content, null, false, component);
  }

  @Deprecated
  public static RedPointTabContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a red_point_tab_content layout.
    return (RedPointTabContentBinding)bind(component, view, R.layout.red_point_tab_content);
  }
}

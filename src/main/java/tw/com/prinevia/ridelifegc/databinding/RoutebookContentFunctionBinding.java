/*
 * Binding for the function area of online routebook content: it keeps references to the top,
 * middle and bottom views and the start and end guidelines of the routebook_content_function
 * layout. It also holds a bindable RoutebookOnlineContentViewModel named content. The view model
 * is stored through the abstract setContent, which a concrete subclass implements, and read back
 * by getContent. Instances come from inflating R.layout.routebook_content_function or from binding
 * an existing view; the short overloads add the default component from DataBindingUtil and
 * delegate to the deprecated overloads.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;

public abstract class RoutebookContentFunctionBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final View middleView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @Bindable
  protected RoutebookOnlineContentViewModel mContent;

  protected RoutebookContentFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topView, View middleView, View bottomView,
      Guideline startGuideline, Guideline endGuideline) {
    // The base class keeps the root view and sizes its observed-field slots from the local field
    // count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  public abstract void setContent(@Nullable RoutebookOnlineContentViewModel content);

  @Nullable
  public RoutebookOnlineContentViewModel getContent() {
    return mContent;
  }

  @NonNull
  public static RoutebookContentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutebookContentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RoutebookContentFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookContentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params; with true the inflated view is
    // added to it.
    return ViewDataBinding.<RoutebookContentFunctionBinding>inflateInternal(inflater, R.layout.routebook_content_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoutebookContentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<RoutebookContentFunctionBinding>inflateInternal(inflater, R.layout.routebook_content_function, null, false, component);
  }

  @Deprecated
  public static RoutebookContentFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from routebook_content_function, since the layout
    // id selects the binding class.
    return (RoutebookContentFunctionBinding)bind(component, view, R.layout.routebook_content_function);
  }
}

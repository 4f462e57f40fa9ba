/*
 * Declares handles for the fragment_web layout: a HorizontalScrollWebView, an included app bar
 * binding and a bindable WebViewModel. The static inflate and bind helpers all pass
 * R.layout.fragment_web to ViewDataBinding. The view model setter is abstract, so rebinding on a
 * new model is up to the implementing class.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.WebViewModel;
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarContentBinding appBarContent;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected WebViewModel viewModel;

  @NonNull
  public final HorizontalScrollWebView webView;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollWebView webView, AppBarContentBinding appBarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.appBarContent = appBarContent;
    // Registers the included app bar as a child of this binding, so the two are tied together when
    // rebinding.
    setContainedBinding(this.appBarContent);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WebViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return (FragmentWebBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must have been inflated from fragment_web.
    return (FragmentWebBinding) ViewDataBinding.bind(component, view, R.layout.fragment_web);
  }
}

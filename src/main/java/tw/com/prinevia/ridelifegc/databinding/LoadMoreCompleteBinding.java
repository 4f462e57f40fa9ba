/*
 * Abstract binding for the load_more_complete layout with a single bindable boolean, complete. The
 * subclass supplies setComplete, and getComplete reads the stored field. The static inflate
 * overloads create a binding by inflating the layout, and the bind overloads attach one to a view
 * that already exists.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class LoadMoreCompleteBinding extends ViewDataBinding {
  /**
   * Holds the value for the layout's expressions and is read back by getComplete; it is false
   * until setComplete is called.
   */
  @androidx.databinding.Bindable
  protected boolean complete;

  protected LoadMoreCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value in complete and schedule a rebind so the layout reflects it.
   */
  public abstract void setComplete(boolean complete);

  public boolean getComplete() {
    return complete;
  }

  @androidx.annotation.NonNull
  public static LoadMoreCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoadMoreCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoadMoreCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.load_more_complete under the given parent and returns its
    // binding, cast to this type.
    return (LoadMoreCompleteBinding)inflateInternal(inflater, R.layout.load_more_complete, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoadMoreCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return (LoadMoreCompleteBinding)inflateInternal(inflater, R.layout.load_more_complete, null, false, component);
  }

  public static LoadMoreCompleteBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreCompleteBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view that was inflated from load_more_complete.
    return (LoadMoreCompleteBinding)bind(component, view, R.layout.load_more_complete);
  }
}

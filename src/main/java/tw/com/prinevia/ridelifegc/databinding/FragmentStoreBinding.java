/*
 * Wraps the header and title text views of the fragment_store layout. It declares no bindable
 * variable, so there is no setter or getter and nothing for the layout to observe. The static
 * inflate and bind methods all end in the deprecated overloads, which pass R.layout.fragment_store
 * to ViewDataBinding and cast the result.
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
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final ListItemHeaderView header;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the two views as given and passes the remaining arguments to ViewDataBinding unchanged.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemHeaderView header, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_store, using the default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached to any
    // container.
    return (FragmentStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_store);
  }
}

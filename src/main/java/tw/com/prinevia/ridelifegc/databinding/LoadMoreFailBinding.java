/*
 * Binds the load_more_fail layout, exposing its message text view and one bindable boolean flag
 * for a failed load. setLoadingFailed is implemented by a concrete subclass. getLoadingFailed
 * reads the protected field, which is a primitive and so starts as false and is never null. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.load_more_fail, and
 * bind wraps a view already inflated from that layout.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class LoadMoreFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @Bindable
  protected boolean mLoadingFailed;

  protected LoadMoreFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setLoadingFailed(boolean loadingFailed);

  public boolean getLoadingFailed() {
    return mLoadingFailed;
  }

  @NonNull
  public static LoadMoreFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the parent supplies layout parameters
    // and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadMoreFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadMoreFailBinding>inflateInternal(inflater, R.layout.load_more_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadMoreFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadMoreFailBinding>inflateInternal(inflater, R.layout.load_more_fail, null, false, component);
  }

  public static LoadMoreFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to a different class.
    return (LoadMoreFailBinding)bind(component, view, R.layout.load_more_fail);
  }
}

/*
 * Binds the item_head_biking_news_history_data layout to a single bindable text value and exposes
 * no named views. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id, supplying DataBindingUtil's default component where none is given. bind attaches to a view
 * inflated from the same layout. Writing text goes through the abstract setText of a concrete
 * subclass, and getText reads the protected field back, null until set.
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

public abstract class ItemHeadBikingNewsHistoryDataBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  /**
   * Takes no view arguments, so no child view of the layout can be reached through this class;
   * only the root is passed on to ViewDataBinding.
   */
  protected ItemHeadBikingNewsHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ItemHeadBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadBikingNewsHistoryDataBinding>inflateInternal(inflater, R.layout.item_head_biking_news_history_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeadBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater cannot resolve the root element's
    // layout_ attributes against a parent, so the caller must add the view to a container itself.
    return ViewDataBinding.<ItemHeadBikingNewsHistoryDataBinding>inflateInternal(inflater, R.layout.item_head_biking_news_history_data, null, false, component);
  }

  public static ItemHeadBikingNewsHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadBikingNewsHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadBikingNewsHistoryDataBinding)bind(component, view, R.layout.item_head_biking_news_history_data);
  }
}

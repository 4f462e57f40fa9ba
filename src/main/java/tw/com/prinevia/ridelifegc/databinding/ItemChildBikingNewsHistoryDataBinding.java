/*
 * Binding for the child item of the biking news history list: it exposes no views as fields, only
 * two bindable strings, a title and a subtitle, which the layout's expressions can read. The
 * strings are stored through abstract setters that a concrete subclass implements, and the getters
 * return the last stored values. Instances come from inflating
 * R.layout.item_child_biking_news_history_data or from binding an existing view, and the short
 * overloads add the default component from DataBindingUtil.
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

public abstract class ItemChildBikingNewsHistoryDataBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected ItemChildBikingNewsHistoryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are kept, so only the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemChildBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChildBikingNewsHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildBikingNewsHistoryDataBinding>inflateInternal(inflater, R.layout.item_child_biking_news_history_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildBikingNewsHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as is usual before a list adapter attaches the view itself.
    return ViewDataBinding.<ItemChildBikingNewsHistoryDataBinding>inflateInternal(inflater, R.layout.item_child_biking_news_history_data, null, false, component);
  }

  @Deprecated
  public static ItemChildBikingNewsHistoryDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_child_biking_news_history_data.
    return (ItemChildBikingNewsHistoryDataBinding)bind(component, view, R.layout.item_child_biking_news_history_data);
  }
}

/*
 * Binds the offline map download manager layout: title, size and status texts, two dividers and a
 * map list. Its four layout variables are ObservableBoolean flags for the pending, paused,
 * downloading and failed states, each with a getter and an abstract setter. Because each flag is
 * an observable object, a holder can change a state with set() on the same instance, and listeners
 * registered on that instance are notified. Creation runs through inflate or bind, which pass
 * R.layout.fragment_offline_map_download_manager to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class FragmentOfflineMapDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView mapList;

  /**
   * Each flag is a separate object. Nothing in this class keeps the four flags mutually exclusive,
   * and any of them may be null.
   */
  @Bindable
  protected ObservableBoolean pending;

  @Bindable
  protected ObservableBoolean paused;

  @Bindable
  protected ObservableBoolean downloading;

  @Bindable
  protected ObservableBoolean failed;

  /**
   * Six views fill the final fields in declared order. divider1 and divider2 share a type, so
   * swapping their positions would not be caught.
   */
  protected FragmentOfflineMapDownloadManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView sizeText,
      AppCompatTextView statusText, View divider1, View divider2, RecyclerView mapList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.mapList = mapList;
  }

  @Nullable
  public ObservableBoolean getPending() {
    // Returns the stored instance itself, so calling set() on it changes the value for every
    // holder of that instance.
    return pending;
  }

  public abstract void setPending(@Nullable ObservableBoolean pending);

  @Nullable
  public ObservableBoolean getPaused() {
    return paused;
  }

  public abstract void setPaused(@Nullable ObservableBoolean paused);

  @Nullable
  public ObservableBoolean getDownloading() {
    return downloading;
  }

  public abstract void setDownloading(@Nullable ObservableBoolean downloading);

  @Nullable
  public ObservableBoolean getFailed() {
    return failed;
  }

  public abstract void setFailed(@Nullable ObservableBoolean failed);

  @NonNull
  public static FragmentOfflineMapDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With a non-null root and attachToRoot false, root only
    // contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineMapDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineMapDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineMapDownloadManagerBinding>inflateInternal(inflater, R.layout.fragment_offline_map_download_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineMapDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineMapDownloadManagerBinding>inflateInternal(inflater, R.layout.fragment_offline_map_download_manager, null, false, component);
  }

  public static FragmentOfflineMapDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineMapDownloadManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view under this layout id. view should be that layout's root.
    return (FragmentOfflineMapDownloadManagerBinding)bind(component, view, R.layout.fragment_offline_map_download_manager);
  }
}

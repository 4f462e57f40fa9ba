/*
 * Declares the view handles and seven bindable variables for one row of the item_offline_map_item
 * layout, with inflate and bind factories for it. The setters are abstract, so a concrete subclass
 * stores each value in its m-prefixed field and updates the views; the getters here only read
 * those fields back. Subtitle, progress and max are passed as observable holders whose contents
 * can change without a new setter call. Title, selected and position are plain values replaced
 * only through their setters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapViewModel;
import tw.com.prinevia.ridelifegc.widget.GCProgressBar;

public abstract class OfflineMapItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final GCProgressBar progressBar;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView percentText;

  /**
   * Each field keeps Java's default of null, false or 0 until its setter runs, so a fresh
   * binding's getters return those defaults.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected ObservableField<String> mSubtitle;

  @Bindable
  protected ObservableInt mProgress;

  @Bindable
  protected ObservableInt mMax;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected int mPosition;

  @Bindable
  protected OfflineMapViewModel mItem;

  /**
   * A concrete subclass passes the views it mapped from the layout; they are stored once in final
   * fields.
   */
  protected OfflineMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, View divider,
      GCProgressBar progressBar, AppCompatTextView sizeText, AppCompatTextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.progressBar = progressBar;
    this.sizeText = sizeText;
    this.percentText = percentText;
  }

  /**
   * The getters below read only the fields, so a getter reflects a setter's value only if the
   * implementation assigns the field.
   */
  public abstract void setProgress(@Nullable ObservableInt progress);

  public abstract void setSubtitle(@Nullable ObservableField<String> subtitle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setItem(@Nullable OfflineMapViewModel item);

  public abstract void setMax(@Nullable ObservableInt max);

  public abstract void setSelected(boolean selected);

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public boolean isSelected() {
    return mSelected;
  }

  @Nullable
  public OfflineMapViewModel getItem() {
    return mItem;
  }

  @Nullable
  public ObservableInt getMax() {
    return mMax;
  }

  @Nullable
  public ObservableField<String> getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the row is added to root; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static OfflineMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view is returned unattached and gets no parent-based layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_map_item, null, false, component);
  }

  public static OfflineMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_offline_map_item; a view from another layout
    // fails here.
    return (OfflineMapItemBinding)ViewDataBinding.bind(component, view, R.layout.item_offline_map_item);
  }
}

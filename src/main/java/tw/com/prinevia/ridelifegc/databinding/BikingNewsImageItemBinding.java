/*
 * Binds the two views of the biking_news_image_item layout, a title text and a ScaleImageView,
 * together with the Image model that the layout displays. All factory methods lead to the
 * deprecated overloads, which pass the layout id to ViewDataBinding and cast the returned binding.
 * setImage is implemented by the concrete subclass. getImage returns whatever that setter last
 * stored, or null before any call.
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
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.widget.ScaleImageView;

public abstract class BikingNewsImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ScaleImageView imageView;

  @Bindable
  protected Image image;

  /**
   * There is no included binding here, so unlike the toolbar screens this constructor makes no
   * setContainedBinding call.
   */
  protected BikingNewsImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, ScaleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.imageView = imageView;
  }

  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return this.image;
  }

  @NonNull
  public static BikingNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none was registered, and the four-argument overload
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikingNewsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BikingNewsImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikingNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BikingNewsImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BikingNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BikingNewsImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_image_item, null, false, component);
  }

  @Deprecated
  public static BikingNewsImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view yields a binding of another type.
    return (BikingNewsImageItemBinding)ViewDataBinding.bind(component, view, R.layout.biking_news_image_item);
  }
}

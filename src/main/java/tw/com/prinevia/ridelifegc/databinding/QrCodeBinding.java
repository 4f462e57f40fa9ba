/*
 * Binds the fragment_qrcode layout, exposing a divider view, an image view and a label, plus one
 * bindable QRCodeViewModel. setQrCodeInfo is implemented by a concrete subclass, and getQrCodeInfo
 * reads back the protected field, which is null until set. The static inflate overloads all lead
 * to ViewDataBinding.inflateInternal with R.layout.fragment_qrcode, and bind wraps a view already
 * inflated from that layout.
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
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeViewModel;

public abstract class QrCodeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  protected QRCodeViewModel qrCodeInfo;

  /**
   * The arguments run divider, image, label. Because divider is typed only as View, any view can
   * be passed in that position.
   */
  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      AppCompatImageView image, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.label = label;
  }

  public abstract void setQrCodeInfo(@Nullable QRCodeViewModel qrCodeInfo);

  @Nullable
  public QRCodeViewModel getQrCodeInfo() {
    return qrCodeInfo;
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root supplies layout parameters and, when
    // attachToRoot is true, becomes the view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach mean the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, null, false, component);
  }

  public static QrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (QrCodeBinding)bind(component, view, R.layout.fragment_qrcode);
  }
}

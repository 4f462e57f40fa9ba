/*
 * Binds one item_honor_record row: a single title text view and one bindable String variable,
 * text, that the layout's expressions can read. Callers create rows through inflate or wrap
 * existing ones through bind. They set the string through the abstract setter and read it back
 * with getText.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Abstract because setText has no body here, so instances come from the factories.
 */
public abstract class ItemHonorRecordBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes. It is final and NonNull.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.databinding.Bindable
  protected String text;

  /**
   * The single view is stored after ViewDataBinding has received the root and its bookkeeping
   * arguments.
   */
  protected ItemHonorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Returns null when no text has been stored.
   */
  @androidx.annotation.Nullable
  public String getText() {
    return text;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied.
   */
  @androidx.annotation.NonNull
  public static ItemHonorRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHonorRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attach false leaves the root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_honor_record, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemHonorRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil's default component is used here, and it may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHonorRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // With attachToParent true, the row is added to parent immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_honor_record, parent, attachToParent, component
        );
  }

  /**
   * Wraps an existing view inflated from item_honor_record.
   */
  public static ItemHonorRecordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHonorRecordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (ItemHonorRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_honor_record);
  }

  /**
   * Abstract; the subclass determines how the string reaches titleText.
   */
  public abstract void setText(@androidx.annotation.Nullable String text);
}

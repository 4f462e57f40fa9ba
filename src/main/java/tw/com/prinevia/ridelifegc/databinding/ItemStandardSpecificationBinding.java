/*
 * Gives typed access to the views of an item_standard_specification row: a check box, a layout
 * guideline, and three text views. Callers either inflate a fresh row or wrap an already inflated
 * view with bind. Both routes reach ViewDataBinding with the same layout id. The views are fixed
 * in the constructor, so a row's content can change but the views it refers to cannot.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * View holder for item_standard_specification with no bindable variables. The checkbox state and
 * the perimeter, size and wheel diameter texts are set on the view fields directly.
 */
public abstract class ItemStandardSpecificationBinding extends ViewDataBinding {
  /**
   * The check box's checked state lives only on the view, so the caller has to restore it each
   * time a row is reused.
   */
  @androidx.annotation.NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A Guideline is a ConstraintLayout positioning aid that is never drawn. The field lets code
   * read or move its position.
   */
  @androidx.annotation.NonNull
  public final Guideline guideline;

  /**
   * These three final, NonNull text views are filled by the caller.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView perimeter;

  @androidx.annotation.NonNull
  public final AppCompatTextView size;

  @androidx.annotation.NonNull
  public final AppCompatTextView wheelDiameter;

  /**
   * Parameter order must match the fields. perimeter, size and wheelDiameter share a type, so
   * swapping any two compiles but shows values in the wrong columns.
   */
  protected ItemStandardSpecificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, Guideline guideline,
      AppCompatTextView perimeter, AppCompatTextView size, AppCompatTextView wheelDiameter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.perimeter = perimeter;
    this.size = size;
    this.wheelDiameter = wheelDiameter;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied.
   */
  @androidx.annotation.NonNull
  public static ItemStandardSpecificationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemStandardSpecificationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attach false yields a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_standard_specification, null, false, component
        );
  }

  @androidx.annotation.NonNull
  public static ItemStandardSpecificationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemStandardSpecificationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // When attachToParent is true, the row is added to parent as it is inflated. When it is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_standard_specification, parent, attachToParent
        , component);
  }

  /**
   * Wraps a view that was already inflated from item_standard_specification instead of creating a
   * new tree.
   */
  public static ItemStandardSpecificationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandardSpecificationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (ItemStandardSpecificationBinding) ViewDataBinding.bind(component, view,
        R.layout.item_standard_specification);
  }
}

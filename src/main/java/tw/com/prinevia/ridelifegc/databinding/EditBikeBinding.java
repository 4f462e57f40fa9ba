/*
 * Gathers the list items, images, dividers and title view of the activity_edit_bike layout,
 * together with an included toolbar binding and a bindable BikeEditViewModel. The constructor
 * stores every view reference and then registers the toolbar binding as contained in this one.
 * Static inflate overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to overloads that inflate activity_edit_bike through ViewDataBinding, while bind
 * attaches to a view already inflated from it. setViewModel is abstract, so the implementing
 * subclass decides how the model reaches the views.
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

import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEditViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public abstract class EditBikeBinding extends ViewDataBinding {
  @NonNull
  public final ListItemTextView brandItem;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final ListItemTextView modelItem;

  @NonNull
  public final ListItemTextView yearItem;

  @NonNull
  public final ListItemTextView colorItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final ListItemTextView nameItem;

  @Bindable
  protected BikeEditViewModel mViewModel;

  protected EditBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemTextView brandItem, AppCompatImageView photoImage, ListItemTextView modelItem,
      ListItemTextView yearItem, ListItemTextView colorItem, View divider,
      AppCompatImageView deleteIcon, AppCompatImageView editIcon, View separator,
      AppCompatTextView titleText, AppBarContentBinding toolbar, ListItemTextView nameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandItem = brandItem;
    this.photoImage = photoImage;
    this.modelItem = modelItem;
    this.yearItem = yearItem;
    this.colorItem = colorItem;
    this.divider = divider;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.separator = separator;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding so the included layout is kept up to
    // date along with this one; it reads this.toolbar, so it has to come after that assignment.
    setContainedBinding(this.toolbar);;
    this.nameItem = nameItem;
  }

  /**
   * Abstract: this class supplies no body, so storing the model and refreshing the views are left
   * to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable BikeEditViewModel viewModel);

  @Nullable
  public BikeEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // contributes layout parameters.
    return ViewDataBinding.<EditBikeBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_edit_bike, root, attachToRoot, component);
  }

  @NonNull
  public static EditBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<EditBikeBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_edit_bike, null, false, component);
  }

  public static EditBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_edit_bike; the layout id tells ViewDataBinding
    // which binding to build.
    return (EditBikeBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_edit_bike);
  }
}

/*
 * Holds typed references to the title, description and top and bottom dividers of a text list item
 * layout. It has no bindable variables, so a binding is only a holder for these four views.
 * Instances are created by inflating R.layout.item_textview or by binding a view already inflated
 * from it; the short overloads add the default component from DataBindingUtil and pass it to the
 * deprecated overloads, which call the ViewDataBinding helpers with the fixed layout id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ItemTextviewBinding extends ViewDataBinding {
  @NonNull
  public final View itemBottomDivider;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final View itemTopDivider;

  protected ItemTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBottomDivider, AppCompatTextView itemDescription, AppCompatTextView itemTitle, View itemTopDivider) {
    // The base class keeps the root view and sizes its observed-field slots from the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomDivider = itemBottomDivider;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
    this.itemTopDivider = itemTopDivider;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the item gets layout params from root but stays
    // unattached.
    return ViewDataBinding.<ItemTextviewBinding>inflateInternal(inflater, R.layout.item_textview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item gets no layout params from a container until it is attached.
    return ViewDataBinding.<ItemTextviewBinding>inflateInternal(inflater, R.layout.item_textview, null, false, component);
  }

  @Deprecated
  public static ItemTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_textview.
    return (ItemTextviewBinding)bind(component, view, R.layout.item_textview);
  }
}

/*
 * Gives typed access to the views of the activity_warranty_card layout and carries two bindable
 * values, a String name and a WarrantyCard. Most fields are eleven ListItemTextView rows grouped
 * under three ListItemHeaderView headers. There are also a title text and two included bindings,
 * listItem and toolbar, both linked to this binding by the constructor. The static inflate and
 * bind factories all resolve to activity_warranty_card and default to DataBindingUtil's default
 * component. Both setters are abstract, so a concrete subclass stores the values, and the getters
 * read back only what was stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.WarrantyCard;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public abstract class WarrantyCardBinding extends ViewDataBinding {

  @androidx.annotation.NonNull public final ListItemTextView serialText;
  @androidx.annotation.NonNull public final ListItemHeaderView headerBasic;
  @androidx.annotation.NonNull public final ListItemTextView modelText;
  @androidx.annotation.NonNull public final AppCompatTextView titleText;
  @androidx.annotation.NonNull public final ListItemTextView purchaseDateText;
  @androidx.annotation.NonNull public final ListItemTextView expiryText;
  /**
   * A BikeImageBinding from an included layout, not a view; its views are reached through its own
   * fields.
   */
  @androidx.annotation.NonNull public final BikeImageBinding listItem;
  @androidx.annotation.NonNull public final ListItemTextView serviceText;
  @androidx.annotation.NonNull public final ListItemTextView sellerText;
  @androidx.annotation.NonNull public final ListItemTextView storeText;
  @androidx.annotation.NonNull public final ListItemTextView phoneText;
  @androidx.annotation.NonNull public final ListItemTextView addressText;
  @androidx.annotation.NonNull public final ListItemHeaderView headerExtra;
  @androidx.annotation.NonNull public final ListItemTextView remarkText;
  @androidx.annotation.NonNull public final AppBarContentBinding toolbar;
  @androidx.annotation.NonNull public final ListItemHeaderView headerNotes;
  @androidx.annotation.NonNull public final ListItemTextView noteText;
  /**
   * Holds the name passed to setName, null until then; it is kept apart from mWarrantyCard and set
   * on its own.
   */
  @androidx.databinding.Bindable
  protected String mName;
  @androidx.databinding.Bindable
  protected WarrantyCard mWarrantyCard;

  protected WarrantyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ListItemTextView serialText, ListItemHeaderView headerBasic, ListItemTextView modelText
      , AppCompatTextView titleText, ListItemTextView purchaseDateText, ListItemTextView expiryText
      , BikeImageBinding listItem, ListItemTextView serviceText, ListItemTextView sellerText
      , ListItemTextView storeText, ListItemTextView phoneText, ListItemTextView addressText
      , ListItemHeaderView headerExtra, ListItemTextView remarkText, AppBarContentBinding toolbar
      , ListItemHeaderView headerNotes, ListItemTextView noteText) {
    // ViewDataBinding keeps _root as the binding's root view and sizes its observed-field table
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.serialText = serialText;
    this.headerBasic = headerBasic;
    this.modelText = modelText;
    this.titleText = titleText;
    this.purchaseDateText = purchaseDateText;
    this.expiryText = expiryText;
    this.listItem = listItem;
    // Links the bike image binding as contained in this one, so rebind requests it raises are
    // forwarded here.
    setContainedBinding(this.listItem);
    this.serviceText = serviceText;
    this.sellerText = sellerText;
    this.storeText = storeText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.headerExtra = headerExtra;
    this.remarkText = remarkText;
    this.toolbar = toolbar;
    // The toolbar is the second included binding and needs the same link, independent of
    // listItem's.
    setContainedBinding(this.toolbar);
    this.headerNotes = headerNotes;
    this.noteText = noteText;
  }

  @androidx.annotation.NonNull
  public static WarrantyCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WarrantyCardBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already-inflated activity_warranty_card view rather than inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete subclass decides how the name reaches the views; null is permitted.
   */
  public abstract void setName(@androidx.annotation.Nullable String name);

  @androidx.annotation.Nullable
  public String getName() {
    // Returns mName as last stored, or null before any setName.
    return mName;
  }

  /**
   * Null is accepted; the concrete subclass stores the card in mWarrantyCard.
   */
  public abstract void setWarrantyCard(@androidx.annotation.Nullable WarrantyCard warrantyCard);

  @androidx.annotation.Nullable
  public WarrantyCard getWarrantyCard() {
    // Hands back the stored card reference as is, with no copy.
    return mWarrantyCard;
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static WarrantyCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Marked @Deprecated, but the non-deprecated overload with root funnels into this call.
    return (WarrantyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warranty_card, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static WarrantyCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static WarrantyCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false leave the root view without parent layout parameters.
    return (WarrantyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warranty_card, null, false, component);
  }

  @Deprecated
  public static WarrantyCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Resolves the binding for an existing view using the given component, which may be null.
    return (WarrantyCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_warranty_card);
  }
}

/*
 * Gives typed access to the four views of the fragment_account_merge_fail layout: two buttons and
 * two text views, stored in final fields set once at construction. Callers get an instance from
 * the static inflate or bind factories. All of those factories use that one layout id and fall
 * back to DataBindingUtil's default component when none is given. The class declares no bindable
 * variables, so any data shown must be pushed into these views by whoever holds the binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class AccountMergeFailBinding extends ViewDataBinding {

  @androidx.annotation.NonNull public final AppCompatButton accountMergeFailCustomerService;
  @androidx.annotation.NonNull public final AppCompatTextView messageText;
  @androidx.annotation.NonNull public final AppCompatTextView titleText;
  @androidx.annotation.NonNull public final AppCompatButton accountMergeFailSkip;

  /**
   * Each view argument must be the matching view already present in the inflated hierarchy. The
   * fields are final, so they cannot be re-pointed after this runs.
   */
  protected AccountMergeFailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton accountMergeFailCustomerService, AppCompatTextView messageText, AppCompatTextView titleText
      , AppCompatButton accountMergeFailSkip) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMergeFailCustomerService = accountMergeFailCustomerService;
    this.messageText = messageText;
    this.titleText = titleText;
    this.accountMergeFailSkip = accountMergeFailSkip;
  }

  @androidx.annotation.NonNull
  public static AccountMergeFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component means callers need none of their own. With
    // attachToRoot false, root only lends layout parameters, and the caller adds the returned root
    // view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AccountMergeFailBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from fragment_account_merge_fail instead of inflating a new
    // one, so the view should be that layout's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AccountMergeFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Marked @Deprecated, yet both non-deprecated inflate overloads end up here, so removing it
    // would break them.
    return (AccountMergeFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_merge_fail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AccountMergeFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AccountMergeFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without parent layout parameters
    // until the caller attaches it somewhere.
    return (AccountMergeFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_merge_fail, null, false, component);
  }

  @Deprecated
  public static AccountMergeFailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Uses the given component, which may be null, and the fixed layout id to look up the binding
    // for an existing view.
    return (AccountMergeFailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account_merge_fail);
  }
}

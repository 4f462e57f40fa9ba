/*
 * Holds the named views of the activity_my_setting screen: a scroll container, a nested toolbar
 * binding, two Switch controls, a RelativeLayout row and eleven text views, plus a bindable
 * SettingViewModel. The binding is produced by an inflate overload or by bind, all of which reach
 * ViewDataBinding with the activity_my_setting layout id and cast the result. The constructor
 * stores each view and links the toolbar binding to this one as a contained binding. The view
 * model then goes in through the abstract setViewModel and comes back through getViewModel.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.setting.SettingViewModel;

public abstract class MySettingBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatTextView versionText;
  @androidx.annotation.NonNull
  public final AppCompatTextView cacheText;
  @androidx.annotation.NonNull
  public final ScrollView scrollContainer;
  @androidx.annotation.NonNull
  public final AppCompatTextView logoutText;
  @androidx.annotation.NonNull
  public final AppCompatTextView bottomText;
  /**
   * Typed as a whole binding, so the toolbar's own views are reached through this object rather
   * than as fields here.
   */
  @androidx.annotation.NonNull
  public final AppBarContentBinding toolbar;
  @androidx.annotation.NonNull
  public final Switch autoSwitch;
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;
  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;
  @androidx.annotation.NonNull
  public final AppCompatTextView valueText;
  @androidx.annotation.NonNull
  public final AppCompatTextView summaryText;
  @androidx.annotation.NonNull
  public final RelativeLayout itemLayout;
  @androidx.annotation.NonNull
  public final AppCompatTextView labelText;
  @androidx.annotation.NonNull
  public final AppCompatTextView arrowText;
  @androidx.annotation.NonNull
  public final AppCompatTextView hintText;
  @androidx.annotation.NonNull
  public final Switch notifySwitch;
  @androidx.databinding.Bindable
  protected SettingViewModel viewModel;

  /**
   * Parameters run in a different order from the field declarations, with toolbar first and
   * bottomText last. Eleven of them share the AppCompatTextView type and two share Switch, so a
   * misplaced argument compiles and silently puts a view in the wrong field.
   */
  protected MySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, Switch autoSwitch, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView summaryText,
      RelativeLayout itemLayout, AppCompatTextView labelText, AppCompatTextView arrowText,
      AppCompatTextView hintText, Switch notifySwitch, AppCompatTextView versionText,
      AppCompatTextView cacheText, ScrollView scrollContainer, AppCompatTextView logoutText,
      AppCompatTextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.cacheText = cacheText;
    this.scrollContainer = scrollContainer;
    this.logoutText = logoutText;
    this.bottomText = bottomText;
    this.toolbar = toolbar;
    // Runs after the assignment so that it links the stored toolbar binding to this one as its
    // containing binding. This way a rebind the toolbar requests is routed through this binding.
    setContainedBinding(this.toolbar);
    this.autoSwitch = autoSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.summaryText = summaryText;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.arrowText = arrowText;
    this.hintText = hintText;
    this.notifySwitch = notifySwitch;
  }

  @androidx.annotation.NonNull
  public static MySettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MySettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding created for activity_my_setting is not a
    // MySettingBinding.
    return (MySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_setting, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MySettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MySettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_setting, null, false, component);
  }

  public static MySettingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (MySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_setting);
  }

  /**
   * Abstract: this class leaves the body to a subclass. getViewModel only reads the protected
   * field, which stays null until something assigns it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable SettingViewModel viewModel);

  @androidx.annotation.Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Binds the fragment_routebook_book layout: a ViewPager, a TabLayout, an indicator bar and two
 * dividers. There are no layout variables, so callers work on the view fields directly. Creation
 * goes through inflate or bind, and all of these end in ViewDataBinding with
 * R.layout.fragment_routebook_book.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class FragmentRoutebookBookBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View indicatorBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Five views map onto the final fields in order. indicatorBar, topDivider and bottomDivider are
   * all plain View, so their order matters.
   */
  protected FragmentRoutebookBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, View indicatorBar, TabLayout tabs, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.indicatorBar = indicatorBar;
    this.tabs = tabs;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static FragmentRoutebookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the tree is added to root, yet
    // the method still returns this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoutebookBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the layout's root gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutebookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutebookBookBinding>inflateInternal(inflater, R.layout.fragment_routebook_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoutebookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutebookBookBinding>inflateInternal(inflater, R.layout.fragment_routebook_book, null, false, component);
  }

  public static FragmentRoutebookBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutebookBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view with this layout id. view should be the root of that
    // layout.
    return (FragmentRoutebookBookBinding)bind(component, view, R.layout.fragment_routebook_book);
  }
}

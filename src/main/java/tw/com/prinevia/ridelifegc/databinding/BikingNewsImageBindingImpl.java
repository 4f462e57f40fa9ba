/*
 * Connects a layout holding a root ConstraintLayout, an included app bar and a ViewPager to its
 * views, and keeps the app bar's own binding in step with this one. The constructor maps the view
 * tree into a three-slot array and hands the root, the app bar binding and the pager to the
 * superclass. It then marks everything dirty. Dirty state lives in mDirtyFlags and is read and
 * written under this object's lock. An app bar change sets a bit there, and executeBindings clears
 * the flags and then runs the app bar's pending bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.R;

public class BikingNewsImageBindingImpl extends BikingNewsImageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit 0x1 marks a change in the included app bar.
  private long mDirtyFlags = -1L;

  static {
    // Slot 0, the root, holds one include of the app_bar_content layout, which mapBindings puts in
    // slot 1 of the array.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1}, new int[] {R.layout.app_bar_content});
    sViewsWithIds = new SparseIntArray();
    // The pager is found by its id and put in slot 2; the array size of 3 is one past the highest
    // slot used.
    sViewsWithIds.put(R.id.biking_news_image_pager, 2);
  }

  public BikingNewsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BikingNewsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (AppBarContentBinding) bindings[1]
        , (ViewPager) bindings[2]
        );
    // Clears the tag left on the top layout view; setRootTag then records this binding on the
    // given root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a bit the app bar never sets, so the flags stay nonzero and hasPendingBindings
        // reports work until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so a full refresh also reaches the app bar views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included app bar observes with the same lifecycle owner as this layout.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, matching the count of 1 passed to super, and holds
        // the app bar binding.
        return onAppBarChanged((AppBarContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onAppBarChanged(AppBarContentBinding object, int fieldId) {
    // Only a whole-object change marks this binding dirty; a single-property change in the app bar
    // returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the app bar is rebound, so a change arriving during that rebind
      // sets them again instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}

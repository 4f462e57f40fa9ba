/*
 * Connects a layout holding a LinearLayout root, an included app bar, a TabLayout and a ViewPager
 * to its views. It keeps the app bar's binding in step with this one. The constructor maps the
 * tree into a four-slot array, passes the pieces to the superclass and marks all state dirty.
 * mDirtyFlags is guarded by this object's lock. App bar changes set a bit in it, and
 * executeBindings clears it before running the app bar's bindings. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the app bar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.R;

public class GetBackPwdBindingImpl extends GetBackPwdBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit 0x1 marks a change in the included app bar.
  private long mDirtyFlags = -1L;

  static {
    // The root in slot 0 includes app_bar_content once; its binding takes slot 1.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1}, new int[] {R.layout.app_bar_content});
    sViewsWithIds = new SparseIntArray();
    // The tab row and pager are found by id in slots 2 and 3, so the array needs four entries.
    sViewsWithIds.put(R.id.get_back_pwd_tab, 2);
    sViewsWithIds.put(R.id.get_back_pwd_pager, 3);
  }

  public GetBackPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GetBackPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the pager before the tab row, so slot 3 is passed ahead of slot 2;
    // swapping them would fail the casts.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (AppBarContentBinding) bindings[1]
        , (ViewPager) bindings[3]
        , (TabLayout) bindings[2]
        );
    // Clears the leftover tag on the top layout view and then records this binding on the given
    // root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a bit apart from the app bar's 0x1 keeps the flags nonzero, so
        // hasPendingBindings stays true until the next executeBindings.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the included app bar counts as pending work here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the app bar observing under the same lifecycle owner.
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
        // Local field 0 is the single observed field and holds the app bar binding.
        return onAppBarChanged((AppBarContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onAppBarChanged(AppBarContentBinding object, int fieldId) {
    // Only a whole-object change of the app bar dirties this binding; property-level changes
    // return false.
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
      // Flags are reset before the nested rebind, so any change that lands meanwhile marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}

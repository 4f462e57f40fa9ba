/*
 * Binds a layout whose root RelativeLayout holds an included app bar binding and a RecyclerView.
 * The constructor maps three views, marks everything dirty and queues a rebind. The layout has no
 * variables of its own, so executeBindings only clears the dirty bits and flushes the app bar
 * binding. Change reports from the app bar arrive through onFieldChange and set a dirty bit under
 * the same lock.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public class BikingNewsHistoryDataBindingImpl extends BikingNewsHistoryDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root view at slot 0 includes app_bar_content, and that included binding is placed in
    // slot 1 of the mapped array.
    sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1}, new int[] {R.layout.app_bar_content});
    // The recycler is found by its id and stored in slot 2, so the count of 3 passed to
    // mapBindings must cover slots 0 to 2.
    sViewsWithIds.put(R.id.biking_news_history_data_recycler, 2);
  }

  /**
   * Dirty bits: 0x1 is set when the app bar binding reports a change and 0x2 is set by
   * invalidateAll. Any non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public BikingNewsHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BikingNewsHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included app bar, which is the id that
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (AppBarContentBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The included binding is invalidated too, so its bindings run again along with this one.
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
    // Pending work in the included app bar counts as pending here as well.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((AppBarContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarContentBinding AppBar, int fieldId) {
    // Field id 0 stands for a change to the whole included binding. Only that case sets bit 0x1
    // and returns true, which queues a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before the included binding runs, so a change that
        // arrives during execution sets a fresh bit and triggers another pass.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}

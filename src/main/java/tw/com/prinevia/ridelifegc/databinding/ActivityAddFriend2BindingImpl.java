/*
 * Binds an activity layout whose root RelativeLayout holds an included app bar layout and a
 * FrameLayout found by id. It has no data variables of its own. Its job is to keep the included
 * toolbarBinding in step with it. The lifecycle owner, full invalidation, pending-binding checks
 * and each binding pass are all forwarded to toolbarBinding, and a change reported by that binding
 * marks this one dirty.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ActivityAddFriend2BindingImpl extends ActivityAddFriend2Binding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes app_bar_content, which is stored at bindings index 1. Index 2 is
    // the FrameLayout mapped by id, so there are three slots in all.
    INCLUDES.setIncludes(0, new String[]{"app_bar_content"}, new int[]{1}, new int[]{R.layout.app_bar_content});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.add_friend_frame_layout, 2);
  }

  public ActivityAddFriend2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so changes that only touch the app bar
    // still report as pending.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces every flag with 0x2, the full-rebind bit, which is separate from 0x1, the
            // bit that marks an app bar change.
            dirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  private ActivityAddFriend2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of locally observed fields. Local field 0 is the included app bar, and
    // its changes arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeAppBar((AppBarContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 from the app bar sets bit 0x1 and returns true. Any other id is ignored and
   * returns false.
   */
  private boolean onChangeAppBar(AppBarContentBinding AppBar, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the included toolbar's own pending bindings in the same pass, so it updates together
    // with this layout.
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}

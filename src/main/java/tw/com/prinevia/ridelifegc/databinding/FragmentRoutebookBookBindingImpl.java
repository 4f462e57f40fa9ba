/*
 * Binds a fragment layout made of a ConstraintLayout root, a TabLayout, a ViewPager and three
 * plain separator views, all located by id when the binding is built. It declares no variables and
 * observes no fields. Its only dirty state is the single bit that invalidateAll sets and
 * executeBindings clears. Callers use it to reach those views, not to push data into them.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public class FragmentRoutebookBookBindingImpl extends FragmentRoutebookBookBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    // The numbers are slots in the bindings array that mapBindings fills. Slot 0 is the root, so
    // six slots are mapped in all.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.routebook_book_separate_line, 1);
    VIEWS_WITH_IDS.put(R.id.routebook_book_tab, 2);
    VIEWS_WITH_IDS.put(R.id.routebook_book_tab_separate1, 3);
    VIEWS_WITH_IDS.put(R.id.routebook_book_tab_separate2, 4);
    VIEWS_WITH_IDS.put(R.id.routebook_book_pager, 5);
  }

  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  public FragmentRoutebookBookBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so a pass only clears the flag that hasPendingBindings reports.
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private FragmentRoutebookBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange has no case other than returning
    // false.
    super(bindingComponent, root, 0
        , (ViewPager) bindings[5]
        , (android.view.View) bindings[1]
        , (TabLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Ends construction with a full invalidation, which replaces the initial -1 flags with 0x1 and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}

/*
 * Binds an area heading row: a text view shows the area name, and a selected flag shows or hides
 * the root layout. setAreaName and setSelected each set their own dirty bit. executeBindings then
 * writes only to the view whose input changed.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRankAreaHeadBindingImpl extends ItemRankAreaHeadBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = null;
  }

  /**
   * Bits: 0x1 area name, 0x2 selected, 0x4 full rebind. 0x8 and 0x10 record the visibility branch.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final AppCompatTextView textView;
  public ItemRankAreaHeadBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Two slots: slot 0 is the root, passed to the superclass as layout, and slot 1 is the name
    // text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (106 == variableId) {
      setAreaName((java.lang.String) variable);
    }
    else if (124 == variableId) {
      // The cast unboxes a Boolean, so the value for this id must not be null.
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String areaName = mAreaName;
        boolean selected = mSelected;
        int selectedViewVISIBLEViewGONE = 0;

    // Visibility is derived only when selected changed or on a full rebind.
    if ((dirtyFlags & 0x6L) != 0) {

        if((dirtyFlags & 0x6L) != 0) {
          if(selected) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
                // selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: setAreaName alone sets 0x1, so only the text is written. setSelected(false) alone
    // sets 0x2, so only the layout is set to GONE.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.textView, areaName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

          // Because layout is the root view, an unselected heading hides the whole row, and with
          // GONE it takes up no space.
          this.layout.setVisibility(selectedViewVISIBLEViewGONE);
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
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private ItemRankAreaHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    this.textView = (AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    this.layout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x4, so the first pass writes both the text and the
    // visibility.
    invalidateAll();
  }

  @Override
  public void setAreaName(@androidx.annotation.Nullable java.lang.String AreaName) {
    this.mAreaName = AreaName;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

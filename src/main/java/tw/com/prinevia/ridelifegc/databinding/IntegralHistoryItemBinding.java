/*
 * Binds one row of a points history list. It reads three strings from an IntegralHistoryViewModel
 * at a given position: description, date and displayed points. setPosition and setIntegral each
 * store their value, set a dirty bit and schedule a rebind. executeBindings then asks the view
 * model for all three strings at that position and writes them to the row's three text views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.integral.IntegralHistoryViewModel;

public class IntegralHistoryItemBinding extends ItemIntegralHistoryBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // The guidelines sit in slots 4 and 5. Slot 0 is the root, and slots 1 to 3 are the label,
    // date and value texts.
    VIEWS_WITH_IDS.put(R.id.item_integral_history_guideline1, 4);
    VIEWS_WITH_IDS.put(R.id.item_integral_history_guideline2, 5);
  }

  /**
   * Bits: 0x1 position, 0x2 view model, 0x4 full rebind. The -1 start value is replaced by the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout root;
  @androidx.annotation.NonNull
  private final AppCompatTextView labelView;
  @androidx.annotation.NonNull
  private final AppCompatTextView dateView;
  @androidx.annotation.NonNull
  private final AppCompatTextView valueView;
  public IntegralHistoryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (96 == variableId) {
      // For this id the variable must be a non-null Integer, since the cast unboxes it.
      setPosition((int) variable);
    }
    else if (93 == variableId) {
      setIntegral((IntegralHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        int position = mPosition;
        IntegralHistoryViewModel value = mIntegral;
        java.lang.String formartDisplayValuePosition = null;
        java.lang.String displayDescriptionPosition = null;
        java.lang.String formartDateValuePosition = null;

    // Any of the three bits reruns all three lookups, because each string depends on both the
    // position and the view model. For example, after setPosition(3) all three texts are looked up
    // with index 3.
    if ((dirtyFlags & 0x7L) != 0) {

        // With no view model, all three texts are set to null, which clears any values left from
        // an earlier bind.
        if (value != null) {
          // read presenter.getDisplayPoint(position)
          formartDisplayValuePosition = value.getDisplayPoint(position);
          // read presenter.getDateText(position)
          formartDateValuePosition = value.getDateText(position);
          // read presenter.getDescription(position)
          displayDescriptionPosition = value.getDescription(position);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, displayDescriptionPosition);
        TextViewBindingAdapter.setText(this.dateView, formartDateValuePosition);
        TextViewBindingAdapter.setText(this.valueView, formartDisplayValuePosition);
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

  private IntegralHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.labelView = (AppCompatTextView) bindings[1];
    this.labelView.setTag(null);
    this.dateView = (AppCompatTextView) bindings[2];
    this.dateView.setTag(null);
    this.valueView = (AppCompatTextView) bindings[3];
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setIntegral(@androidx.annotation.Nullable IntegralHistoryViewModel Presenter) {
    // Storing the view model does not observe it. Later changes inside it reach the row only when
    // a setter or invalidateAll runs again.
    this.mIntegral = Presenter;
    synchronized(this) {
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

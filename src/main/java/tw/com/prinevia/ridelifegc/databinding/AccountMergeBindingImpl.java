/*
 * Binds an account-merge screen's two avatar views and two name views, inside a ConstraintLayout,
 * to an AccountMergeViewModel whose values are LiveData, plus an included app-bar layout. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the LiveData whose masks are
 * hit, moves observers to them and pushes the values into the views. The included app-bar binding
 * shares this object's invalidation, pending check, lifecycle owner and execution, so each of
 * those calls is forwarded to it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.auth.merge.AccountMergeViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class AccountMergeBindingImpl extends AccountMergeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven view slots are mapped; slot 0, the root, contains the app_bar_content include, whose
    // binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {5}, new int[] {R.layout.app_bar_content});
    sViewsWithIds = new SparseIntArray();
    // The content frame has an id but no binding expression, so it is located by id and stored in
    // slot 6.
    sViewsWithIds.put(R.id.account_merge_content, 6);
  }

  /**
   * Bits 0x1 to 0x40 are local fields 0 to 6, 0x80 the view model and 0x100 a full refresh.
   * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
   * replaces it with 0x100.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public AccountMergeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
    // private constructor casts to the concrete view types.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AccountMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 7 sizes the observer table that updateLiveDataRegistration fills
    // and onFieldChange reads through ids 0 to 6.
    super(bindingComponent, root, 7
        , (FrameLayout) bindings[6]
        , (CircleImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (CircleImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppBarContentBinding) bindings[5]
        );
    // Clearing the tags removes the markers that mapping used to find these views, so app code
    // reading view tags does not see them.
    this.firstAvatar.setTag(null);
    this.firstName.setTag(null);
    this.secondAvatar.setTag(null);
    this.secondName.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Without this first invalidation nothing would be written to the views until a variable or
    // LiveData changed.
    invalidateAll();
  }

  /**
   * Assigning 0x100 instead of OR-ing is enough because 0x100 is in every mask executeBindings
   * checks, so every view is refreshed. The included binding is invalidated too, so both rebind in
   * the same pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Work is pending if this object has any dirty bit or the included app bar does; the lock only
   * guards the read of mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 93 is handled, and its value must be an AccountMergeViewModel or the cast
   * throws ClassCastException. Any other id returns false, so a caller can tell the layout has no
   * such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (93 == variableId) {
      setViewModel((AccountMergeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x80 is in every text mask, so a new or null view model makes executeBindings re-read all six
   * LiveData and move the observers to the new instances. notifyPropertyChanged tells listeners on
   * this binding about id 93.
   */
  @Override
  public void setViewModel(@Nullable AccountMergeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  /**
   * Forwarded so the app bar's LiveData observers follow the same lifecycle as this binding's.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * localFieldId is the slot a source was registered at, or 2 for the app bar, and each case only
   * sets that slot's dirty bit. Returning true lets the base class schedule a rebind; unknown
   * slots return false and change nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeIncludedAppBar((AppBarContentBinding) object, fieldId);
      }
      case 3: {
        return onChangeViewModelStatus((LiveData<String>) object, fieldId);
      }
      case 4: {
        return onChangeViewModelLeft((LiveData<String>) object, fieldId);
      }
      case 5: {
        return onChangeViewModelRight((LiveData<String>) object, fieldId);
      }
      case 6: {
        return onChangeViewModelButton((LiveData<String>) object, fieldId);
      }
    }
    return false;
  }
  /**
   * Each handler below marks its bit only for fieldId 0, and bit n is 1 shifted left by slot n, so
   * slot 4 gives 0x10. Any other fieldId returns false and leaves the flags unchanged.
   */
  private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * The app-bar bit 0x4 is in no mask in executeBindings, so it only causes a pass whose sole
   * effect is executeBindingsOn for the included binding.
   */
  private boolean onChangeIncludedAppBar(AppBarContentBinding IncludedAppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(LiveData<String> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLeft(LiveData<String> ViewModelLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRight(LiveData<String> ViewModelRight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButton(LiveData<String> ViewModelButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountMergeViewModel viewModel = this.viewModel;
    String viewModelHintTextGetValue = null;
    String viewModelButtonTextGetValue = null;
    String viewModelTitleTextGetValue = null;
    String viewModelProgressTextGetValue = null;
    String viewModelSuccessTextGetValue = null;
    String viewModelFailTextGetValue = null;

    // 0x1fb is every bit except 0x4, so a change in the app bar alone skips all view-model reads.
    if ((dirtyFlags & 0x1fbL) != 0) {
        // 0x189 is full refresh, view model, slot 0 and slot 3. For example, after setViewModel
        // the flags are 0x80, and 0x80 & 0x189 is nonzero, so both LiveData are fetched again.
        if ((dirtyFlags & 0x189L) != 0) {
            LiveData<String> viewModelHintText = null;
            LiveData<String> viewModelButtonText = null;
            if (viewModel != null) {
                // read viewModel.hintText
                viewModelHintText = viewModel.getHintText();
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
            }
            // Registering at a fixed slot replaces the observer on whatever LiveData was there.
            // Passing null when the view model is null drops the old observer, so a discarded
            // source no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelHintText);
            updateLiveDataRegistration(3, viewModelButtonText);
            // read viewModel.hintText.getValue()
            if (viewModelHintText != null) {
                viewModelHintTextGetValue = viewModelHintText.getValue();
            }
            // read viewModel.buttonText.getValue()
            if (viewModelButtonText != null) {
                viewModelButtonTextGetValue = viewModelButtonText.getValue();
            }
        }
        // 0x182 selects slot 1 along with full refresh and view model.
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitle = viewModel.getTitleText();
            }
            updateLiveDataRegistration(1, viewModelTitle);
            // read viewModel.titleText.getValue()
            if (viewModelTitle != null) {
                viewModelTitleTextGetValue = viewModelTitle.getValue();
            }
        }
        // 0x1b0 selects slots 4 and 5. A change on the LiveData in slot 4 sets 0x10; 0x10 & 0x1b0
        // is 0x10, so the second avatar is redrawn, while 0x10 & 0x189 is 0, so the first avatar
        // is left alone.
        if ((dirtyFlags & 0x1b0L) != 0) {
            LiveData<String> viewModelProgressText = null;
            LiveData<String> viewModelSuccessText = null;
            if (viewModel != null) {
                // read viewModel.progressText
                viewModelProgressText = viewModel.getProgressText();
                // read viewModel.successText
                viewModelSuccessText = viewModel.getSuccessText();
            }
            updateLiveDataRegistration(4, viewModelProgressText);
            updateLiveDataRegistration(5, viewModelSuccessText);
            // read viewModel.progressText.getValue()
            if (viewModelProgressText != null) {
                viewModelProgressTextGetValue = viewModelProgressText.getValue();
            }
            // read viewModel.successText.getValue()
            if (viewModelSuccessText != null) {
                viewModelSuccessTextGetValue = viewModelSuccessText.getValue();
            }
        }
        // 0x1c0 selects slot 6 along with full refresh and view model.
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<String> viewModelFailText = null;
            if (viewModel != null) {
                // read viewModel.failText
                viewModelFailText = viewModel.getFailText();
            }
            updateLiveDataRegistration(6, viewModelFailText);
            // read viewModel.failText.getValue()
            if (viewModelFailText != null) {
                viewModelFailTextGetValue = viewModelFailText.getValue();
            }
        }
    }
    // Each view update uses the same mask as the read that produced its values, so a view is only
    // touched when one of its inputs may have changed. When the view model or a LiveData is null,
    // null is passed on to the adapter.
    if ((dirtyFlags & 0x189L) != 0) {
        BindingAdapters.bindAvatarIdAndGender(this.firstAvatar, viewModelHintTextGetValue, viewModelButtonTextGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.firstName, viewModelFailTextGetValue);
    }
    if ((dirtyFlags & 0x1b0L) != 0) {
        BindingAdapters.bindAvatarIdAndGender(this.secondAvatar, viewModelProgressTextGetValue, viewModelSuccessTextGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextViewBindingAdapter.setText(this.secondName, viewModelTitleTextGetValue);
    }
    // Runs the included app bar's pending bindings after this layout's, in the same pass.
    executeBindingsOn(includedBinding);
  }
}

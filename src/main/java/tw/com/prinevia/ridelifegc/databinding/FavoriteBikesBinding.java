/*
 * Binds a bikes screen's title text, two icon views and their clicks to a FavoriteBikeViewModel,
 * plus an included app-bar layout. The two icons' visibility follows two Boolean LiveData and the
 * title follows a String LiveData. Changes only set bits in mDirtyFlags, and executeBindings later
 * re-reads just the sources those bits select. The binding is also its own click callback: two
 * ClickBinder listeners carry ids 1 and 2, and handleClick maps each id to a view-model call made
 * at click time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;

public class FavoriteBikesBinding extends BikesBinding implements ClickBinder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven view slots are mapped; the root in slot 0 contains the app_bar_content include, whose
    // binding goes to slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {4}, new int[] {R.layout.app_bar_content});
    sViewsWithIds = new SparseIntArray();
    // The view pager and content frame have ids but no expressions, so they are found by id and
    // stored in slots 5 and 6.
    sViewsWithIds.put(R.id.bikes_viewpager, 5);
    sViewsWithIds.put(R.id.bikes_content, 6);
  }

  /**
   * Bits 0x1 to 0x8 are local fields 0 to 3, 0x10 the view model and 0x20 a full refresh. The
   * value stays all ones until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener iconClickListener;

  @Nullable
  private final View.OnClickListener backIconClickListener;

  public FavoriteBikesBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FavoriteBikesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven views are mapped but only four local fields are observed: three view-model LiveData in
    // slots 0 to 2 and the app bar in slot 3.
    super(bindingComponent, root, 4
        , (FrameLayout) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppBarContentBinding) bindings[4]
        , (ViewPager) bindings[5]
        );
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.backIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    iconClickListener = new ClickBinder(this, 1);
    // The ids 1 and 2 given to ClickBinder are the case labels handleClick switches on. Both
    // listeners are built once and attached only on a full refresh.
    backIconClickListener = new ClickBinder(this, 2);
    // Without this first invalidation nothing would be bound, including the click listeners.
    invalidateAll();
  }

  /**
   * 0x20 is in every mask executeBindings checks, and it is the only bit that attaches the click
   * listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Work is pending if this object or the included app bar has dirty bits.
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
   * Only id 93 is handled; a value of another type makes the cast throw ClassCastException, and
   * other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (93 == variableId) {
      setViewModel((FavoriteBikeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x10 is in the three LiveData masks but not in the 0x20 listener mask, so swapping view models
   * leaves the listeners in place. handleClick reads this.viewModel at click time, so the
   * listeners still reach the new instance.
   */
  @Override
  public void setViewModel(@Nullable FavoriteBikeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Slot n sets bit 1 shifted left by n when fieldId is 0; unknown slots return false and cause no
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      }
      case 3: {
        return onChangeIncludedAppBar((AppBarContentBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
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
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * The app-bar bit 0x8 appears in no mask below, so its only effect is a pass that runs
   * executeBindingsOn for the included binding.
   */
  private boolean onChangeIncludedAppBar(AppBarContentBinding IncludedAppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock keeps changes made during this pass for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoriteBikeViewModel viewModel = this.viewModel;
    String viewModelSubtitleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

    // 0x37 skips all view-model reads when only the app-bar bit 0x8 is set.
    if ((dirtyFlags & 0x37L) != 0) {
        // 0x31 selects slot 0, filled from getHasPrevious.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Boolean> viewModelVisible = null;
            // read viewModel.visible
            if (viewModel != null) {
                viewModelVisible = viewModel.getHasPrevious();
            }
            // Registration moves the slot-0 observer to the current LiveData, or removes it when
            // the view model is null. safeUnbox then turns a null LiveData or null value into
            // false.
            updateLiveDataRegistration(0, viewModelVisible);
            // read safeUnbox(viewModel.visible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
        }
        // 0x32 selects slot 1, the title, filled from getCurrentBikeName.
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<String> viewModelSubtitle = null;
            // read viewModel.subtitle
            if (viewModel != null) {
                viewModelSubtitle = viewModel.getCurrentBikeName();
            }
            updateLiveDataRegistration(1, viewModelSubtitle);
            // read viewModel.subtitle.getValue()
            if (viewModelSubtitle != null) {
                viewModelSubtitleGetValue = viewModelSubtitle.getValue();
            }
        }
        // 0x34 selects slot 2, filled from getHasNext. A change there sets 0x4; 0x4 & 0x34 is
        // nonzero while 0x4 & 0x31 and 0x4 & 0x32 are zero, so only the back icon's visibility is
        // recomputed.
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> viewModelLoading = null;
            // read viewModel.loading
            if (viewModel != null) {
                viewModelLoading = viewModel.getHasNext();
            }
            updateLiveDataRegistration(2, viewModelLoading);
            // read safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
    }
    // iconView's visibility gets the getHasPrevious flag, which is false whenever the view model
    // or its value is null.
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdapters.setGoneUnless(this.iconView, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
    }
    // The listeners hold no view-model reference, so only a full refresh needs to attach them.
    if ((dirtyFlags & 0x20L) != 0) {
        this.iconView.setOnClickListener(iconClickListener);
        this.backIcon.setOnClickListener(backIconClickListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGetValue);
    }
    // backIcon's visibility gets the getHasNext flag, false when it is missing.
    if ((dirtyFlags & 0x34L) != 0) {
        BindingAdapters.setGoneUnless(this.backIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
    }
    // Runs the included app bar's bindings last, in the same pass.
    executeBindingsOn(includedBinding);
  }

  /**
   * The view model is copied into a local before the null check, so a concurrent setViewModel
   * cannot null it between the check and the call. A null view model makes the click do nothing,
   * and ids other than 1 and 2 are ignored.
   */
  @Override
  public final void handleClick(int callbackId, View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;

    switch(callbackId) {
      // Id 1 is the listener attached to iconView.
      case 1: {
        FavoriteBikeViewModel viewModel1 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel1.triggerCancelMissing();
        }
        break;
      }
      // Id 2 is the listener attached to backIcon.
      case 2: {
        FavoriteBikeViewModel viewModel2 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel2.triggerReportMissing();
        }
        break;
      }
    }
  }
}

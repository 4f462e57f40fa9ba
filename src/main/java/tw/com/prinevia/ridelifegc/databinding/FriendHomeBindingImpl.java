/*
 * Binds a FriendProfileViewModel to a layout and watches the view model's completed LiveData, so
 * that contentLayout and a Group change visibility from its value. setViewModel marks value 2, a
 * LiveData update marks value 1 through onFieldChange, and invalidateAll marks 4. executeBindings
 * re-registers the observer on each pass and drives both views from one unboxed flag. Taps on
 * moreButton go through a single ClickBinder to viewModel.refresh.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class FriendHomeBindingImpl extends FriendHomeBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.profile_background, 4);
    sViewsWithIds.put(R.id.mugshot, 5);
    sViewsWithIds.put(R.id.gender, 6);
    sViewsWithIds.put(R.id.nickname, 7);
    sViewsWithIds.put(R.id.area_icon, 8);
    sViewsWithIds.put(R.id.area, 9);
    sViewsWithIds.put(R.id.rank, 10);
    sViewsWithIds.put(R.id.annual_points, 11);
    sViewsWithIds.put(R.id.club, 12);
    sViewsWithIds.put(R.id.rank_text, 13);
    sViewsWithIds.put(R.id.annual_points_text, 14);
    sViewsWithIds.put(R.id.club_text, 15);
    sViewsWithIds.put(R.id.view1, 16);
    sViewsWithIds.put(R.id.view2, 17);
    sViewsWithIds.put(R.id.view3, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView1;
  /**
   * This is the only click listener. It is built with id 1, but handleClick does not check the id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback129;

  private long mDirtyFlags = -1L;

  public FriendHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FriendHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed to the superclass reserves one observed-field slot, used as local field 0 for
    // the completed LiveData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (CircleImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        );
    this.moreButton.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first executeBindings can attach it.
    mCallback129 = new ClickBinder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 4 passes the 0x4 listener mask and the 0x7 visibility mask.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the view model unchanged.
    if (93 == variableId) {
      setViewModel((FriendProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FriendProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 2 makes the next executeBindings fetch completed from the new view model and move
        // the observer to it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings. Any other slot reports no
        // change.
        return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    // Only fieldId 0 sets bit 1 and returns true, which requests a rebind. Other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelCompletedUnboxed = false;
    java.lang.Boolean viewModelIsCompleted = false;
    tw.com.prinevia.ridelifegc.ui.friend.FriendProfileViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCompleted1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.completed
                    viewModelIsCompleted1 = viewModel.getCompleted();
                }
                // Moves the observer to the current LiveData, or drops it when the view model or
                // its LiveData is null, so updates from a replaced view model stop reaching this
                // binding.
                updateLiveDataRegistration(0, viewModelIsCompleted1);


                if (viewModelIsCompleted1 != null) {
                    // read viewModel.completed.getValue()
                    viewModelIsCompleted = viewModelIsCompleted1.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value all count as not completed.
                viewModelCompletedUnboxed = ViewDataBinding.safeUnbox(viewModelIsCompleted);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener never changes, so it is attached only on the all-changed pass.
        this.moreButton.setOnClickListener(mCallback129);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Both views receive the same completed flag: contentLayout through setGoneUnless and the
        // Group through setVisibleUnless.
        BindingAdapters.setGoneUnless(this.contentLayout, viewModelCompletedUnboxed);
        BindingAdapters.setVisibleUnless(this.mboundView1, viewModelCompletedUnboxed);
    }
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    FriendProfileViewModel viewModel = mViewModel;
    // The view model is read at tap time, so a later setViewModel redirects refresh. With no view
    // model set, the tap does nothing.
    if (viewModel != null) {
      viewModel.refresh();
    }
  }
  /* dirty flags
      0x1L: viewModel.completed
      0x2L: viewModel
      0x4L: all bindings invalidated
  */
}

/*
 * Drives a force-logout screen: the retry button calls the view model's logout, and a boolean
 * taken from the view model's LiveData switches the content and error groups. setViewModel and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings takes the bits,
 * re-registers the LiveData observer in slot 0 and pushes one boolean into both groups. The click
 * handler reads the view model at tap time, so replacing the view model needs no new listener.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.prinevia.ridelifegc.R;

public class FragmentForceLogoutBindingImpl extends FragmentForceLogoutBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, content, the two spaces and the progress bar are found by id at slots 4 to 8.
        // Slots 1 to 3 are the retry button and the two groups, whose tags are cleared below.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.button_space, 6);
        sViewsWithIds.put(R.id.progress_space, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentForceLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForceLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the loading
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.retryButton.setTag(null);
        this.contentGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorGroup.setTag(null);
        setRootTag(root);
        mCallback2 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 LiveData changed, 0x2 view model set and 0x4 full rebind. Only the
                // full bit installs the retry listener.
                mDirtyFlags = 0x4L;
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
        // Only id 93 is accepted. setViewModel does not observe the view model itself; only its
        // LiveData is registered, once executeBindings runs.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.logout();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewModelLoading((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.Event<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewModelLoading(androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.Event<java.lang.Boolean>> EmptyViewModelLoading, int fieldId) {
        // A LiveData reports through field id 0. That sets 0x1 and returns true, so a rebind is
        // scheduled.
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
        // localize variables for thread safety
        tw.com.prinevia.ridelifegc.ui.BaseViewModel viewModel = mViewModel;
        boolean viewModelEmptyViewModelLoading = false;
        androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.Event<java.lang.Boolean>> viewModelLoading = null;
        tw.com.prinevia.ridelifegc.Event<java.lang.Boolean> viewModelLoadingValueGet = null;
        java.lang.Boolean viewModelLoadingValuePeekContent = null;

        // Any bit in 0x7 recomputes the flag. The LiveData is fetched again each time, so a new
        // view model's LiveData replaces the observer in slot 0. With a null view model, null is
        // registered in slot 0 and the flag falls back to false.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelLoading = viewModel.getBooleanLiveData();
            }
            updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingValueGet = viewModelLoading.getValue();
                }
                if (viewModelLoadingValueGet != null) {
                    viewModelLoadingValuePeekContent = viewModelLoadingValueGet.peekContent();
                }
                // safeUnbox turns null into false, so a null LiveData, value or content all give
                // false. Example: a value whose content is true passes true to both adapters
                // below.
                viewModelEmptyViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValuePeekContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.retryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both groups receive the same boolean, one through setVisibleUnless and the other
            // through setGoneUnless, so they always change in the same pass.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.contentGroup, viewModelEmptyViewModelLoading);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.errorGroup, viewModelEmptyViewModelLoading);
        }
    }
    // all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

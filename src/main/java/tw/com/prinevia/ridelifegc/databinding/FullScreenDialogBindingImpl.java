/*
 * Drives a full-screen dialog from a loading flag and a ForceUpdateViewModel. The flag picks the
 * cancel text string and is passed to visibility adapters for the title, message, confirm text and
 * divider. Taps on three text views go through one click callback to the view model. Setters mark
 * dirty bits and request a rebind; executeBindings clears the bits under the lock and refreshes
 * only the groups those bits touch. Click listeners are attached on the full-invalidate pass, and
 * the view model is read at tap time, so replacing it needs no rebind of the views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel;

public class FullScreenDialogBindingImpl extends FullScreenDialogBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.full_screen_divider, 6);
        sViewsWithIds.put(R.id.full_screen_web, 7);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final View mDividerView;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFullScreenClickListener;
    @Nullable
    private final android.view.View.OnClickListener mWebClickListener;
    /**
     * Bit 0x1 is isLoading, 0x2 the dialog data and 0x4 a full invalidate; the constructor's
     * invalidateAll replaces the starting all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FullScreenDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FullScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.webkit.WebView) bindings[7]
        );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDividerView = (android.view.View) bindings[4];
        this.mDividerView.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        mFullScreenClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mWebClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 93 select the loading flag and the dialog data; any other id returns false.
        if (26 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (93 == variableId) {
            setDialogData((tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean Loading) {
        this.mIsLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDialogData(@Nullable ForceUpdateViewModel DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // Only bit 0x2 is set here, and no view group in executeBindings tests it alone, so a
            // new view model reaches the dialog only through handleClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancelTextValue = null;
        // Read once, so every view updated in this pass sees the same loading value.
        boolean isLoading = this.mIsLoading;

        // Mask 0x5 is the loading bit or the full-invalidate bit. For example, setIsLoading(true)
        // leaves 0x1, 0x1 & 0x5 = 1, and the cancel text becomes R.string.updateTitle. With false
        // it becomes R.string.fullScreenVersionDescription.
        if ((dirtyFlags & 0x5L) != 0) {


                if((dirtyFlags & 0x5L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                cancelTextValue = this.cancelText.getResources().getString((isLoading) ? R.string.updateTitle : R.string.fullScreenVersionDescription);
        }
        // Only the full-invalidate bit attaches listeners; the listener objects are final and
        // never change after construction, so one attach per invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            // Title text taps go to id 2 (confirm), message text to id 1 (downloadApk)
            // and confirm text to id 3 (cancel).
            this.titleText.setOnClickListener(mWebClickListener);
            this.messageText.setOnClickListener(mFullScreenClickListener);
            this.confirmText.setOnClickListener(mBackClickListener);
        }
        // All four visibility calls and the cancel text share the loading flag and the same mask,
        // so they always change together.
        if ((dirtyFlags & 0x5L) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(
                    this.titleText, isLoading);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(
                    this.messageText, isLoading);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(
                    this.confirmText, isLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.cancelText, cancelTextValue);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(
                    this.mDividerView, isLoading);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mDialogData at tap time; when no view model is set, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel viewModel = this.mDialogData;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.downloadApk();
                }
                break;
            }
            case 2: {
                tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel viewModel = this.mDialogData;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 3: {
                tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel viewModel = this.mDialogData;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }
}

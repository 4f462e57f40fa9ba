/*
 * Binds one row of a device scan list: the text view shows the scanned device's name, and a click
 * on the row passes the row's scan result to the view model. setScanResult and setViewModel store
 * their value, set bit 0x1 or 0x2 and request a rebind. executeBindings later takes and clears the
 * bits under the lock and applies them. The click listener is created once in the constructor and
 * attached only on a full rebind. handleClick reads both fields when the click happens, so a new
 * view model needs no view update.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.nordicsemi.android.support.v18.scanner.ScanResult;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel;

/**
 * Binds a scan result row of the device discovery list: the name of the found device, and a row
 * click that hands the result to the view model. Dirty bits are 0x1 for the scan result, 0x2 for
 * the view model and 0x4 for a full rebind.
 */
public class ListDialogItemBindingImpl extends ListDialogItemBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout in 0 and the name text view in 1. There are no id-only
        // views, so sViewsWithIds stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the full-rebind bit 0x4, so
        // the first pass both attaches the listener and sets the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (130 == variableId) {
            setScanResult((ScanResult) variable);
        }
        else if (93 == variableId) {
            setViewModel((DeviceScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanResult(@Nullable ScanResult ScanResult) {
        this.mScanResult = ScanResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copying and then zeroing the flags under the lock keeps any bit set during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // scanResult
        ScanResult scanResult = mScanResult;
        // scanResult.device.name
        java.lang.String scanResultDeviceName = null;

        // Mask 0x5 is 0x1|0x4, meaning a new scan result or a full rebind. A view model change
        // alone (0x2) touches no view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (scanResult != null) {
                    // read scanResult.device.name
                    scanResultDeviceName = scanResult.getDevice().getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null scan result leaves the name null, and that null is passed on as the text.
            TextViewBindingAdapter.setText(this.nameText, scanResultDeviceName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // scanResult
        ScanResult scanResult = mScanResult;
        // viewModel
        DeviceScanViewModel viewModel = mViewModel;

        // A click with no view model does nothing. With one, the scan result is passed even if it
        // is null.
        if (viewModel != null) {
            viewModel.onScanResult(scanResult);
        }
    }
    /* flag mapping
        flag 0 (0x1L): scanResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds a QR scanner screen to a QRCodeScannerViewModel. Four LiveData values from the view model
 * drive visibility, the scan-type title and the menu arrow, and six views send their clicks to
 * view-model handlers. Each LiveData sits in its own observer slot; when its value changes,
 * onFieldChange sets that slot's dirty bit, and executeBindings re-reads only the groups whose
 * bit, the view-model bit 32 or the full-bind bit 64 is set. An included app-bar binding is kept
 * in step: invalidation, pending checks, the lifecycle owner and every bind pass are passed on to
 * it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel;
import tw.com.prinevia.ridelifegc.ui.qrcode.QrcodeBindingAdaptersKt;

/**
 * The six ClickBinder ids lead, in handleClick, to the cancel, flashlight, help, result, hint and
 * title handlers.
 */
public class ScannerBinding extends QrcodeScannerBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 is the number of views. Slot 0 (the root) includes the app_bar_content layout, and
        // that layout's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{11}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        // Only the scan rectangle, the barcode view and the instructions are found by id; the
        // other slots are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.scanner_scan_rect, 12);
        sViewsWithIds.put(R.id.scanner_barcodeview, 13);
        sViewsWithIds.put(R.id.scanner_scan_instructions, 14);
    }

    /**
     * Bits 1, 2, 4 and 16 mark the loading, visible, title and top-flag LiveData as changed; 8 is
     * the included bar, 32 a new view model and 64 a full bind. The starting value -1 is replaced
     * with 64 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group generalMemberGroup;
    @NonNull
    private final Group memberGroup;
    @NonNull
    private final AppCompatTextView titleView2;
    @NonNull
    private final AppCompatImageView qrCodeImage;
    @Nullable
    private final View.OnClickListener callback6;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback3;

    public ScannerBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScannerBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, matching cases 0 to 4 of onFieldChange.
        super(DataBindingComponent, root, 5, (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (DecoratedBarcodeView) bindings[13]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (Space) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppBarContentBinding) bindings[11]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.generalMemberGroup = (Group) bindings[10];
        this.generalMemberGroup.setTag(null);
        this.memberGroup = (Group) bindings[6];
        this.memberGroup.setTag(null);
        this.titleView2 = (AppCompatTextView) bindings[7];
        this.titleView2.setTag(null);
        this.qrCodeImage = (AppCompatImageView) bindings[8];
        this.qrCodeImage.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.flashlightText.setTag(null);
        this.resultText.setTag(null);
        this.helpText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Each id is a case in handleClick. executeBindings attaches 6 to the title, 5 to the
        // hint, 2 to the flashlight text, 4 to the result text, 3 to the help text and 1 to the
        // cancel text.
        this.callback6 = new ClickBinder(this, 6);
        this.callback4 = new ClickBinder(this, 4);
        this.callback2 = new ClickBinder(this, 2);
        this.callback1 = new ClickBinder(this, 1);
        this.callback5 = new ClickBinder(this, 5);
        this.callback3 = new ClickBinder(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (93 == variableId) {
            setViewModel((QRCodeScannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QRCodeScannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every group mask (97, 98, 100, 112), so a new view model makes every
            // LiveData be fetched from it again and re-registered.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar can have pending work of its own, and that work counts as pending for
        // this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Invalidating the included binding as well makes its views rebind on the next pass;
        // executeBindingsOn runs that pass at the end of executeBindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding's LiveData observers follow the same lifecycle as
        // this binding's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 loading, 1 visible, 2 title and 4 top flag. Case 3 handles the included bar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 3:
                return onChangeIncludedBar((AppBarContentBinding) object, fieldId);
            case 4:
                return onChangeViewModelTopFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true makes the base class schedule a
        // rebind; returning false leaves it alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBar(AppBarContentBinding includedBar, int fieldId) {
        // No mask in executeBindings tests bit 8; the included bar is rebound on every pass
        // through executeBindingsOn regardless.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopFlag(LiveData<Boolean> ViewModelTopFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTopFlagGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTopFlag = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        QRCodeScannerViewModel ViewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelTitleIsNull = false;
        boolean viewModelVisibleGet = false;
        boolean viewModelGeneralMember = false;

        // 119 is every bit except 8: any LiveData change, a new view model or a full bind enters
        // this block.
        if ((dirtyFlags & 119) != 0) {
            // Each sub-mask is one LiveData's bit plus 32 and 64. For example, a loading change
            // sets bit 1: 1 & 97 is non-zero while 1 & 98 is 0, so only the loading group is
            // redone.
            if ((dirtyFlags & 97) != 0) {
                if (ViewModel != null) {
                    viewModelLoading = ViewModel.getLockedLive();
                }
                // Re-registering moves the observer onto the current LiveData. With no view model,
                // the slot is registered with null and the value falls back below.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null LiveData or an unset value into false.
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 98) != 0) {
                if (ViewModel != null) {
                    viewModelVisible = ViewModel.getCameraReadyLive();
                }
                updateLiveDataRegistration(1, viewModelVisible);

                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
            if ((dirtyFlags & 100) != 0) {
                if (ViewModel != null) {
                    viewModelTitle = ViewModel.getQrTypeLive();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }

                // Bits 256 (title null) and 128 (title set) are local markers, used only for the
                // general-member test below.
                viewModelTitleIsNull = viewModelTitleGet == null;

                if ((dirtyFlags & 100) != 0) {
                    if (viewModelTitleIsNull) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
            if ((dirtyFlags & 112) != 0) {
                if (ViewModel != null) {
                    viewModelTopFlag = ViewModel.getPauseLive();
                }
                updateLiveDataRegistration(4, viewModelTopFlag);

                viewModelTopFlagGet = ViewDataBinding.safeUnbox(viewModelTopFlag != null ? viewModelTopFlag.getValue() : null);
            }
        }
        // the general member group shows when no QR type is set or the type is "general_member"
        if ((dirtyFlags & 100) != 0) {
            // A missing view model also leaves the title null and so yields true. For example, a
            // title of "other" yields false.
            viewModelGeneralMember = viewModelTitleIsNull ? true : (dirtyFlags & 128) != 0 && "general_member".equals(viewModelTitleGet);
        }
        if ((dirtyFlags & 100) != 0) {
            BindingAdapters.setGoneUnless(this.generalMemberGroup, viewModelGeneralMember);
            // The title view also gets its visibility from the loading group below; the two
            // updates run under different masks and do not depend on each other.
            QrcodeBindingAdaptersKt.setScanTypeText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapters.setGoneUnless(this.memberGroup, viewModelVisibleGet);
            // memberGroup goes through setGoneUnless and titleView2 through setVisibleUnless, both
            // with the same camera-ready value.
            BindingAdapters.setVisibleUnless(this.titleView2, viewModelVisibleGet);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.setGoneUnless(this.qrCodeImage, viewModelLoadingGet);
            BindingAdapters.setGoneUnless(this.titleView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 112) != 0) {
            // qrCodeImage takes its visibility from the loading value and its arrow from the pause
            // value, and each is redone only when its own bit is set.
            QrcodeBindingAdaptersKt.setScanTypeMenuArrow(this.qrCodeImage, viewModelTopFlagGet);
        }
        if ((dirtyFlags & 64) != 0) {
            // Listeners are attached only on a full bind (bit 64). They read the viewModel field
            // when a click happens, so a new view model needs no re-attachment.
            this.titleView.setOnClickListener(this.callback6);
            this.hintView.setOnClickListener(this.callback5);
            this.flashlightText.setOnClickListener(this.callback2);
            this.resultText.setOnClickListener(this.callback4);
            this.helpText.setOnClickListener(this.callback3);
            this.cancelText.setOnClickListener(this.callback1);
        }
        // Runs on every pass, whatever the flags, so pending changes in the included bar are
        // applied together with this layout.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void handleClick(int callbackArg_0, View callbackArg_1) {
        // The field is read once here, and every case does nothing when no view model is set.
        QRCodeScannerViewModel viewModel = this.viewModel;
        switch (callbackArg_0) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onFlashlightClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onHelpClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onResultClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onHintClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }

        }
    }
}

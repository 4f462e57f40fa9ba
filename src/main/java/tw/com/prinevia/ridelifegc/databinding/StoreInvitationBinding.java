/*
 * Binds the store invitation dialog. The title, the message and the formatted inviter and
 * store-name lines come from a StoreBindingViewModel. Its loading LiveData drives the progress bar
 * and the invitation group, and the confirm and cancel buttons call back into the model. Bit 0x2
 * means the model was replaced, 0x1 that the loading LiveData emitted, and 0x4 a full rebind,
 * which is also the only time click listeners are attached. executeBindings re-reads the texts
 * only under 0x6, but re-registers and reads the loading value under any bit; handleClick routes
 * both button clicks through one callback keyed by a child number.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class StoreInvitationBinding extends DialogBindingStoreBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: each view in the nine-slot array is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.Group groupInvitation;
    /**
     * Click listeners built once in the constructor; each wraps this binding and a child number
     * that handleClick switches on.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    public StoreInvitationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoreInvitationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, reused for whatever loading LiveData the current model
        // returns.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.progressBar.setTag(null);
        this.storeNameText.setTag(null);
        this.storeAddressText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The group in slot 7 exists only in this class; executeBindings sets its visibility from
        // the same loading flag as the progress bar.
        this.groupInvitation = (androidx.constraintlayout.widget.Group) bindings[7];
        this.groupInvitation.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mCallback2 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches all three masks in executeBindings, so a full rebind reads the
                // texts and loading and attaches the listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the variable id this layout answers to; any other id returns false.
        if (93 == variableId) {
            setQrCodeViewModel((tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel) variable);
            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCodeViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel QrCodeViewModel) {
        // No observable registration happens here; the model's loading LiveData is registered
        // during executeBindings instead.
        this.qrCodeViewModel = QrCodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked, and slot 0 is registered only by
                // updateLiveDataRegistration in executeBindings, with the loading LiveData.
                return onChangeInvitationData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitationData(androidx.lifecycle.LiveData<Boolean> InvitationData, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Any emission of the loading LiveData sets 0x1, which re-reads loading
                    // without re-reading the texts.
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
        java.lang.String qrCodeViewModelBindingTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxQrCodeViewModelGetLoadingGetValue = false;
        tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel qrCodeViewModel = this.qrCodeViewModel;
        java.lang.String qrCodeViewModelBindingMessage = null;
        tw.com.prinevia.ridelifegc.model.store.StoreInvitation qrCodeViewModelStoreInvitation = null;
        androidx.lifecycle.LiveData<Boolean> qrCodeViewModelGetLoading = null;
        java.lang.String qrCodeViewModelBindingMessageJavaLangString = null;
        java.lang.String qrCodeViewModelStoreInvitationGetStoreName = null;
        java.lang.String footerTextResourcesGetStringRStringDialogStoreNameQrCodeViewModelStoreInvitationGetStoreName = null;
        java.lang.String contentTextResourcesGetStringRStringDialogInviterNameQrCodeViewModelStoreInvitationGetInviterName = null;
        java.lang.String qrCodeViewModelStoreInvitationGetInviterName = null;
        java.lang.Boolean qrCodeViewModelGetLoadingGetValue = null;

        // Example: a loading emission gives flags 0x1, so 0x1 & 0x7 enters this block but 0x1 &
        // 0x6 is zero, leaving the text strings null and unwritten.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (qrCodeViewModel != null) {
                    // read qrCodeViewModel.bindingTitle
                    qrCodeViewModelBindingTitle = qrCodeViewModel.getBindingTitle();
                    // read qrCodeViewModel.storeInvitation
                    qrCodeViewModelStoreInvitation = qrCodeViewModel.getStoreInvitation();
                    // read qrCodeViewModel.bindingMessage
                    qrCodeViewModelBindingMessage = qrCodeViewModel.getBindingMessage();
                }


                // read qrCodeViewModel.bindingMessage
                qrCodeViewModelBindingMessageJavaLangString = qrCodeViewModelBindingMessage;


                // A null model or a null invitation leaves both names null, and they are passed as
                // null into the resource format strings.
                if (qrCodeViewModelStoreInvitation != null) {
                    // read qrCodeViewModel.storeInvitation.storeName
                    qrCodeViewModelStoreInvitationGetStoreName = qrCodeViewModelStoreInvitation.getStoreName();
                    // read qrCodeViewModel.storeInvitation.inviterName
                    qrCodeViewModelStoreInvitationGetInviterName = qrCodeViewModelStoreInvitation.getInviterName();
                }


                // read @android:{R.string.dialog_store_name}(footerText.resources, qrCodeViewModel.storeInvitation.storeName)
                footerTextResourcesGetStringRStringDialogStoreNameQrCodeViewModelStoreInvitationGetStoreName = descriptionText.getResources().getString(R.string.dialog_store_name, qrCodeViewModelStoreInvitationGetStoreName);
                // read @android:{R.string.dialog_inviter_name}(contentText.resources, qrCodeViewModel.storeInvitation.inviterName)
                contentTextResourcesGetStringRStringDialogInviterNameQrCodeViewModelStoreInvitationGetInviterName = storeAddressText.getResources().getString(R.string.dialog_inviter_name, qrCodeViewModelStoreInvitationGetInviterName);
            }

                if (qrCodeViewModel != null) {
                    // read qrCodeViewModel.loading
                    qrCodeViewModelGetLoading = qrCodeViewModel.getLoading();
                }
            // Moves slot 0 to the current LiveData and replaces any earlier one; a null model
            // passes null and leaves nothing registered. Emissions reach onFieldChange only while
            // a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, qrCodeViewModelGetLoading);


                // read qrCodeViewModel.loading.getValue()
                qrCodeViewModelGetLoadingGetValue = qrCodeViewModelGetLoading != null ? qrCodeViewModelGetLoading.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(qrCodeViewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxQrCodeViewModelGetLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(qrCodeViewModelGetLoadingGetValue);
        }
        // Texts are written only when the model was set or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, qrCodeViewModelBindingMessageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, qrCodeViewModelBindingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressText, contentTextResourcesGetStringRStringDialogInviterNameQrCodeViewModelStoreInvitationGetInviterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, footerTextResourcesGetStringRStringDialogStoreNameQrCodeViewModelStoreInvitationGetStoreName);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        // safeUnbox turns a null loading value into false, so with no model or no value yet both
        // views get false.
        if ((dirtyFlags & 0x7L) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxQrCodeViewModelGetLoadingGetValue);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.groupInvitation, androidxDatabindingViewDataBindingSafeUnboxQrCodeViewModelGetLoadingGetValue);
        }
    }
    /**
     * Reads the model field once so the null check and the call use the same reference; with no
     * model set, clicks do nothing.
     */
    @Override
    public final void handleClick(int childNumber, android.view.View view) {
        // localize variables for thread safety
        tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel qrCodeViewModel = this.qrCodeViewModel;
        // qrCodeViewModel != null
        boolean qrCodeViewModelJavaLangObjectNull = false;



        switch(childNumber) {
            // Child number 2 comes from mCallback1, set on cancelButton.
            case 2: {
                qrCodeViewModelJavaLangObjectNull = (qrCodeViewModel) != (null);
                if (qrCodeViewModelJavaLangObjectNull) {


                    qrCodeViewModel.requestLeave();
                }
                break;
            }
            // Child number 1 comes from mCallback2, set on confirmButton.
            case 1: {
                qrCodeViewModelJavaLangObjectNull = (qrCodeViewModel) != (null);
                if (qrCodeViewModelJavaLangObjectNull) {


                    qrCodeViewModel.bindStore();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

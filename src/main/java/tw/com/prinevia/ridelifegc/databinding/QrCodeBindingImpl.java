/*
 * Binds a QR layout to a QRCodeViewModel. The title LiveData fills label, the content string fills
 * qrCodeText, and the loading LiveData drives the visibility of qrGroup and qrCodeText. Setting
 * the model sets bit 0x4, and changes to the two LiveData values arrive through onFieldChange as
 * bits 0x1 and 0x2. executeBindings snapshots the bits, re-reads only the sources whose masks are
 * hit, and then writes the views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class QrCodeBindingImpl extends QrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two views below have ids but no expressions. mapBindings puts them in slots 4 and 5,
        // which the constructor passes on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_background, 4);
        sViewsWithIds.put(R.id.qrcode_content, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group qrGroup;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView qrCodeText;

    public QrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root 0, label 1, qrGroup 2, qrCodeText 3 and the two id-only views
        // at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: slot 0 for the title LiveData and slot 1 for
        // loading.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.qrGroup.setTag(null);
        this.qrCodeText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.qrCodeText.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Any id other than 93 returns false and leaves the state untouched.
        boolean variableSet = true;
        // 93: qrCodeInfo
        if (93 == variableId) {
            setQrCodeInfo((tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCodeInfo(@Nullable tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeViewModel QrCodeInfo) {
        this.qrCodeInfo = QrCodeInfo;
        synchronized(this) {
            // Bit 0x4 lies in all three read masks (0xc, 0xd and 0xe). So a new model refreshes
            // content, title and loading, and moves both observations to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 also lies in every mask, so the first pass after construction reads all
                // sources.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for title and 1 for
        // loading.
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // A title change sets only 0x1, so the next pass redoes the title block (0xd) but not
        // content or loading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // A loading change sets 0x2, which only the 0xe read and its visibility writes test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean androidxDatabindingViewDataBindingSafeUnboxQrCodeInfoGetLoadingValue = false;
        java.lang.String qrCodeInfoQrCodeContent = null;
        androidx.lifecycle.LiveData<java.lang.String> qrCodeInfoTitle = null;
        tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeViewModel qrCodeInfo = this.qrCodeInfo;
        java.lang.String qrCodeInfoTitleGetValue = null;
        java.lang.Boolean qrCodeInfoLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> qrCodeInfoLoading = null;

        // 0xf is the union of every bit, so any pending change enters here, and the nested masks
        // then choose which sources to read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // read qrCodeInfo.qrCodeContent
                    qrCodeInfoQrCodeContent = null;
                    // The content comes from a plain getter and is not observed. It refreshes only
                    // on a new model or a full invalidation.
                    if ((qrCodeInfo) != null) {
                        // read qrCodeInfo.qrCodeContent
                        qrCodeInfoQrCodeContent = (qrCodeInfo).getQrCodeContent();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read qrCodeInfo.title
                    qrCodeInfoTitle = null;
                    if ((qrCodeInfo) != null) {
                        // read qrCodeInfo.title
                        qrCodeInfoTitle = (qrCodeInfo).getTitleLiveData();
                    }
                    updateLiveDataRegistration(0, qrCodeInfoTitle);

                    // read qrCodeInfo.title.getValue()
                    qrCodeInfoTitleGetValue = null;
                    if (qrCodeInfoTitle != null) {
                        // read qrCodeInfo.title.getValue()
                        qrCodeInfoTitleGetValue = qrCodeInfoTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read qrCodeInfo.loading
                    qrCodeInfoLoading = null;
                    if ((qrCodeInfo) != null) {
                        // read qrCodeInfo.loading
                        qrCodeInfoLoading = (qrCodeInfo).getLoading();
                    }
                    updateLiveDataRegistration(1, qrCodeInfoLoading);

                    // read qrCodeInfo.loading.getValue()
                    qrCodeInfoLoadingGetValue = null;
                    if (qrCodeInfoLoading != null) {
                        // read qrCodeInfo.loading.getValue()
                        qrCodeInfoLoadingGetValue = qrCodeInfoLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(qrCodeInfo.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxQrCodeInfoGetLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(qrCodeInfoLoadingGetValue);
            }
        }
        // Example: with flags 0x2 after a loading change, loading is re-read and this visibility
        // block runs. The content (0xc) and title (0xd) writes are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.qrGroup, androidxDatabindingViewDataBindingSafeUnboxQrCodeInfoGetLoadingValue);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.qrCodeText, androidxDatabindingViewDataBindingSafeUnboxQrCodeInfoGetLoadingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodeText, qrCodeInfoQrCodeContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, qrCodeInfoTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCodeInfo.title
        flag 1 (0x2L): qrCodeInfo.loading
        flag 2 (0x4L): qrCodeInfo
        flag 3 (0x8L): null
    flag mapping end*/
}

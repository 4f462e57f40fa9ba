/*
 * Binds a Certification object to a screen of description rows, and it also drives an included app
 * bar binding called statusPanel. setCertification sets a dirty bit and requests a rebind.
 * executeBindings then reads each string getter once and puts the values into the rows. The
 * included binding follows the outer one: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it. A change to the included binding also marks this binding
 * dirty.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;

public class CertificationBinding extends BikeCertificationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sets up 23 slots. The root layout (index 0) includes the app_bar_content layout, whose
        // binding goes into slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
                , new String[]{"app_bar_content"}
                , new int[]{19}
                , new int[]{R.layout.app_bar_content});
        // Views with ids but no bound expressions go into slots 20 to 22; slot 20 is the
        // information header and slots 21 and 22 are the two images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certification_information, 20);
        sViewsWithIds.put(R.id.certification_ccc, 21);
        sViewsWithIds.put(R.id.certification_qs, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flag
    private long dirtyFlags = -1;

    /**
     * Uses the same 23-slot count as sIncludes, so that slots 0 to 22 all exist in the mapped
     * array.
     */
    public CertificationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CertificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, id 0, which is the included statusPanel binding;
        // the casts follow the slot numbers.
        super(bindingComponent, root, 1
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[18]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[1]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[2]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[13]
                , (AppCompatImageView) bindings[21]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[6]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[9]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[7]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[11]
                , (tw.com.prinevia.ridelifegc.widget.ListItemHeaderView) bindings[20]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[3]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[14]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[12]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[16]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[8]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[15]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[4]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[5]
                , (AppCompatImageView) bindings[22]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[10]
                , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[19]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[17]
        );
        // Clears the tags on the bound rows, which were used only to find them during mapping.
        this.bikeBrand.setTag(null);
        this.bikeModel.setTag(null);
        this.serialNumber.setTag(null);
        this.registrationDate.setTag(null);
        this.ownerName.setTag(null);
        this.phoneNumber.setTag(null);
        this.address.setTag(null);
        this.email.setTag(null);
        this.remark.setTag(null);
        this.idNumber.setTag(null);
        this.licenseNumber.setTag(null);
        this.issueDate.setTag(null);
        this.expiryDate.setTag(null);
        this.issuer.setTag(null);
        this.issuePlace.setTag(null);
        this.nationality.setTag(null);
        this.birthDate.setTag(null);
        this.gender.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every row even before a
        // certification is set.
        invalidateAll();
    }

    /**
     * Bits: 0x1 statusPanel changed, 0x2 certification, 0x4 everything. The included binding is
     * invalidated as well, so both are fully rebound together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.statusPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included app bar binding has something to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setCertification((tw.com.prinevia.ridelifegc.model.favoritebike.Certification) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which is part of the 0x6 mask, so the next pass reads every getter again. A
     * null certification makes every row get a null description.
     */
    @Override
    public void setCertification(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.favoritebike.Certification Certification) {
        this.certification = Certification;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that the included binding's lifecycle-aware observers follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the included statusPanel binding; any other id is not observed and reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusPanel((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. No mask in executeBindings tests 0x1, so the resulting pass
     * only runs executeBindingsOn for the included binding.
     */
    private boolean onChangeStatusPanel(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding StatusPanel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so an update that arrives during binding
     * triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.model.favoritebike.Certification certification = this.certification;
        java.lang.String certificationVoltage = null;
        java.lang.String certificationMotorNumber = null;
        java.lang.String certificationQuality = null;
        java.lang.String certificationEnglishTrademark = null;
        java.lang.String certificationProductModel = null;
        java.lang.String certificationDriveMode = null;
        java.lang.String certificationManufacturer = null;
        java.lang.String certificationPower = null;
        java.lang.String certificationBatteryType = null;
        java.lang.String certificationChineseTrademark = null;
        java.lang.String certificationProductionPlantAddress = null;
        java.lang.String certificationHighestSpeed = null;
        java.lang.String certificationNameplateFixedPosition = null;
        java.lang.String certificationBikeNumber = null;
        java.lang.String certificationProductionDate = null;
        java.lang.String certificationBikeNumberPosition = null;
        java.lang.String certificationProductName = null;

        // 0x6 means a new certification or a full rebind; every string stays null if the
        // certification is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (certification != null) {
                    // read certification.getVoltage()
                    certificationVoltage = certification.getVoltage();
                    // read certification.getMotorNumber()
                    certificationMotorNumber = certification.getMotorNumber();
                    // read certification.getQuality()
                    certificationQuality = certification.getQuality();
                    // read certification.getEnglishTrademark()
                    certificationEnglishTrademark = certification.getEnglishTrademark();
                    // read certification.getProductModel()
                    certificationProductModel = certification.getProductModel();
                    // read certification.getDriveMode()
                    certificationDriveMode = certification.getDriveMode();
                    // read certification.getManufacturer()
                    certificationManufacturer = certification.getManufacturer();
                    // read certification.getPower()
                    certificationPower = certification.getPower();
                    // read certification.getBatteryType()
                    certificationBatteryType = certification.getBatteryType();
                    // read certification.getChineseTrademark()
                    certificationChineseTrademark = certification.getChineseTrademark();
                    // read certification.getProductionPlantAddress()
                    certificationProductionPlantAddress = certification.getProductionPlantAddress();
                    // read certification.getHighestSpeed()
                    certificationHighestSpeed = certification.getHighestSpeed();
                    // read certification.getNameplateFixedPosition()
                    certificationNameplateFixedPosition = certification.getNameplateFixedPosition();
                    // read certification.getBikeNumber()
                    certificationBikeNumber = certification.getBikeNumber();
                    // read certification.getProductionDate()
                    certificationProductionDate = certification.getProductionDate();
                    // read certification.getBikeNumberPosition()
                    certificationBikeNumberPosition = certification.getBikeNumberPosition();
                    // read certification.getProductName()
                    certificationProductName = certification.getProductName();
                }
        }
        // Each row receives one getter's value, and the row names do not match the getters, for
        // example bikeBrand shows getBatteryType. getManufacturer feeds two rows, remark and
        // issuePlace.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bikeBrand.setDescription(certificationBatteryType);
            this.bikeModel.setDescription(certificationProductName);
            this.serialNumber.setDescription(certificationBikeNumber);
            this.registrationDate.setDescription(certificationBikeNumberPosition);
            this.ownerName.setDescription(certificationChineseTrademark);
            this.phoneNumber.setDescription(certificationDriveMode);
            this.address.setDescription(certificationEnglishTrademark);
            this.email.setDescription(certificationHighestSpeed);
            this.remark.setDescription(certificationManufacturer);
            this.idNumber.setDescription(certificationMotorNumber);
            this.licenseNumber.setDescription(certificationNameplateFixedPosition);
            this.issueDate.setDescription(certificationPower);
            this.expiryDate.setDescription(certificationProductModel);
            this.issuer.setDescription(certificationProductionDate);
            this.issuePlace.setDescription(certificationManufacturer);
            this.nationality.setDescription(certificationProductionPlantAddress);
            this.birthDate.setDescription(certificationQuality);
            this.gender.setDescription(certificationVoltage);
        }
        // Runs on every pass, whatever the bits are, so pending work in the app bar binding is
        // always carried out along with this one.
        ViewDataBinding.executeBindingsOn(this.statusPanel);
    }
}

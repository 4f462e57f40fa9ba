/*
 * Fills an e-bike detail screen: a ScrollView around a ConstraintLayout with twenty-six
 * ListItemTextView rows and an included bike_image layout used as a header. setBikeDetail stores
 * the model, sets bit 0x2 and requests a rebind; executeBindings then copies the name, color, size
 * and nested BikeInfo fields into the rows' descriptions and passes the picture URL to the
 * included header. The included binding is handled as part of this one: pending checks,
 * invalidation, the lifecycle owner and each execution pass are forwarded to it, and it is also
 * observed as local field 0.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeInfo;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public class FragmentEbikeDetailBindingImpl extends FragmentEbikeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The bike_image layout sits inside slot 1, the ConstraintLayout, and its binding occupies
        // slot 28 of the 34-slot array.
        sIncludes.setIncludes(1
            , new String[] {"bike_image"}
            , new int[] {28}
            , new int[] {R.layout.bike_image});
        sViewsWithIds = new SparseIntArray();
        // Slots 29 to 33 hold views found by id only; they go to the superclass but are not
        // data-bound, so the constructor does not clear their tags.
        sViewsWithIds.put(R.id.ebike_space, 29);
        sViewsWithIds.put(R.id.ebike_mix_content, 30);
        sViewsWithIds.put(R.id.ebike_information, 31);
        sViewsWithIds.put(R.id.ebike_detailed_configuration, 32);
        sViewsWithIds.put(R.id.ebike_divider, 33);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentEbikeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 34 slots: 0 and 1 are the root ScrollView and ConstraintLayout, 2 to
        // 27 are the bound rows, 28 is the included binding and 29 to 33 are the id-only views.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 is the id that setBikeDetail also passes to notifyPropertyChanged; every other id
        // returns false.
        if (53 == variableId) {
            setBikeDetail((BikeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first and then the included binding, so an unbound header counts as
        // pending even when this binding is clean.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in mask 0x6, so the next pass rebinds every row and the header URL; the
                // included binding is invalidated too so its own views refresh.
                mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    private FragmentEbikeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. Field 0 is the included includedHeader binding.
        super(bindingComponent, root, 1
            , (ListItemTextView) bindings[8]
            , (ListItemTextView) bindings[20]
            , (ListItemTextView) bindings[6]
            , (ListItemTextView) bindings[13]
            , (ListItemTextView) bindings[18]
            , (ListItemTextView) bindings[26]
            , (ListItemTextView) bindings[4]
            , (ListItemTextView) bindings[27]
            , (ListItemHeaderView) bindings[32]
            , (View) bindings[33]
            , (ListItemTextView) bindings[23]
            , (ListItemTextView) bindings[17]
            , (ListItemTextView) bindings[14]
            , (ListItemTextView) bindings[15]
            , (BikeImageBinding) bindings[28]
            , (ListItemHeaderView) bindings[31]
            , (ListItemTextView) bindings[25]
            , (FrameLayout) bindings[30]
            , (ListItemTextView) bindings[22]
            , (ListItemTextView) bindings[21]
            , (ListItemTextView) bindings[2]
            , (ListItemTextView) bindings[12]
            , (ListItemTextView) bindings[11]
            , (ListItemTextView) bindings[7]
            , (ListItemTextView) bindings[24]
            , (ListItemTextView) bindings[5]
            , (ListItemTextView) bindings[3]
            , (Space) bindings[29]
            , (ListItemTextView) bindings[16]
            , (ListItemTextView) bindings[19]
            , (ListItemTextView) bindings[10]
            , (ListItemTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound row; the included binding's
        // views are handled by that binding.
        this.itemText1.setTag(null);
        this.itemText2.setTag(null);
        this.itemText3.setTag(null);
        this.itemText4.setTag(null);
        this.itemText5.setTag(null);
        this.itemText6.setTag(null);
        this.itemText7.setTag(null);
        this.itemText8.setTag(null);
        this.itemText9.setTag(null);
        this.itemText10.setTag(null);
        this.itemText11.setTag(null);
        this.itemText12.setTag(null);
        this.itemText13.setTag(null);
        this.itemText14.setTag(null);
        this.itemText15.setTag(null);
        this.itemText16.setTag(null);
        this.itemText17.setTag(null);
        this.itemText18.setTag(null);
        this.itemText19.setTag(null);
        this.itemText20.setTag(null);
        this.itemText21.setTag(null);
        this.itemText22.setTag(null);
        this.itemText23.setTag(null);
        this.itemText24.setTag(null);
        this.itemText25.setTag(null);
        this.itemText26.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBikeDetail(@Nullable BikeDetail BikeDetail) {
        this.bikeDetail = BikeDetail;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so any new detail, including null, rewrites all 26 rows and
            // the header URL on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes any LiveData observed by the header binding use the same owner as this
        // binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included header, and it is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((BikeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(BikeImageBinding IncludedHeader, int fieldId) {
        // fieldId 0 sets 0x1, which lies outside mask 0x6, so a header change does not rewrite the
        // rows; the header itself is refreshed by the executeBindingsOn call at the end of each
        // pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setBikeDetail call during the pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bikeDetailColor = null;
        java.lang.String bikeInfoFrameByEBike = null;
        java.lang.String bikeInfoTransmissionSystem = null;
        java.lang.String bikeInfoChargingTime = null;
        java.lang.String bikeInfoUse = null;
        java.lang.String bikeInfoMotor = null;
        java.lang.String bikeInfoBrake = null;
        java.lang.String bikeInfoWeight = null;
        java.lang.String bikeInfoBattery = null;
        java.lang.String bikeInfoFrameSize = null;
        java.lang.String bikeDetailName = null;
        java.lang.String bikeInfoPowerMode = null;
        java.lang.String bikeDetailPicture = null;
        java.lang.String bikeInfoPowerOutput = null;
        java.lang.String bikeDetailSize = null;
        tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail bikeDetail = this.bikeDetail;
        java.lang.String bikeInfoTire = null;
        java.lang.String bikeInfoMaxSpeed = null;
        java.lang.String bikeInfoDriver = null;
        java.lang.String bikeInfoAdvancedTechnology = null;
        java.lang.String bikeInfoBikingDistance = null;
        java.lang.String bikeInfoFork = null;
        java.lang.String bikeInfoProductPersonality = null;
        java.lang.String bikeInfoRechargeMileage = null;
        java.lang.String bikeInfoComponentWarranty = null;
        java.lang.String bikeInfoMonitor = null;
        java.lang.String bikeInfoBodySize = null;
        java.lang.String bikeInfoRoadConditions = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bikeDetail leaves every string null. Example: a detail with name "X" but
                // a null bikeInfo fills only the name, color and size rows plus the header
                // picture, and the other 23 rows receive null descriptions.
                if (bikeDetail != null) {
                    // read bikeDetail.color
                    bikeDetailColor = bikeDetail.getColor();
                    // read bikeDetail.picture
                    bikeDetailPicture = bikeDetail.getPicture();
                    // read bikeDetail.name
                    bikeDetailName = bikeDetail.getName();
                    // read bikeDetail.bikeInfo
                    BikeInfo bikeDetailBikeInfo = bikeDetail.getBikeInfo();
                    // read bikeDetail.size
                    bikeDetailSize = bikeDetail.getSize();

                    if (bikeDetailBikeInfo != null) {
                        // read bikeDetail.bikeInfo.frameByEBike
                        bikeInfoFrameByEBike = bikeDetailBikeInfo.getFrameByEBike();
                        // read bikeDetail.bikeInfo.fork
                        bikeInfoFork = bikeDetailBikeInfo.getFork();
                        // read bikeDetail.bikeInfo.chargingTime
                        bikeInfoChargingTime = bikeDetailBikeInfo.getChargingTime();
                        // read bikeDetail.bikeInfo.use
                        bikeInfoUse = bikeDetailBikeInfo.getUse();
                        // read bikeDetail.bikeInfo.motor
                        bikeInfoMotor = bikeDetailBikeInfo.getMotor();
                        // read bikeDetail.bikeInfo.brake
                        bikeInfoBrake = bikeDetailBikeInfo.getBrake();
                        // read bikeDetail.bikeInfo.weight
                        bikeInfoWeight = bikeDetailBikeInfo.getWeight();
                        // read bikeDetail.bikeInfo.battery
                        bikeInfoBattery = bikeDetailBikeInfo.getBattery();
                        // read bikeDetail.bikeInfo.frameSize
                        bikeInfoFrameSize = bikeDetailBikeInfo.getFrameSize();
                        // read bikeDetail.bikeInfo.powerMode
                        bikeInfoPowerMode = bikeDetailBikeInfo.getPowerMode();
                        // read bikeDetail.bikeInfo.powerOutput
                        bikeInfoPowerOutput = bikeDetailBikeInfo.getPowerOutput();
                        // read bikeDetail.bikeInfo.tire
                        bikeInfoTire = bikeDetailBikeInfo.getTire();
                        // read bikeDetail.bikeInfo.maxSpeed
                        bikeInfoMaxSpeed = bikeDetailBikeInfo.getMaxSpeed();
                        // read bikeDetail.bikeInfo.driver
                        bikeInfoDriver = bikeDetailBikeInfo.getDriver();
                        // read bikeDetail.bikeInfo.advancedTechnology
                        bikeInfoAdvancedTechnology = bikeDetailBikeInfo.getAdvancedTechnology();
                        // read bikeDetail.bikeInfo.bikingDistance
                        bikeInfoBikingDistance = bikeDetailBikeInfo.getBikingDistance();
                        // read bikeDetail.bikeInfo.productPersonality
                        bikeInfoProductPersonality = bikeDetailBikeInfo.getProductPersonality();
                        // read bikeDetail.bikeInfo.rechargeMileage
                        bikeInfoRechargeMileage = bikeDetailBikeInfo.getRechargeMileage();
                        // read bikeDetail.bikeInfo.componentWarranty
                        bikeInfoComponentWarranty = bikeDetailBikeInfo.getComponentWarranty();
                        // read bikeDetail.bikeInfo.monitor
                        bikeInfoMonitor = bikeDetailBikeInfo.getMonitor();
                        // read bikeDetail.bikeInfo.bodySize
                        bikeInfoBodySize = bikeDetailBikeInfo.getBodySize();
                        // read bikeDetail.bikeInfo.roadConditions
                        bikeInfoRoadConditions = bikeDetailBikeInfo.getRoadConditions();
                        // read bikeDetail.bikeInfo.transmissionSystem
                        bikeInfoTransmissionSystem = bikeDetailBikeInfo.getTransmissionSystem();
                    }
                }
        }
        // Uses the same mask as the read block, so rows are written only when their values were
        // just recomputed; when only 0x1 is set, the rows keep their text.
        if ((dirtyFlags & 0x6L) != 0) {
            // Rows are filled in alphabetical order of the field they show, with color, name and
            // size taken from BikeDetail and the rest from BikeInfo; the N in itemTextN does not
            // follow the slot order of the bindings array.
            this.itemText1.setDescription(bikeInfoAdvancedTechnology);
            this.itemText2.setDescription(bikeInfoBattery);
            this.itemText3.setDescription(bikeInfoBikingDistance);
            this.itemText4.setDescription(bikeInfoBodySize);
            this.itemText5.setDescription(bikeInfoBrake);
            this.itemText6.setDescription(bikeInfoChargingTime);
            this.itemText7.setDescription(bikeDetailColor);
            this.itemText8.setDescription(bikeInfoComponentWarranty);
            this.itemText9.setDescription(bikeInfoDriver);
            this.itemText10.setDescription(bikeInfoFork);
            this.itemText11.setDescription(bikeInfoFrameByEBike);
            this.itemText12.setDescription(bikeInfoFrameSize);
            // The picture URL goes to the included binding rather than to a view here, and it
            // takes effect when that binding executes below.
            this.includedHeader.setImageUrl(bikeDetailPicture);
            this.itemText13.setDescription(bikeInfoMaxSpeed);
            this.itemText14.setDescription(bikeInfoMonitor);
            this.itemText15.setDescription(bikeInfoMotor);
            this.itemText16.setDescription(bikeDetailName);
            this.itemText17.setDescription(bikeInfoPowerMode);
            this.itemText18.setDescription(bikeInfoPowerOutput);
            this.itemText19.setDescription(bikeInfoProductPersonality);
            this.itemText20.setDescription(bikeInfoRechargeMileage);
            this.itemText21.setDescription(bikeInfoRoadConditions);
            this.itemText22.setDescription(bikeDetailSize);
            this.itemText23.setDescription(bikeInfoTire);
            this.itemText24.setDescription(bikeInfoTransmissionSystem);
            this.itemText25.setDescription(bikeInfoUse);
            this.itemText26.setDescription(bikeInfoWeight);
        }
        // Runs the included binding's pending work inside every pass, whichever bits were set, so
        // the header URL set above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): bikeDetail
    flag mapping end*/
}

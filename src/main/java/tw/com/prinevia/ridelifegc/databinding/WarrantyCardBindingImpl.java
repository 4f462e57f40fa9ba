/*
 * Binds a warranty card screen made of an included app bar, an included bike image, and a column
 * of list-item rows whose descriptions come from the owner, store and information parts of a
 * WarrantyCard. Two variables drive it. The card sets bit 0x4 and rewrites every row; a name
 * string sets 0x8 and decides the image URL handed to the included bike image binding.
 * executeBindings snapshots and clears the flags, reads only what the set bits require, writes the
 * rows and the image URL, and then runs both included bindings' pending work in the same pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.prinevia.ridelifegc.model.favoritebike.Information;
import tw.com.prinevia.ridelifegc.model.favoritebike.Owner;
import tw.com.prinevia.ridelifegc.model.favoritebike.Store;
import tw.com.prinevia.ridelifegc.model.favoritebike.WarrantyCard;

public class WarrantyCardBindingImpl extends WarrantyCardBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots. Slot 12 is the app bar included under the root; slot 13 the bike
        // image included under slot 18, the scrolling rows' layout. Slots 14 to 17 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {12},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        sIncludes.setIncludes(18, 
            new String[] {"bike_image"},
            new int[] {13},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.bike_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.warranty_bike_information, 14);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.warranty_store_information, 15);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.warranty_user_information, 16);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.warranty_description, 17);
    }
    /**
     * The root, slot 0, is kept in this class because the superclass constructor does not receive
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The layout of the rows inside the scroll view, slot 18; the bike image is included in it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rowsLayout;

    public WarrantyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots in one walk of the view tree; the slot numbers follow the
        // layout tags, the include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WarrantyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 is the toolbar and slot 1 is the bike
        // image binding.
        super(bindingComponent, root, 2
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[11]
            , (tw.com.prinevia.ridelifegc.widget.ListItemHeaderView) bindings[14]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[1]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[8]
            , (tw.com.prinevia.ridelifegc.databinding.BikeImageBinding) bindings[13]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[9]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[10]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[4]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[6]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.ListItemHeaderView) bindings[15]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[5]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[12]
            , (tw.com.prinevia.ridelifegc.widget.ListItemHeaderView) bindings[16]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[7]
            );
        // The two container layouts are taken from the slot array here and have their tags cleared
        // like the bound rows.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.rowsLayout.setTag(null);
        // Clears the tags on the eleven bound rows after they have been located.
        this.serialText.setTag(null);
        this.modelText.setTag(null);
        this.purchaseDateText.setTag(null);
        this.expiryText.setTag(null);
        this.serviceText.setTag(null);
        this.sellerText.setTag(null);
        this.storeText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.remarkText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both 0x14 and 0x18, so a full invalidation rewrites every row and
                // recomputes the image URL.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        // Both included bindings keep their own flags and are invalidated separately.
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 routes to setWarrantyCard and 58 to setName; any other id returns false.
        if (16 == variableId) {
            setWarrantyCard((tw.com.prinevia.ridelifegc.model.favoritebike.WarrantyCard) variable);
        }
        else if (58 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarrantyCard(@Nullable tw.com.prinevia.ridelifegc.model.favoritebike.WarrantyCard WarrantyCard) {
        this.mWarrantyCard = WarrantyCard;
        synchronized(this) {
            // 0x4 is tested only through mask 0x14, so a new card rewrites the rows but leaves the
            // image URL alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // The name is stored before its bit is set and a rebind requested;
        // notifyPropertyChanged(58) informs listeners on this binding of the new value.
        this.mName = Name;
        synchronized(this) {
            // 0x8 is tested only through mask 0x18, so a new name recomputes the image URL without
            // rereading the card.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so any LiveData they observe is tracked under
        // it.
        listItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeListItem((tw.com.prinevia.ridelifegc.databinding.BikeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        // Only BR._all counts. The bit set here, 0x1 (0x2 for the bike image below), is in no mask
        // tested in executeBindings, so the included bindings are refreshed only through
        // executeBindingsOn.
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem(tw.com.prinevia.ridelifegc.databinding.BikeImageBinding ListItem, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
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
        // Snapshotting and clearing under the lock lets a change during this pass set fresh bits
        // for the next pass. The local copy is then extended with 0x20 or 0x40 without touching
        // the field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warrantyCardOwnerPhone = null;
        java.lang.String warrantyCardInformationName = null;
        java.lang.String warrantyCardStoreSeller = null;
        WarrantyCard warrantyCard = mWarrantyCard;
        java.lang.String warrantyCardInformationPurchaseDate = null;
        java.lang.String warrantyCardStoreName = null;
        java.lang.String warrantyCardOwnerEmail = null;
        java.lang.String imageUrl = null;
        java.lang.String warrantyCardOwnerName = null;
        java.lang.String warrantyCardInformationFrameNumber = null;
        java.lang.String warrantyCardOwnerGender = null;
        java.lang.String warrantyCardInformationSku = null;
        java.lang.String name = mName;
        java.lang.String warrantyCardOwnerAddress = null;
        boolean nameEmpty = false;
        Owner warrantyCardOwner = null;
        Store warrantyCardStore = null;
        Information warrantyCardInformation = null;

        if ((dirtyFlags & 0x14L) != 0) {

                    // A null card leaves all three parts null, and any null part leaves its
                    // strings null, so the matching rows get a null description.
                    if (warrantyCard != null) {
                        // read WarrantyCard.owner
                        warrantyCardOwner = warrantyCard.getOwner();
                        // read WarrantyCard.store
                        warrantyCardStore = warrantyCard.getStore();
                        // read WarrantyCard.information
                        warrantyCardInformation = warrantyCard.getInformation();
                    }


                    // Owner supplies five strings, store two and information four; each group is
                    // read only if that part exists.
                    if (warrantyCardOwner != null) {
                        // read WarrantyCard.owner.phone
                        warrantyCardOwnerPhone = warrantyCardOwner.getPhone();
                        // read WarrantyCard.owner.email
                        warrantyCardOwnerEmail = warrantyCardOwner.getEmail();
                        // read WarrantyCard.owner.name
                        warrantyCardOwnerName = warrantyCardOwner.getName();
                        // read WarrantyCard.owner.address
                        warrantyCardOwnerAddress = warrantyCardOwner.getAddress();
                        // read WarrantyCard.owner.gender
                        warrantyCardOwnerGender = warrantyCardOwner.getGender();
                    }
                    if (warrantyCardStore != null) {
                        // read WarrantyCard.store.name
                        warrantyCardStoreName = warrantyCardStore.getName();
                        // read WarrantyCard.store.seller
                        warrantyCardStoreSeller = warrantyCardStore.getSeller();
                    }
                    if (warrantyCardInformation != null) {
                        // read WarrantyCard.information.frameNumber
                        warrantyCardInformationFrameNumber = warrantyCardInformation.getFrameNumber();
                        // read WarrantyCard.information.name
                        warrantyCardInformationName = warrantyCardInformation.getName();
                        // read WarrantyCard.information.purchaseDate
                        warrantyCardInformationPurchaseDate = warrantyCardInformation.getPurchaseDate();
                        // read WarrantyCard.information.sku
                        warrantyCardInformationSku = warrantyCardInformation.getSku();
                    }
        }
        // The empty check picks one of two extra bits in the local flags: 0x40 for an empty or
        // null name, 0x20 otherwise. These bits only decide the URL branch below.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read TextUtils.isEmpty(name)
                    nameEmpty = TextUtils.isEmpty(name);
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (nameEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
        }
        // Example: with a non-empty name, 0x20 is set and the URL is the image_api string resource
        // formatted with the base address from ApiUrl.apiBaseUrl and that name.
        if ((dirtyFlags & 0x20L) != 0) {
            // read getRoot().getResources().getString(R.string.image_api, baseUrl, name)
            imageUrl = getRoot().getResources()
                .getString(tw.com.prinevia.ridelifegc.R.string.image_api, tw.com.prinevia.ridelifegc.api.ApiUrl.apiBaseUrl("https://app.example/apis/"), name);
        }
        // With an empty or null name the URL is set to an empty string instead of being formatted.
        // When the name and invalidate bits are both clear, the URL is reset to null, and in that
        // case it is not handed to the image binding.
        if ((dirtyFlags & 0x18L) != 0) {

            if (nameEmpty) {
                imageUrl = "";
            }
        }
        else {
            imageUrl = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each row's description takes one card value, for example serialText gets the owner
            // address and modelText the information name. expiryText goes through
            // ListItemBindings.bindGender with the owner gender instead of setDescription.
            this.serialText.setDescription(warrantyCardOwnerAddress);
            this.modelText.setDescription(warrantyCardInformationName);
            this.purchaseDateText.setDescription(warrantyCardInformationFrameNumber);
            tw.com.prinevia.ridelifegc.ui.favoritebike.ListItemBindings.bindGender(this.expiryText, warrantyCardOwnerGender);
            this.serviceText.setDescription(warrantyCardOwnerEmail);
            this.sellerText.setDescription(warrantyCardOwnerPhone);
            this.storeText.setDescription(warrantyCardInformationPurchaseDate);
            this.phoneText.setDescription(warrantyCardStoreSeller);
            this.addressText.setDescription(warrantyCardInformationSku);
            this.remarkText.setDescription(warrantyCardStoreName);
            this.noteText.setDescription(warrantyCardOwnerName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The URL goes to the bike image binding only when the name or a full invalidation
            // changed it.
            this.listItem.setImageUrl(imageUrl);
        }
        // Runs after setImageUrl, so the bike image binding applies the new URL in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(listItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): listItem
        flag 2 (0x4L): warrantyCard
        flag 3 (0x8L): name
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): name is not empty
        flag 6 (0x40L): name is empty
    flag mapping end*/
}

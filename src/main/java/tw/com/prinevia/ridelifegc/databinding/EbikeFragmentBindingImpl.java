/*
 * Binds the favourite-bike screen: eight ListItemTextView rows under a ConstraintLayout show
 * fields of a Bike and forward taps to a FavoriteBikeViewModel. setBike raises dirty bit 0x1,
 * setFavoriteBikeViewModel raises 0x2 and invalidateAll raises 0x4. executeBindings snapshots and
 * clears the bits under the lock. It refreshes the bike-derived rows when 0x1 or 0x4 is set, and
 * it reattaches seven click listeners only when 0x4 is set. Each listener is a ClickBinder that
 * carries a source index from 1 to 7. handleClick switches on that index and calls the matching
 * view-model method with the bike it reads at tap time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EbikeFragmentBindingImpl extends EbikeFragmentBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;

    public EbikeFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9-slot array holds the root at slot 0 and the rows at slots 1 to 8. No id map is
        // given, so the rows are found through the layout's tags, which the private constructor
        // clears once the rows are captured.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EbikeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters, because
        // position, not slot number, decides which row field each view becomes.
        super(bindingComponent, root, 0
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[4]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[5]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[1]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[6]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[7]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[2]
            , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[8]
            );
        this.brandItem.setTag(null);
        this.colorItem.setTag(null);
        this.modelItem.setTag(null);
        this.nameItem.setTag(null);
        this.priceItem.setTag(null);
        this.statusItem.setTag(null);
        this.weightItem.setTag(null);
        this.yearItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 7);
        mCallback7 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 5);
        mCallback5 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        mCallback3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mCallback4 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mCallback6 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 4);
        mCallback8 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 6);
        // Raises only 0x4. That bit satisfies both the 0x5 row-refresh test and the listener test,
        // so the first pass does all the binding work.
        invalidateAll();
    }

    /**
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set, false if id was not valid
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 111 selects the bike and id 93 the view model. Any other id stores nothing and
            // returns false. A non-null value of the wrong type fails its cast with
            // ClassCastException.
            if (111 == variableId) {
                setBike((tw.com.prinevia.ridelifegc.model.favoritebike.Bike) variable);
            }
            else if (93 == variableId) {
                setFavoriteBikeViewModel((tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setBike(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.favoritebike.Bike Bike) {
        this.bike = Bike;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so a new bike refreshes the four bike-derived rows but
            // does not reattach the listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setFavoriteBikeViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel FavoriteBikeViewModel) {
        this.favoriteBikeViewModel = FavoriteBikeViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside both masks that executeBindings tests, so a new view model
            // refreshes no row. handleClick still picks up the new value on the next tap because
            // it reads the field then.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bikePurchaseDate = null;
        java.lang.String bikeFrameNumber = null;
        tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;
        // Defaults to false, and that is the value setGoneUnless receives whenever the bike or its
        // status is null.
        boolean bindingAdapterGoneUnlessViewVisibility = false;
        java.lang.String bikeStatus = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null bike leaves every string null, so the rows are still bound, with null
                // descriptions and a null status, rather than skipped.
                if (bike != null) {
                    // read bike.purchaseDate
                    bikePurchaseDate = bike.getPurchaseDate();
                    // read bike.frameNumber
                    bikeFrameNumber = bike.getFrameNumber();
                    // read bike.status
                    bikeStatus = bike.getStatus();
                }


                // read bike.status equals "1"
                if (bikeStatus != null) {
                    // Only the exact string "1" yields true. For example, "0", "01" and " 1" all
                    // give false.
                    bindingAdapterGoneUnlessViewVisibility = bikeStatus.equals("1");
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All values were computed above and are written together here. modelItem shows the
            // frame number, priceItem shows the purchase date and nameItem receives the raw status
            // through bindBikeStatus.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.brandItem, bindingAdapterGoneUnlessViewVisibility);
            this.modelItem.setDescription(bikeFrameNumber);
            tw.com.prinevia.ridelifegc.ui.favoritebike.ListItemBindings.bindBikeStatus(this.nameItem, bikeStatus);
            this.priceItem.setDescription(bikePurchaseDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // priceItem is the only row that gets no click listener. Each of the other seven rows
            // gets one ClickBinder: brandItem index 2, colorItem 4, modelItem 1, nameItem 3,
            // statusItem 5, weightItem 6 and yearItem 7.
            this.brandItem.setOnClickListener(mCallback4);
            this.colorItem.setOnClickListener(mCallback6);
            this.modelItem.setOnClickListener(mCallback3);
            this.nameItem.setOnClickListener(mCallback5);
            this.statusItem.setOnClickListener(mCallback7);
            this.weightItem.setOnClickListener(mCallback8);
            this.yearItem.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    /**
     *
     * @param sourceIndex an index to represent the source of invocation
     * @param __internal_mCallbackView a view instance param passed to the callback if any is declared
     */
    @Override
    public final void handleClick(int sourceIndex, android.view.View __internal_mCallbackView) {
        // localize variables for thread safety
        // favoriteBikeViewModel
        tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel favoriteBikeViewModel = this.favoriteBikeViewModel;
        // bike != null
        boolean bikeJavaLangObjectNull = false;
        // favoriteBikeViewModel != null
        boolean favoriteBikeViewModelJavaLangObjectNull = false;
        // bike
        tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;





        // Only indexes 1 to 7 are handled, so any other index falls through the switch and the tap
        // does nothing. Every case first requires a non-null view model.
        switch(sourceIndex) {
            case 1: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    // This case also requires a non-null bike because it reads the frame number
                    // before calling setFrameNumber. The other cases pass the bike on even when it
                    // is null.
                    bikeJavaLangObjectNull = (bike) != (null);
                    if (bikeJavaLangObjectNull) {




                        favoriteBikeViewModel.setFrameNumber(bike.getFrameNumber());
                    }
                }
                break;
            }
            case 2: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    favoriteBikeViewModel.requestDefault(bike);
                }
                break;
            }
            case 3: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    favoriteBikeViewModel.selectBike(bike);
                }
                break;
            }
            case 4: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    favoriteBikeViewModel.showDetail(bike);
                }
                break;
            }
            case 5: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    favoriteBikeViewModel.editBike(bike);
                }
                break;
            }
            case 6: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    favoriteBikeViewModel.openBike(bike);
                }
                break;
            }
            case 7: {


                favoriteBikeViewModelJavaLangObjectNull = (favoriteBikeViewModel) != (null);
                if (favoriteBikeViewModelJavaLangObjectNull) {


                    favoriteBikeViewModel.showDetailBike(bike);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bike
        flag 1 (0x2L): favoriteBikeViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds a Bike and a FavoriteBikeViewModel to a ConstraintLayout of bike details. Setting either
 * variable sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, copies the bike's fields into the list items and mboundView5, and attaches three
 * click listeners on the first full refresh. Clicks come back through handleClick, which reads the
 * current view model and bike at click time. It forwards them to showDetailBike, triggerBack or
 * requestDelete, and does nothing while the view model is null.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public class FragmentNormalBikeBindingImpl extends FragmentNormalBikeBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new bike, 0x2 a new view model and 0x4 a full refresh. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final ListItemTextView mboundView8;
    /**
     * The three click listeners are built once in the constructor. Their ids 2, 3 and 1 match the
     * cases handleClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback32;

    static {
        // These three views have an id but no binding expression, so they are found by id and land
        // at indexes 9 to 11 of the bindings array.
        sViewsWithIds.put(R.id.bikes_tire_specification, 9);
        sViewsWithIds.put(R.id.bikes_tire_specification_title, 10);
        sViewsWithIds.put(R.id.bikes_tire_specification_divider, 11);
    }

    public FragmentNormalBikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentNormalBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits the onFieldChange below that
        // always returns false. Each cast must match the view index the layout assigns.
        super(bindingComponent, root, 0
                , (ListItemTextView) bindings[2]
                , (ListItemTextView) bindings[1]
                , (ListItemTextView) bindings[6]
                , (ListItemTextView) bindings[3]
                , (ListItemTextView) bindings[7]
                , (View) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[11]
                , (AppCompatTextView) bindings[10]
                );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.nameItem.setTag(null);
        this.brandItem.setTag(null);
        this.modelItem.setTag(null);
        this.typeItem.setTag(null);
        this.priceItem.setTag(null);
        this.bikeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ListItemTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickBinder(this, 2);
        mCallback34 = new ClickBinder(this, 3);
        mCallback32 = new ClickBinder(this, 1);
        // Forces the first pass to set all texts and attach all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. The lock pairs with the
            // writers in the setters and in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 0x4 alone passes both the text mask 0x5 and
            // the listener mask 0x4, so earlier bits are covered anyway.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 selects bike and 93 the view model. Any other id returns false, so the caller learns
        // this layout does not use that variable.
        if (111 == variableId) {
            setBike((Bike) variable);
        }
        else if (93 == variableId) {
            setFavoriteBikeViewModel((FavoriteBikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBike(@Nullable Bike Bike) {
        this.bike = Bike;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the texts but leaves the listeners
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setFavoriteBikeViewModel(@Nullable FavoriteBikeViewModel favoriteBikeViewModel) {
        this.favoriteBikeViewModel = favoriteBikeViewModel;
        synchronized(this) {
            // No view reads the view model, so bit 0x2 alone passes neither mask and the next pass
            // changes nothing. handleClick picks up the new value when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and queues another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int belmBikeYear = 0;
        String belmBikeTireSize = null;
        String belmBikeType = null;
        String belmBikeModel = null;
        Bike belmBike = this.bike;
        String belmBikeBrand = null;
        String stringValueOfBelmBikeYear = null;

        // Runs on a new bike or a full refresh. With a null bike every string stays null and the
        // year stays 0, so String.valueOf gives "0": priceItem shows 0 and the other views receive
        // null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (belmBike != null) {
                    // read bike.tireSize
                    belmBikeTireSize = belmBike.getTireSize();
                    // read bike.model
                    belmBikeModel = belmBike.getModel();
                    // read bike.year
                    belmBikeYear = belmBike.getYear();
                    // read bike.name
                    belmBikeType = belmBike.getName();
                    // read bike.brand
                    belmBikeBrand = belmBike.getBrand();
                }


                // read String.valueOf(bike.year)
        stringValueOfBelmBikeYear = String.valueOf(belmBikeYear);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.nameItem.setDescription(belmBikeBrand);
            this.modelItem.setDescription(belmBikeModel);
            this.typeItem.setDescription(belmBikeType);
            this.priceItem.setDescription(stringValueOfBelmBikeYear);
            TextViewBindingAdapter.setText(this.mboundView5, belmBikeTireSize);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.brandItem.setOnClickListener(mCallback32);
            this.bikeImage.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback34);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int sourceId, View view) {
        boolean rootFavoriteBikeViewModel = false;
        FavoriteBikeViewModel favoriteBikeViewModel = null;
        Bike bike = null;
        // Each case copies the fields into locals before the null check, so the object checked is
        // the object called. The bike may still be null and is passed on unchanged.
        switch (sourceId) {
            case 1: {
                favoriteBikeViewModel = this.favoriteBikeViewModel;
                bike = this.bike;
                rootFavoriteBikeViewModel = (favoriteBikeViewModel) != null;
                if (rootFavoriteBikeViewModel) {


                    favoriteBikeViewModel.showDetailBike(bike);
                }
                break;
            }
            // Going back needs only the view model, so the bike is not read here.
            case 2: {
                favoriteBikeViewModel = this.favoriteBikeViewModel;
                rootFavoriteBikeViewModel = (favoriteBikeViewModel) != null;
                if (rootFavoriteBikeViewModel) {


                    favoriteBikeViewModel.triggerBack();
                }
                break;
            }
            case 3: {
                favoriteBikeViewModel = this.favoriteBikeViewModel;
                bike = this.bike;
                rootFavoriteBikeViewModel = (favoriteBikeViewModel) != null;
                if (rootFavoriteBikeViewModel) {


                    favoriteBikeViewModel.requestDelete(bike);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no data change ever marks this binding dirty.
        return false;
    }
}

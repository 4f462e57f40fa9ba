/*
 * Binds a Bike and a FavoriteBikeViewModel presenter onto seven ListItemTextView rows and turns
 * row taps into presenter calls. setBike marks value 1 and setPresenter marks value 2 in
 * mDirtyFlags. executeBindings refreshes row contents only for the bike bit or the all-changed
 * value 4, because the presenter is not shown in any view and is read only when a row is tapped.
 * Six rows get a ClickBinder built with this binding and a source id. handleClick maps that id to
 * one presenter method and passes the bike held at the moment of the tap.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.favoritebike.ListItemBindings;

public class FragmentGiantBikeBindingImpl extends FragmentGiantBikeBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No untagged views need ids, so all eight slots come from tagged views.
        sViewsWithIds = null;
    }

    /**
     * -1 marks every bit pending until invalidateAll in the constructor sets the value to 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is final and built once, so executeBindings attaches them only on the
     * all-changed pass.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGiantBikeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 8 slots: the root at 0 and the seven rows at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGiantBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the parameter order of FragmentGiantBikeBinding's
        // constructor. A wrong index either casts the wrong row or throws ClassCastException.
        super(bindingComponent, root, 0
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[4]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[5]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[1]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[3]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[6]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[2]
                , (tw.com.prinevia.ridelifegc.widget.ListItemTextView) bindings[7]
        );
        // The binding tags served only to find the rows in mapBindings and are cleared once the
        // slots are read.
        this.rowType.setTag(null);
        this.rowModel.setTag(null);
        this.rowYear.setTag(null);
        this.rowWeight.setTag(null);
        this.rowPrice.setTag(null);
        this.rowStatus.setTag(null);
        this.rowNotes.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The number given to each ClickBinder is the sourceId that handleClick switches on. The
        // listeners are created before invalidateAll, so the first bind can attach them.
        this.clickListener6 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 6);
        this.clickListener4 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 4);
        this.clickListener5 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 5);
        this.clickListener2 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        this.clickListener3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        this.clickListener1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 passes both the 0x5 content mask and the 0x4 listener mask in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (111 == variableId) {
            setBike((tw.com.prinevia.ridelifegc.model.favoritebike.Bike) variable);
        } else if (93 == variableId) {
            setPresenter((tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBike(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.favoritebike.Bike Bike) {
        this.bike = Bike;
        synchronized (this) {
            // Bit 1 makes the next executeBindings reread the bike and refresh the four
            // bike-driven rows.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 2 is not tested by executeBindings. A new presenter takes effect because
            // handleClick reads the field on every tap.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the same Bike object appear only
        // after setBike or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running alongside binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;
        boolean bikeStatusEqualsOPR1 = false;
        java.lang.String bikeStatus = null;
        java.lang.String bikeFrameNumber = null;
        java.lang.String bikePurchaseDate = null;

        // Mask 0x5 means the bike changed or everything was invalidated. A null bike leaves all
        // three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bike != null) {
                // read bike.getFrameNumber()
                bikeFrameNumber = bike.getFrameNumber();
                // read bike.getStatus()
                bikeStatus = bike.getStatus();
                // read bike.getPurchaseDate()
                bikePurchaseDate = bike.getPurchaseDate();
            }
            // A status of "1" makes the flag true. Any other value, including null, leaves it
            // false.
            if (bikeStatus != null) {
                // read bike.getStatus().equals("1")
                bikeStatusEqualsOPR1 = bikeStatus.equals("1");
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // rowType's visibility follows the status check. rowYear and rowStatus get the frame
            // number and purchase date as descriptions, and rowWeight gets the raw status through
            // ListItemBindings.
            BindingAdapters.setGoneUnless(this.rowType, bikeStatusEqualsOPR1);
            this.rowYear.setDescription(bikeFrameNumber);
            ListItemBindings.bindBikeStatus(this.rowWeight, bikeStatus);
            this.rowStatus.setDescription(bikePurchaseDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Rows map to ids as follows: rowYear 1, rowType 2, rowWeight 3, rowModel 4, rowPrice
            // 5 and rowNotes 6. rowStatus gets no listener.
            this.rowType.setOnClickListener(this.clickListener2);
            this.rowModel.setOnClickListener(this.clickListener4);
            this.rowYear.setOnClickListener(this.clickListener1);
            this.rowWeight.setOnClickListener(this.clickListener3);
            this.rowPrice.setOnClickListener(this.clickListener5);
            this.rowNotes.setOnClickListener(this.clickListener6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel presenter = this.presenter;
                // bike
                tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;
                // bike != null
                boolean bikeJavaLangObjectNull = false;
                // bike.getFrameNumber()
                java.lang.String bikeFrameNumber = null;



                // Case 1 needs both a presenter and a bike, because it reads the frame number from
                // the bike before calling setFrameNumber. If either is null the tap is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    bikeJavaLangObjectNull = (bike) != (null);
                    if (bikeJavaLangObjectNull) {


                        // read bike.getFrameNumber()
                        bikeFrameNumber = bike.getFrameNumber();

                        presenter.setFrameNumber(bikeFrameNumber);

                    }
                }
                break;
            }
            // Source 2 comes from rowType, which is only visible while the bike status is "1".
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel presenter = this.presenter;
                // bike
                tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;



                // Cases 2 to 6 check only the presenter and pass the bike through, so the
                // presenter method may receive null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.requestDefault(bike);

                }
                break;
            }
            // Source 3 comes from rowWeight, the row that shows the bike status.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel presenter = this.presenter;
                // bike
                tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectBike(bike);

                }
                break;
            }
            // Source 4 comes from rowModel, which gets no content in executeBindings, only this
            // listener.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel presenter = this.presenter;
                // bike
                tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showDetail(bike);

                }
                break;
            }
            // Source 5 comes from rowPrice, which also receives only a listener.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel presenter = this.presenter;
                // bike
                tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.editBike(bike);

                }
                break;
            }
            // Source 6 comes from rowNotes, the last row that receives a listener.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel presenter = this.presenter;
                // bike
                tw.com.prinevia.ridelifegc.model.favoritebike.Bike bike = this.bike;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openBike(bike);

                }
                break;
            }
        }
    }
}

/*
 * Binds one row for a bike computer. The computer's name goes into the text view, and a click on
 * the row's root layout asks the connect view model to connect to that computer. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those flags under the lock and updates only the views whose inputs changed. The
 * click listener is a ClickBinder made once in the constructor and attached only on the
 * invalidate-all pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.device.BikeComputer;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectViewModel;

/**
 * As a ClickBinder.ClickCallback, this class receives clicks from mCallback1 through handleClick,
 * tagged with the source id given to the ClickBinder.
 */
public class ItemBikeComputerConnectContentBindingImpl extends ItemBikeComputerConnectContentBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the icon in slot 2 of the array that mapBindings fills, so the private constructor
        // can hand bindings[2] to the superclass.
        sViewsWithIds.put(R.id.bike_computer_icon, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBikeComputerConnectContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root layout, 1 is the name text and 2 is the icon.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBikeComputerConnectContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each bound view's tag is cleared first, and then the root is tagged for this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        // Sets flag 0x4, so the first executeBindings pass both attaches the click listener and
        // writes the name, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone satisfies both masks tested in
                // executeBindings (0x5 and 0x4).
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
        // Ids 92 and 93 are the only ones accepted here. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (92 == variableId) {
            setComputer((BikeComputer) variable);
        }
        else if (93 == variableId) {
            setConnectState((BikeComputerConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComputer(@Nullable BikeComputer Computer) {
        this.computer = Computer;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new computer rewrites the name text but does not
            // touch the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConnectState(@Nullable BikeComputerConnectViewModel ConnectState) {
        this.connectState = ConnectState;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because handleClick reads connectState at
            // click time; a new value needs no view update.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // computer.name
        java.lang.String computerName = null;
        // computer
        BikeComputer computer = this.computer;

        if ((dirtyFlags & 0x5L) != 0) {

                // When computer is null, computerName stays null and the text view is set to null.
                if (computer != null) {
                    // read computer.name
                    computerName = computer.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on the invalidate-all
            // pass.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, computerName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // computer
        BikeComputer computer = this.computer;
        // connectState
        BikeComputerConnectViewModel connectState = this.connectState;
        // connectState != null
        boolean connectStateJavaLangObjectNull = false;




        connectStateJavaLangObjectNull = (connectState != null);
        if (connectStateJavaLangObjectNull) {
            // Passes whatever computer is held at click time, which may be null. When connectState
            // is null, the click does nothing.
            connectState.connectDevice(computer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): computer
        flag 1 (0x2L): connectState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

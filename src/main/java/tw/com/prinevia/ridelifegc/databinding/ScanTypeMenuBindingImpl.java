/*
 * Binds a menu of five text items to a QRCodeScannerViewModel. Each item gets its own ClickBinder
 * with a source id. handleClick maps that id to a fixed type string and passes it to the model's
 * switchType. The view model is shared state read at tap time. The bind pass does nothing but
 * attach the listeners on a full invalidation.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.listener.ClickBinder;

public class ScanTypeMenuBindingImpl extends ScanTypeMenuBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through layout tags, with none looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener maintainFeedbackListener;
    @Nullable
    private final android.view.View.OnClickListener afterCompensationListener;
    @Nullable
    private final android.view.View.OnClickListener pointsExchangeListener;
    @Nullable
    private final android.view.View.OnClickListener generalMemberListener;
    @Nullable
    private final android.view.View.OnClickListener bikeActivateListener;
    
    public ScanTypeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into 6 slots, 0 to 5: the root layout plus the five menu items.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanTypeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five superclass text views are taken from slots 3, 2, 1, 5 and 4, in that argument
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.typeText1.setTag(null);
        this.typeText2.setTag(null);
        this.typeText3.setTag(null);
        this.typeText4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText5.setTag(null);
        // Once the item and root tags are cleared, the root is tagged with this binding so a later
        // bind of the same view can find it.
        setRootTag(root);
        // listeners
        this.maintainFeedbackListener = new ClickBinder(this, 5);
        this.afterCompensationListener = new ClickBinder(this, 3);
        this.pointsExchangeListener = new ClickBinder(this, 4);
        this.generalMemberListener = new ClickBinder(this, 1);
        this.bikeActivateListener = new ClickBinder(this, 2);
        // Required so the first bind pass attaches the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the only mask executeBindings checks; 0x1 alone would not.
                mDirtyFlags = 0x2L;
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
        // Only id 93 is accepted; it sets the view model and returns true. Every other id returns
        // false.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers no view updates, since executeBindings only checks 0x2. The new
            // model is used by the next tap that reads the field.
            mDirtyFlags |= 0x1L;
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
            // The bits are read and cleared under the lock; a change made afterwards starts a new
            // pass.
            mDirtyFlags = 0;
        }

        // Only a full invalidation reattaches listeners. Otherwise the pass clears the mask and
        // changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // typeText1 gets source id 3 and typeText3 gets id 1, so the item order does not
            // follow the id order.
            this.typeText1.setOnClickListener(afterCompensationListener);
            this.typeText2.setOnClickListener(bikeActivateListener);
            this.typeText3.setOnClickListener(generalMemberListener);
            this.typeText4.setOnClickListener(maintainFeedbackListener);
            this.typeText5.setOnClickListener(pointsExchangeListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // Ids outside 1 to 5 match no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel ViewModel = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Copies the view model into a local so the null check and the call use the same
                // object; with no view model the tap is dropped.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.switchType("general_member")
                    ViewModel.switchType("general_member");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel ViewModel = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null rule as case 1; a set view model receives "bike_activate".
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.switchType("bike_activate")
                    ViewModel.switchType("bike_activate");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel ViewModel = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reached from typeText1 through source id 3.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.switchType("after_compensation")
                    ViewModel.switchType("after_compensation");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel ViewModel = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reached from typeText5 through source id 4.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.switchType("points_exchange")
                    ViewModel.switchType("points_exchange");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel ViewModel = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reached from typeText4 through source id 5; a null view model again drops the
                // tap.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.switchType("maintain_feedback")
                    ViewModel.switchType("maintain_feedback");
                }
                break;
            }
        }
    }
}

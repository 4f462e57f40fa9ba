/*
 * Binds the cycling screen layout to a CyclingRecordViewModel. The view model's paused-state
 * LiveData drives the visibility of the start, skip and end buttons, and clicks on start and skip
 * are passed back to the view model. Setting the view model, or a change in the LiveData, only
 * sets bits in dirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under the instance lock and applies them to the views. The LiveData is watched through observer
 * slot 0, so its changes come back through onFieldChange.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordViewModel;
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressbarButton;

public class ActivityCyclingBindingImpl extends ActivityCyclingBinding implements ClickBinder.ClickCallback {

    // views to include in the binding.
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps the layout ids that have no expressions to fixed slots 4 to 6 of the array that
     * mapBindings fills. Slots 0 to 3 hold the root and the three buttons.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.cycling_content, 4);
        viewsWithIds.put(R.id.cycling_horizontal_guideline, 5);
        viewsWithIds.put(R.id.biking_vertical_guideline, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each listener is built once with source id 1 or 2, and handleClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // 0x1: paused state changed, 0x2: view model set, 0x4: full rebind
    private long dirtyFlags = -1;

    public ActivityCyclingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, one for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ActivityCyclingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observable slots, matching the single LiveData slot used in
        // executeBindings. The casts must match the array slots; for example, slot 6 is the
        // vertical guideline and slot 4 is the content frame.
        super(bindingComponent, root, 1, (Guideline) bindings[6], (FrameLayout) bindings[4], (Guideline) bindings[5],
                (CircleProgressbarButton) bindings[1], (AppCompatButton) bindings[2], (CircleProgressbarButton) bindings[3]);
        // Clearing the lookup tags left on the views by mapping keeps those markers off the views
        // once they are bound.
        startButton.setTag(null);
        skipButton.setTag(null);
        endButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        firstClickListener = new ClickBinder(this, 1);
        secondClickListener = new ClickBinder(this, 2);
        // Starts with only the full-rebind bit 0x4 set, so the first executeBindings attaches
        // listeners and applies visibility even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 93 is the only one this binding accepts. Any other id returns false, so the
        // caller knows it was not handled.
        if (93 == variableId) {
            setViewModel((CyclingRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CyclingRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model. executeBindings catches it through the 0x7 mask and
            // re-reads pausedState from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field at click time, so a click before a view model is set, or after
                // it is set to null, does nothing. Case 1 comes from the start button and calls
                // startUpload; case 2 comes from the skip button and calls resetState.
                CyclingRecordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startUpload();
                }
                break;
            }
            case 2: {
                CyclingRecordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetState();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits added by setters during this
            // pass survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordViewModel viewModel = this.viewModel;


        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPausedState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPausedStateGetValue = false;

        // Mask 0x7 covers all three bits, so a paused-state change, a new view model or a full
        // rebind each recompute the button state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pausedState
                    viewModelPausedState = viewModel.getPausedState();
                }
                // Called even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped when the model changes or is cleared.
                updateLiveDataRegistration(0, viewModelPausedState);


                if (viewModelPausedState != null) {
                    // read viewModel.pausedState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPausedStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPausedState.getValue());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners never change, so they are attached only on a full rebind.
            this.startButton.setOnClickListener(firstClickListener);
            this.skipButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One boolean feeds all three calls. The start button goes through setVisibleUnless,
            // while skip and end go through setGoneUnless.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.startButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPausedStateGetValue);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.skipButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPausedStateGetValue);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.endButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPausedStateGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x4. That bit alone is
                // enough, because every block in executeBindings runs when it is set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the paused-state LiveData registered in executeBindings.
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 so the next pass re-reads the value. Returning true tells
            // the base class the binding is now dirty.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}

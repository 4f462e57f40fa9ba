/*
 * Binds a screen made of an included app bar, a RecyclerView and one button to a
 * BikeComputerConnectedViewModel. setViewModel stores the model and sets a dirty bit, and the
 * model's getIsBusy LiveData is observed so that its changes set another bit. executeBindings
 * turns the collected bits into the button's text, background and click listener. A click on the
 * button calls syncAllRecords on whatever view model is set at that moment. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectedViewModel;
import tw.com.prinevia.ridelifegc.ui.device.RecordStatusBindingAdapters;

public class ActivityBikeComputerConnectedBindingImpl extends ActivityBikeComputerConnectedBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 means the busy LiveData changed, 0x2 the toolbar binding changed, 0x4 a view model
     * was set and 0x8 a full rebind. Starting at -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        // There are four view slots. Slot 0 is the root, and app_bar_content is included into it
        // as slot 2. R.id.contents is found by id as slot 3, which leaves slot 1 for the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{2}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contents, 3);
    }

    public ActivityBikeComputerConnectedBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSetVisible = true;
        // Only variable id 93 is accepted; any other id returns false so the caller can tell it
        // was not applied.
        if (93 == variableId) {
            setViewModel((BikeComputerConnectedViewModel) variable);
        } else {
            isSetVisible = false;
        }
        return isSetVisible;
    }

    @Override
    public final void handleClick(int index, View view) {
        // The index from the ClickBinder is ignored. With no view model set, the click does
        // nothing.
        BikeComputerConnectedViewModel viewModel = this.viewModel;
        boolean flag = viewModel != null;
        if (flag) {
            viewModel.syncAllRecords();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private ActivityBikeComputerConnectedBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 for the busy LiveData and 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(component, root, 2,
                (RecyclerView) bindings[3],
                (AppCompatButton) bindings[1],
                (AppBarContentBinding) bindings[2]);
        connectButton.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        mCallback = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BikeComputerConnectedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its own LiveData bindings are observed too.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSynced((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeAppBarBinding((AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSynced(LiveData<Boolean> viewModelSynced, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeAppBarBinding(AppBarContentBinding appBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2; the toolbar's own changes are applied
            // through executeBindingsOn.
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        LiveData<Boolean> viewModelSynced = null;
        boolean safeUnbox = false;
        String text = null;
        BikeComputerConnectedViewModel viewModel = this.viewModel;
        // 0xd covers a busy LiveData change (0x1), a new view model (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSynced = viewModel.getIsBusy();
            }
            // Registers the LiveData under local id 0 so its changes reach
            // onChangeViewModelSynced. A null, when no view model is set, drops the earlier
            // registration.
            updateLiveDataRegistration(0, viewModelSynced);
            safeUnbox = ViewDataBinding.safeUnbox(viewModelSynced != null ? viewModelSynced.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // safeUnbox turns a null value into false. Busy true gives connected_synchronizing;
            // false or null gives connected_data_synchronisation.
            text = connectButton.getResources().getString(safeUnbox ? R.string.connected_synchronizing
                    : R.string.connected_data_synchronisation);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(connectButton, text);
            RecordStatusBindingAdapters.bindSynchronizingBackground(connectButton, safeUnbox);
        }
        // mCallback never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            connectButton.setOnClickListener(mCallback);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}

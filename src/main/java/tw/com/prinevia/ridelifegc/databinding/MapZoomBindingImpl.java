/*
 * Wires two image buttons to a CyclingViewModel. A click on zoomInButton calls emitRecenter and a
 * click on zoomOutButton calls emitClear, in each case only when a view model is set. Both
 * listeners are ClickBinder objects made once in the constructor with source ids 1 and 2, and
 * handleClick dispatches on that id. executeBindings attaches them only on the invalidate-all pass
 * (bit 0x2). Setting the view model raises bit 0x1, which no branch tests, because handleClick
 * reads mViewModel at click time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingViewModel;

/**
 * Acts as the ClickCallback for both ClickBinder listeners and tells them apart by source id.
 */
public class MapZoomBindingImpl extends MapZoomBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MapZoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root layout and the two buttons.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickBinder(this, 2);
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit leads to attaching the listeners, and the constructor's call makes
                // that happen on the first pass.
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
        // Only id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            setViewModel((CyclingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CyclingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on this bit, since the view model is read only when a click happens.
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
            // Takes and clears the flags under the lock before acting on the snapshot.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener objects never change, so binding them once is enough.
            this.zoomInButton.setOnClickListener(mCallback1);
            this.zoomOutButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CyclingViewModel viewModel = mViewModel;


                // mViewModel is read at click time, so a view model set after binding receives
                // clicks without any rebind.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitRecenter();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CyclingViewModel viewModel = mViewModel;


                // Same guard as case 1; with no view model, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

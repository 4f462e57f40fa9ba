/*
 * Binds the cross-day dialog to a CyclingHomeViewModel held in item: a boolean LiveData on the
 * view model sets how the content and summary groups are shown, and the action button uploads the
 * record. setItem, a LiveData change and invalidateAll raise dirty flags 0x2, 0x1 and 0x4, and
 * requestRebind schedules executeBindings. That pass re-reads the LiveData chain and re-registers
 * its observer in slot 0. The click listener is built once in the constructor and attached only on
 * a full invalidation.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.Event;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BaseViewModel;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.home.CyclingHomeViewModel;

public class FragmentKilledCrossDayDialogBindingImpl extends FragmentKilledCrossDayDialogBinding
        implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // No included layouts; views with ids fill slots 4 to 8, slot 0 is the root, and slots 1
        // to 3 hold the button and the two groups reached through layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.button_space, 6);
        sViewsWithIds.put(R.id.progress_space, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentKilledCrossDayDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentKilledCrossDayDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the LiveData read in executeBindings.
        super(bindingComponent, root, 1
                , (Space) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatButton) bindings[1]
                , (Group) bindings[2]
                , (ProgressBar) bindings[8]
                , (Group) bindings[3]
                , (Space) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.contentGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 93 is taken, and the cast throws ClassCastException for a value of another type;
        // any other id returns false without touching item.
        if (93 == variableId) {
            setItem((CyclingHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CyclingHomeViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Flag 0x2 marks the item changed; OR keeps the flags already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4 falls inside the 0x7 mask, so it forces the full
            // re-read and also attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData<Event<Boolean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(LiveData<Event<Boolean>> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A new value in the observed LiveData sets 0x1, and the true result asks the base
                // class to rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change raised during the pass sets
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLiveDataContentPeekContent = null;
        LiveData<Event<Boolean>> viewModelLiveData = null;
        BaseViewModel item = this.item;
        Event<Boolean> viewModelLiveDataContent = null;
        boolean viewModelLiveDataContentPeekContentSafeUnbox = false;

        // Any of the three flags re-reads the whole chain, since each of them can change the final
        // value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.booleanLiveData
                    viewModelLiveData = item.getBooleanLiveData();
                }
                // This runs even when item is null: passing null drops the old observer, and a
                // different LiveData replaces it in slot 0.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read item.booleanLiveData.getValue()
                    viewModelLiveDataContent = viewModelLiveData.getValue();
                }


                if (viewModelLiveDataContent != null) {
                    // read item.booleanLiveData.getValue().peekContent()
                    viewModelLiveDataContentPeekContent = viewModelLiveDataContent.peekContent();
                }

                // read safeUnbox(item.booleanLiveData.getValue().peekContent())
                viewModelLiveDataContentPeekContentSafeUnbox = ViewDataBinding.safeUnbox(viewModelLiveDataContentPeekContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both groups take the same boolean, and the two adapters decide what state each one
            // shows for it.
            BindingAdapters.setVisibleUnless(this.contentGroup, viewModelLiveDataContentPeekContentSafeUnbox);
            BindingAdapters.setGoneUnless(this.summaryGroup, viewModelLiveDataContentPeekContentSafeUnbox);
        }
        // The listener never changes, so it is attached only when invalidateAll has set 0x4, which
        // the constructor does.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int id, View v) {

        // The id is not checked because 1 is the only callback; with a null item the click does
        // nothing.
        CyclingHomeViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.uploadRecord();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

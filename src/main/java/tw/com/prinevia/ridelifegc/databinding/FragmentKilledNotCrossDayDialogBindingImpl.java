/*
 * Binds a dialog to a CyclingHomeViewModel. One LiveData of Event<Boolean> switches visibility
 * between the content group and the error group, and the confirm and cancel buttons call the view
 * model through handleClick. In mDirtyFlags, bit 0 marks a change in that LiveData, bit 1 a new
 * view model and bit 2 a full refresh. executeBindings takes and clears these bits and updates
 * only what they cover.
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

import tw.com.prinevia.ridelifegc.Event;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BaseViewModel;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.home.CyclingHomeViewModel;

public class FragmentKilledNotCrossDayDialogBindingImpl extends FragmentKilledNotCrossDayDialogBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and sit in slots 5–9 of the
        // mapped array. The constructor casts them to the title and content text views, the two
        // spaces and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.button_space, 7);
        sViewsWithIds.put(R.id.progress_space, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;                     // 根 view
    // fields
    @Nullable
    private final View.OnClickListener mSecondClickListener;
    @Nullable
    private final View.OnClickListener mFirstClickListener;
    // dirty flag 初始值
    private long mDirtyFlags = -1L;

    /**
     * Collects 10 views from root into an array indexed by binding slot.
     */
    public FragmentKilledNotCrossDayDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private FragmentKilledNotCrossDayDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] args
    ) {
        // The 1 given to super is the number of observed LiveData slots, which matches the single
        // case in onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (Space) args[7],
                (AppCompatTextView) args[6],
                (AppCompatButton) args[2],
                (AppCompatButton) args[1],
                (Group) args[3],
                (ProgressBar) args[9],
                (Group) args[4],
                (Space) args[8],
                (AppCompatTextView) args[5]
        );
        this.cancelButton.setTag(null);                     // 取消按鈕
        this.confirmButton.setTag(null);                    // 確定按鈕
        this.contentGroup.setTag(null);

        this.mRootLayout = (ConstraintLayout) args[0];
        this.mRootLayout.setTag(null);

        this.errorGroup.setTag(null);

        setRootTag(root);
        // 建立監聽器，處理 views 點擊事件
        this.mSecondClickListener = new ClickBinder(this, 2);
        // The ids are the sourceId values handleClick switches on. Id 2 is attached to
        // cancelButton and calls loadCyclingRecord; id 1 is attached to confirmButton and calls
        // uploadRecord.
        this.mFirstClickListener = new ClickBinder(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone lies in both mask 7 and mask 4. The first pass therefore both attaches
            // the listeners and reads the LiveData.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot executeBindings registers the event LiveData under. Any other
        // id reports no change.
        switch (localFieldId) {
          case 0:
            return onChangeViewModelLoading((LiveData<Event<Boolean>>) object, fieldId);
        }
        return false;
    }

    /**
     * viewModel.loading 改變時，標記 dirty flag
     *
     * @param liveData LiveData<Event<Boolean>>
     * @param fieldId  欄位 id
     * @return 是否已標記
     */

    private boolean onChangeViewModelLoading(LiveData<Event<Boolean>> liveData, int fieldId) {
        // Only field id 0 sets bit 0. Any other id returns false, and no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= (1 << 0);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 93 is accepted, cast to CyclingHomeViewModel. Any other id returns
        // false.
        if (93 == variableId) {
            setViewModel((CyclingHomeViewModel) object);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * 設定 viewModel 並要求重新綁定
     *
     * @param viewModel CyclingHomeViewModel
     */

    @Override
    public void setViewModel(@Nullable CyclingHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 is in mask 7 but not in mask 4. A new view model re-reads and re-registers its
            // LiveData, while the final click listeners stay attached.
            mDirtyFlags |= (1 << 1);
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataFlags;
        synchronized(this) {
            dataFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean displayErrorVisible = false;
        // view model data binding
        Event<Boolean> viewModelEvent = null;
        // 取得 viewModel
        BaseViewModel viewModel = this.viewModel;

        // Registers the LiveData under local field 0, so later events reach
        // onChangeViewModelLoading. With no view model, no event, or a null content, safeUnbox
        // turns null into false.
        if ((dataFlags & 7) != 0) {
            // 取得狀態事件
            LiveData<Event<Boolean>> liveDataEvent = viewModel != null ? viewModel.getBooleanLiveData() : null;
            // viewModel.loading
            updateLiveDataRegistration(0, liveDataEvent);
            // 取得狀態事件內容
            viewModelEvent = liveDataEvent != null ? liveDataEvent.getValue() : null;
            // 取得 Boolean 值，null 視為 false
            displayErrorVisible = ViewDataBinding.safeUnbox(viewModelEvent != null ? viewModelEvent.peekContent() : null);
        }
        // 更新 views OnClickListener
        if ((dataFlags & 4) != 0) {
            // Runs only on bit 2, so the listeners are set once after invalidateAll.
            this.cancelButton.setOnClickListener(mSecondClickListener);                         // <- cancelButton Click
            this.confirmButton.setOnClickListener(mFirstClickListener);                         // <- confirmButton Click
        }
        // Every bit in mask 7 re-evaluates the groups, including a bare view-model change.
        if ((dataFlags & 7) != 0) {
            // viewModel.loading
            // 如果 displayErrorVisible 為 true => 顯示 errorGroup | 為 false => 顯示 contentGroup
            BindingAdapters.setVisibleUnless(this.contentGroup, displayErrorVisible);           // <- contentGroup 顯示方式
            BindingAdapters.setGoneUnless(this.errorGroup, displayErrorVisible);                // <- errorGroup 顯示方式
        }
    }

    /**
     * view 點擊事件
     *
     * @param sourceId 點擊來源 id
     * @param view     被點擊的 view
     */

    @Override
    public final void handleClick(int sourceId, View view) {
        // The view model is read at tap time, so a tap with no view model set does nothing. Any id
        // other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1:
                CyclingHomeViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.uploadRecord();
                }
                break;
            case 2:
                CyclingHomeViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.loadCyclingRecord();
                }
                break;
        }
    }
}

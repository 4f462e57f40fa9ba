/*
 * Binds a club page screen to a ClubViewModel and a selected flag. Dirty bits are 0x1 for a change
 * in the loading LiveData, 0x2 for selected, 0x4 for item and 0x8 for a full refresh; setSelected,
 * setItem and onChangeLoadingData raise their bit and request a rebind. executeBindings reads and
 * clears the bits, re-registers item.getLoading() when item or loading changed, sets visibility
 * from selected and from the loading value, and on a full refresh attaches six click listeners.
 * handleClick maps each listener's number to one view model action.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.base.SharingViewModel;
import tw.com.prinevia.ridelifegc.ui.home.BaseClubViewModel;
import tw.com.prinevia.ridelifegc.ui.home.ClubViewModel;
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView;

public class FragmentClubBindingImpl extends
        FragmentClubBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because every view comes from a binding tag and none from a layout id
        // alone, filling slots 0 to 7.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: field 0 observes the item's loading LiveData.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (View) bindings[3]
                , (HorizontalScrollWebView) bindings[1]
        );
        this.contentLayout.setTag(null);
        this.clubRoot.setTag(null);
        this.headerLayout.setTag(null);
        this.clubFabShare.setTag(null);
        this.clubFabRefresh.setTag(null);
        this.divider.setTag(null);
        this.scrollWebView.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickBinder(this, 6);
        mCallback4 = new ClickBinder(this, 4);
        mCallback5 = new ClickBinder(this, 5);
        mCallback2 = new ClickBinder(this, 2);
        mCallback3 = new ClickBinder(this, 3);
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 carries selected and id 93 carries item; the value for id 9 must be a non-null
        // Boolean, since the cast unboxes it.
        if (9 == variableId) {
            setSelected((boolean) variable);
        }
        else if (93 == variableId) {
            setItem((ClubViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
            // Assigning 0x8 drops other pending bits, but 0x8 is part of both the 0xa and 0xd
            // masks, so a full pass still refreshes visibility, loading and listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ClubViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int position, View callbackArg_0) {
        // The item is read at click time, so listeners attached once on a full refresh follow a
        // later setItem; with no item set, a click does nothing.
        switch (position) {
            case 1: {
                // Each case reads item as SharingViewModel or BaseClubViewModel, types a
                // ClubViewModel can be assigned to, each offering the method that case calls.
                SharingViewModel item = this.item;
                if (item != null) {
                    item.refresh();
                }
                break;
            }
            case 2: {
                BaseClubViewModel item = this.item;
                if (item != null) {
                    item.refresh2();
                }
                break;
            }
            case 3: {
                SharingViewModel item = this.item;
                if (item != null) {
                    item.notifyRefresh();
                }
                break;
            }
            case 4: {
                BaseClubViewModel item = this.item;
                if (item != null) {
                    item.emitWebViewEvent();
                }
                break;
            }
            case 5: {
                BaseClubViewModel item = this.item;
                if (item != null) {
                    item.emitLoadUrl();
                }
                break;
            }
            case 6: {
                BaseClubViewModel item = this.item;
                if (item != null) {
                    item.emitRefresh();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed; a true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingData(LiveData<Boolean> LoadingData, int fieldId) {
        // fieldId 0 stands for a change of the whole observed value; other field ids are ignored
        // and return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        SharingViewModel item = this.item;
        boolean loadingDataGetValue = false;

        // 0xd covers loading, item and full refresh but not selected, so toggling selected leaves
        // the LiveData registration alone.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> loadingData = null;
            if (item != null) {
                // read item.loading
                loadingData = item.getLoading();
            }
            // Registering null when item is null removes any observer left on field 0 from an
            // earlier item.
            updateLiveDataRegistration(0, loadingData);

            // read item.loading.value
            loadingDataGetValue = safeUnbox(loadingData != null ? loadingData.getValue() : null);
        }
        // 0xa covers selected and full refresh; the same selected value goes to setGoneUnless for
        // four views and to setVisibleUnless for headerLayout alone.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setGoneUnless(this.clubRoot, selected);
            BindingAdapters.setVisibleUnless(this.headerLayout, selected);
            BindingAdapters.setGoneUnless(this.clubFabShare, selected);
            BindingAdapters.setGoneUnless(this.clubFabRefresh, selected);
            BindingAdapters.setGoneUnless(this.divider, selected);
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees once;
        // their targets are looked up when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clubRoot.setOnClickListener(mCallback5);
            this.headerLayout.setOnClickListener(mCallback6);
            // Share (3) shares the page; refresh (4) reloads it.
            this.clubFabShare.setOnClickListener(mCallback3);
            this.clubFabRefresh.setOnClickListener(mCallback4);
            this.divider.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loading value drives scrollWebView through setVisibleUnless and the untagged
            // text view through setGoneUnless, the opposite adapter.
            BindingAdapters.setVisibleUnless(this.scrollWebView, loadingDataGetValue);
            BindingAdapters.setGoneUnless(this.mboundView2, loadingDataGetValue);
        }
    }

}

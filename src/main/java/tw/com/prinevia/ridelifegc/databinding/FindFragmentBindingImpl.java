/*
 * Binds a layout of buttons, tabs, a divider, a web strip and a title to a view model and an
 * expanded flag, wires ten click listeners and shows or hides views. Setters store a value, set a
 * dirty bit and request a rebind. Changes to the model's loading LiveData arrive through
 * onFieldChange and set bit 0x1. executeBindings snapshots and clears the bits and re-reads
 * loading only when the model, loading or everything changed. It drives the visibility adapters
 * from loading and expanded, and attaches the listeners only on a full invalidation. Clicks come
 * back through handleClick, which sends each listener id to one model action.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.listener.ClickBinder;

public class FindFragmentBindingImpl extends FindFragmentBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickHandler3;
    /**
     * These are ten listeners, each tied to one id from 1 to 10. They are final and built once in
     * the constructor, and executeBindings pairs them with views.
     */
    @Nullable
    private final android.view.View.OnClickListener clickHandler1;
    @Nullable
    private final android.view.View.OnClickListener clickHandler9;
    @Nullable
    private final android.view.View.OnClickListener clickHandler8;
    @Nullable
    private final android.view.View.OnClickListener clickHandler6;
    @Nullable
    private final android.view.View.OnClickListener clickHandler4;
    @Nullable
    private final android.view.View.OnClickListener clickHandler2;
    @Nullable
    private final android.view.View.OnClickListener clickHandler10;
    @Nullable
    private final android.view.View.OnClickListener clickHandler7;
    @Nullable
    private final android.view.View.OnClickListener clickHandler5;

    public FindFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: index 0 is the root ConstraintLayout and index 2 is the
        // title. The other slots are handed to the superclass as its view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FindFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observable slots. Slot 0 is the one
        // updateLiveDataRegistration uses for the model's loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView) bindings[1]
            );
        // Once a view is held in a field, the lookup tag that mapBindings used to find it is
        // cleared.
        this.findFabHelp.setTag(null);
        this.findFabCustomerService.setTag(null);
        this.findFabCommentSheet.setTag(null);
        this.tabNew.setTag(null);
        this.tabRoute.setTag(null);
        this.findFabRefresh.setTag(null);
        this.findFabScan.setTag(null);
        this.findFabShare.setTag(null);
        this.divider.setTag(null);
        this.scrollWebStrip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        clickHandler1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        clickHandler9 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 9);
        clickHandler8 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 8);
        clickHandler6 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 6);
        clickHandler4 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 4);
        clickHandler2 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        clickHandler10 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 10);
        clickHandler7 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 7);
        clickHandler5 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 5);
        // The listeners must exist before this call, because the first executeBindings runs with
        // bit 0x8 set and attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Any id other than 93 or 9 returns false, so the caller learns the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 93: viewModel, 9: expanded
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.home.FindViewModel) variable);
        }
        else if (9 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.prinevia.ridelifegc.ui.home.FindViewModel ViewModel) {
        // The model is kept in homeHandler. Bit 0x4 makes the next pass re-read its loading
        // LiveData and move the slot-0 observation to it.
        this.homeHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x2 alone reruns only the visibility block driven by expanded. The loading block and
        // the listener block do not run.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int id, android.view.View callbackArg_0) {
        // Each case copies the model into a local, so the null check and the call see the same
        // reference. With no model set, a click does nothing. Ids outside 1 to 10 fall to default
        // and are ignored.
        switch(id) {
            case 1: {
                tw.com.prinevia.ridelifegc.ui.base.SharingViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.refresh(); }
                break;
            }
            case 2: {
                tw.com.prinevia.ridelifegc.ui.home.BaseClubViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.refresh2(); }
                break;
            }
            case 3: {
                tw.com.prinevia.ridelifegc.ui.base.SharingViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.notifyRefresh(); }
                break;
            }
            case 4: {
                tw.com.prinevia.ridelifegc.ui.home.FindViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.triggerHelp(); }
                break;
            }
            case 5: {
                tw.com.prinevia.ridelifegc.ui.home.FindViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.triggerCustomerService(); }
                break;
            }
            case 6: {
                tw.com.prinevia.ridelifegc.ui.home.FindViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.triggerCommentSheet(); }
                break;
            }
            case 7: {
                tw.com.prinevia.ridelifegc.ui.home.FindViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.triggerQrScan(); }
                break;
            }
            case 8: {
                tw.com.prinevia.ridelifegc.ui.home.BaseClubViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.emitWebViewEvent(); }
                break;
            }
            case 9: {
                tw.com.prinevia.ridelifegc.ui.home.BaseClubViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.emitLoadUrl(); }
                break;
            }
            case 10: {
                tw.com.prinevia.ridelifegc.ui.home.BaseClubViewModel viewModel = homeHandler;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) { viewModel.emitRefresh(); }
                break;
            }
            default:
                break;
        }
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
                // This assigns rather than ORs. Bit 0x8 is inside every mask in executeBindings
                // (0xd, 0xa and 0x8), so one pass rebuilds everything.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is ever registered, so any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks loading dirty. Returning true reports that a rebind is needed, and
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean expanded = this.expanded;
        tw.com.prinevia.ridelifegc.ui.base.SharingViewModel viewModel = this.homeHandler;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xd is loading 0x1 plus model 0x4 plus all 0x8. For example, after setViewModel the
        // flags are 0x4, so loading is re-read and re-registered. After setExpanded alone (0x2),
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.loading
                viewModelLoading = null;
                if ((viewModel) != null) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel).getLoading();
                }
                // Registering on slot 0 moves the observation to the current model's loading
                // LiveData, which is null when no model is set.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = null;
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // 0xa is expanded 0x2 plus all 0x8. Every view here gets setGoneUnless from the same
        // expanded value, except tabRoute, which gets setVisibleUnless.
        if ((dirtyFlags & 0xaL) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.findFabHelp, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.findFabCustomerService, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.findFabCommentSheet, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.tabNew, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.tabRoute, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.findFabRefresh, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.findFabScan, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.findFabShare, expanded);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.divider, expanded);
        }
        // Listeners are attached only on a full invalidation (bit 0x8). They are final and never
        // change, so model or flag updates skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // Tab to handler id, for example: findFabHelp 4 (triggerHelp), tabNew 9 (emitLoadUrl),
            // tabRoute 10 (emitRefresh), titleText 1 (refresh).
            this.findFabHelp.setOnClickListener(this.clickHandler4);
            this.findFabCustomerService.setOnClickListener(this.clickHandler5);
            this.findFabCommentSheet.setOnClickListener(this.clickHandler6);
            this.tabNew.setOnClickListener(this.clickHandler9);
            this.tabRoute.setOnClickListener(this.clickHandler10);
            this.findFabRefresh.setOnClickListener(this.clickHandler8);
            this.findFabScan.setOnClickListener(this.clickHandler7);
            this.findFabShare.setOnClickListener(this.clickHandler3);
            this.divider.setOnClickListener(this.clickHandler2);
            this.titleText.setOnClickListener(this.clickHandler1);
        }
        // This uses the same 0xd mask as the read above, so the unboxed loading value here is
        // always the one just computed. The strip and the title take different adapters from that
        // one value.
        if ((dirtyFlags & 0xdL) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.scrollWebStrip, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): expanded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

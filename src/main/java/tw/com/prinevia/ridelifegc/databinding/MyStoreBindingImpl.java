/*
 * Binds the store detail layout to a StoreViewModel, the storeHandler variable, and embeds an
 * app_bar_content toolbar. The code observes four local fields: the toolbar, the view model, its
 * displayAddress ObservableField and the ObservableBoolean from getEmptyState. Each field sets its
 * own dirty bit, 0x1, 0x2, 0x4 or 0x8, and 0x10 marks a full rebind. executeBindings reads and
 * clears these bits together, then refreshes only the views whose inputs changed. Clicks on
 * divider2 and divider3 arrive through ClickBinder at handleClick, and a click on storeView
 * arrives through StoreClickListener; both forward to the view model when one is present.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

public class MyStoreBindingImpl extends MyStoreBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 to 9 are views found by layout tag, 10 is the included
        // toolbar, and 11 to 16 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0,
            new java.lang.String[] {"app_bar_content"},
            new int[] {10},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        // Only slots 11 to 16 are looked up by resource id; slots 1 to 9 come from binding tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view1, 11);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.my_store_address_item, 12);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view2, 13);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view3, 14);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view4, 15);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.my_store_map, 16);
    }
    /**
     * Created on the first bind that has a view model, then reused on later passes with its value
     * replaced.
     */
    private StoreClickListener storeClickListener;
    // bit flags of the bindings that still have to run
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.view.View storeView;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView addressText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView telephone1Text;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView telephone2Text;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener telephone2Listener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener telephone1Listener;

    /**
     * Receives the ids 1 and 2 that the two ClickBinder listeners were built with and dials "tel1"
     * or "tel2" for the clicked view. The view model is read once into a local variable, so the
     * null check and the call use the same reference; with no model, the click does nothing.
     */
    @Override
    public final void handleClick(final int needClick, final android.view.View callbackArg_0) {
        @androidx.annotation.Nullable
        final tw.com.prinevia.ridelifegc.ui.store.StoreViewModel storeHandler = this.storeHandler;
        boolean storeViewModelJavaLangObjectNull = false;
        switch(needClick) {
            case 1: {
                storeViewModelJavaLangObjectNull = (storeHandler) != (null);
                if (storeViewModelJavaLangObjectNull) {
                storeHandler.dial(callbackArg_0, (java.lang.String)"tel1");
                }
                break;
            }
            case 2: {
                storeViewModelJavaLangObjectNull = (storeHandler) != (null);
                if (storeViewModelJavaLangObjectNull) {
                storeHandler.dial(callbackArg_0, (java.lang.String)"tel2");
                }
                break;
            }
        }
    }

    public MyStoreBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, whose indices are those handled in
        // onFieldChange: 0 toolbar, 1 view model, 2 displayAddress, 3 the empty-state boolean.
        super(bindingComponent, root, 4
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.baidu.mapapi.map.MapView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views were needed only to map them into slots, so they are cleared
        // once each view is held in a field.
        this.rootLayout.setTag(null);
        this.storeView = (android.view.View) bindings[4];
        this.storeView.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.addressText.setTag(null);
        this.telephone1Text = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.telephone1Text.setTag(null);
        this.telephone2Text = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.telephone2Text.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        setRootTag(root);
        // listeners
        this.telephone2Listener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        this.telephone1Listener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It satisfies every mask tested in executeBindings,
                // so the first pass sets all texts and attaches all listeners.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work also keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted; it is passed to setStoreHandler, and any other id
        // returns false without storing anything.
        if (93 == variableId) {
            setStoreHandler((tw.com.prinevia.ridelifegc.ui.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field index to the handler that sets that field's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((tw.com.prinevia.ridelifegc.ui.store.StoreViewModel) object, fieldId);
            case 2 :
                return onChangeStoreAddress((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding ToolbarId, int fieldId) {
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the view model as a whole reports a change, which re-reads every value
     * derived from it on the next pass.
     */
    private boolean onChangeViewModel(tw.com.prinevia.ridelifegc.ui.store.StoreViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreAddress(androidx.databinding.ObservableField<java.lang.String> StoreAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClickable(androidx.databinding.ObservableBoolean Clickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Worked case: a new displayAddress value calls onChangeStoreAddress, which sets 0x4. Here 0x4
     * passes the 0x1e and 0x16 masks but fails 0x12, 0x1a and 0x10. As a result, only the address
     * is re-read and addressText updated; phone texts, clickability and listeners are left as they
     * were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a change that arrives during this
        // pass sets a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.ui.store.StoreViewModel vmStoreViewModel = this.storeHandler;
        java.lang.String vmStoreViewModelGetTel2OrDefaultF0ContextString = null;
        java.lang.String androidxDatabindingObservableFieldsObservableFieldStoreAddressGet = null;
        java.lang.String vmStoreViewModelGetNameOrDefaultF0ContextString = null;
        tw.com.prinevia.ridelifegc.databinding.MyStoreBindingImpl.StoreClickListener vmStoreClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldsObservableFieldStoreAddress = null;
        java.lang.String vmStoreViewModelGetTel1OrDefaultF0ContextString = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableFieldsObservableFieldClickableGet = null;
        boolean androidxDatabindingObservableFieldsObservableFieldClickableGet1 = false;

        // 0x1e holds the view model, address, empty-state and full-rebind bits; if none is set, no
        // model value needs reading.
        if ((dirtyFlags & 0x1eL) != 0) {

            // The phone and name texts and the store click listener depend only on the model
            // itself (0x2) or a full rebind (0x10). If the model is null, they stay null and the
            // listener is cleared below.
            if (((dirtyFlags & 0x12L) != 0) && vmStoreViewModel != null) {
                vmStoreViewModelGetTel2OrDefaultF0ContextString = vmStoreViewModel.getTel2OrDefault(getRoot().getContext());
                vmStoreViewModelGetTel1OrDefaultF0ContextString = vmStoreViewModel.getTel1OrDefault(getRoot().getContext());
                if (storeClickListener == null) {
                    storeClickListener = new tw.com.prinevia.ridelifegc.databinding.MyStoreBindingImpl.StoreClickListener();
                }
                // setValue returns null for a null model, so storeView would lose its click
                // listener; otherwise it returns the shared listener instance.
                vmStoreClickListener = storeClickListener.setValue(vmStoreViewModel);
                vmStoreViewModelGetNameOrDefaultF0ContextString = vmStoreViewModel.getNameOrDefault(getRoot().getContext());
            }

            if (((dirtyFlags & 0x16L) != 0)) {

                        if (vmStoreViewModel != null) {
                            // read vm.displayAddress
                            androidxDatabindingObservableFieldsObservableFieldStoreAddress = vmStoreViewModel.displayAddress;
                        }
                        // Re-registers local field 2 on whichever displayAddress the current model
                        // exposes, or on null when there is no model, so later set calls on that
                        // field trigger onChangeStoreAddress.
                        updateRegistration(2, androidxDatabindingObservableFieldsObservableFieldStoreAddress);

                        if (androidxDatabindingObservableFieldsObservableFieldStoreAddress != null) {
                            // read vm.displayAddress.get()
                            androidxDatabindingObservableFieldsObservableFieldStoreAddressGet = androidxDatabindingObservableFieldsObservableFieldStoreAddress.get();
                        }
            }

            // 0x1a covers the view model, the empty-state field and a full rebind.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (vmStoreViewModel != null) {
                        androidxDatabindingObservableFieldsObservableFieldClickableGet = vmStoreViewModel.getEmptyState();
                    }
                    // Watches the ObservableBoolean returned by getEmptyState as local field 3;
                    // its value defaults to false when there is no model or the field is null.
                    updateRegistration(3, androidxDatabindingObservableFieldsObservableFieldClickableGet);

                    if (androidxDatabindingObservableFieldsObservableFieldClickableGet != null) {
                        androidxDatabindingObservableFieldsObservableFieldClickableGet1 = androidxDatabindingObservableFieldsObservableFieldClickableGet.get();
                    }
            }
        }

        if (((dirtyFlags & 0x12L) != 0)) {
                this.storeView.setOnClickListener(vmStoreClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephone1Text, vmStoreViewModelGetTel1OrDefaultF0ContextString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephone2Text, vmStoreViewModelGetTel2OrDefaultF0ContextString);
                // The name read by getNameOrDefault is written into addressView, and addressText
                // receives the displayAddress value further down.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, vmStoreViewModelGetNameOrDefaultF0ContextString);
        }
        if (((dirtyFlags & 0x16L) != 0)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, androidxDatabindingObservableFieldsObservableFieldStoreAddressGet);
        }
        if (((dirtyFlags & 0x1aL) != 0)) {
                // phoneView and divider1 take their clickable state from the getEmptyState
                // boolean.
                this.phoneView.setClickable(androidxDatabindingObservableFieldsObservableFieldClickableGet1);
                this.divider1.setClickable(androidxDatabindingObservableFieldsObservableFieldClickableGet1);
        }
        // The two ClickBinder listeners do not depend on any data, so they are attached only on a
        // full rebind, which happens on the first pass.
        if (((dirtyFlags & 0x10L) != 0)) {
                this.divider2.setOnClickListener(telephone1Listener);
                this.divider3.setOnClickListener(telephone2Listener);
        }
        // The included toolbar is bound last, on every pass, whether or not this binding's own
        // flags were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setStoreHandler(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.store.StoreViewModel StoreHandler) {
        // Registers the new model as local field 1 before storing it, which also moves observation
        // away from the previous model; this lets whole-object changes set bit 0x2.
        updateRegistration(1, StoreHandler);
        this.storeHandler = StoreHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the variable change to property listeners, then requests a rebind so
        // executeBindings picks up bit 0x2.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * A single listener instance is kept across binds, and setValue swaps the model it calls
     * openMap on.
     */
    public static class StoreClickListener implements android.view.View.OnClickListener{
        private tw.com.prinevia.ridelifegc.ui.store.StoreViewModel value;
        public StoreClickListener setValue(tw.com.prinevia.ridelifegc.ui.store.StoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only when setValue returned itself, which requires a
            // non-null model, so value is the model from the last bind that had one.
            this.value.openMap(arg0); 
        }
    }
}

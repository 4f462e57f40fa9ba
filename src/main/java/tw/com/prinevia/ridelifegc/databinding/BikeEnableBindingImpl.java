/*
 * Binds a bike activation and binding screen to a BikeEnableViewModel. It maps the inflated views,
 * wires three click handlers and two text watchers, and copies the view model's activation status
 * and text values into the views. Changes come from setBikeHandler, from the two observed LiveData
 * objects through onFieldChange, or from the included toolbar binding. Each sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes the bits and clears them under the
 * lock, updates only the views whose inputs changed, and ends by running the toolbar's bindings.
 * Clicks go from ClickBinder to handleClick, and user edits flow back to the view model through
 * the InverseBindingListener fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEnableViewModel;

/**
 * Implements ClickCallback so that the ClickBinder objects built in the constructor, with source
 * ids 1 to 3, call back into handleClick.
 */
public class BikeEnableBindingImpl extends BikeEnableBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 13 binding slots, the same count passed to mapBindings; the root in slot 0
        // holds the app_bar_content include in slot 8, which becomes the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{8}, new int[]{R.layout.app_bar_content});
        // Views that have IDs but no expressions are mapped to slots 9 to 12 so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_enable_content, 9);
        sViewsWithIds.put(R.id.bike_enable_activation_background, 10);
        sViewsWithIds.put(R.id.bike_enable_binding_background, 11);
        sViewsWithIds.put(R.id.bike_enable_binding_question, 12);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    @androidx.annotation.NonNull
    private final Group enableGroup;
    @androidx.annotation.NonNull
    private final Group bindingGroup;
    @androidx.annotation.Nullable
    private final View.OnClickListener hintClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener titleClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener nameLabelClickListener;

    /**
     * Runs after nameInput's text changes and stores that text as the view model's activation
     * code; with no handler set the edit is not stored anywhere.
     */
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String activationCode = TextViewBindingAdapter.getTextString(BikeEnableBindingImpl.this.nameInput);
            BikeEnableViewModel bikeHandler = BikeEnableBindingImpl.this.mBikeHandler;
            if (bikeHandler != null) {
                bikeHandler.setActivationCode(activationCode);
            }
        }
    };
    /**
     * Runs after numberInput's text changes and writes it into the verification-code LiveData.
     * That LiveData is observed in slot 1, so the setValue also sets bit 0x2 and schedules a pass
     * that sets numberInput's text from the same value.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInput = TextViewBindingAdapter.getTextString(BikeEnableBindingImpl.this.numberInput);
            BikeEnableViewModel bikeHandler = BikeEnableBindingImpl.this.mBikeHandler;
            if (bikeHandler != null) {
                MutableLiveData<String> bikeHandlerNameLiveData = bikeHandler.getVerificationCodeLiveData();
                if (bikeHandlerNameLiveData != null) {
                    bikeHandlerNameLiveData.setValue(nameInput);
                }
            }
        }
    };
    // dirty flag: 0x1 activation status, 0x2 name, 0x4 toolbar, 0x8 bikeHandler, 0x10 initial bind
    private long dirtyFlags = -1;

    public BikeEnableBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree into a 13-element array using sIncludes and
        // sViewsWithIds, and the private constructor then pulls each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BikeEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: the status LiveData, the verification
        // LiveData and the toolbar binding, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[2]
            , (View) bindings[10]
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[11]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (FrameLayout) bindings[9]
            , (AppBarContentBinding) bindings[8]
            );
        // Clears the tags that mark views for binding once each view has been mapped.
        this.titleView.setTag(null);
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.numberInput.setTag(null);
        this.hintView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.enableGroup = (Group) bindings[3];
        this.enableGroup.setTag(null);
        this.bindingGroup = (Group) bindings[7];
        this.bindingGroup.setTag(null);
        // Links this binding to the root view so that looking up the binding from the root finds
        // this instance.
        setRootTag(root);
        // listeners
        hintClickListener = new ClickBinder(this, 3);
        // The ids are the source ids handleClick switches on: 1 (title) calls activate, 2 (name
        // label) calls bind, 3 (hint) calls loadBikeDetail.
        titleClickListener = new ClickBinder(this, 1);
        nameLabelClickListener = new ClickBinder(this, 2);
        // invalidate target to be scheduled for rebind if it's currently in a bound state.
        invalidateAll();
    }

    /**
     * Invalidates the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 16 (0x10) replaces any pending bits instead of adding to them. That is
            // enough because 0x10 is part of every mask in executeBindings (0x1b, 0x19, 0x18,
            // 0x1a), so every view rebinds and the listeners are attached again.
            dirtyFlags = 16;
        }
        // The toolbar is invalidated as well because executeBindingsOn(toolbar) at the end of each
        // pass is what refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * @return {@code true} if the layout has any pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have work pending even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the binding variable if it exists in the layout. If the binding variable does not exist
     * in the layout, this method will not set any data and return {@code false}.
     *
     * @param variableId variable id as generated by the android tools
     * @param variable value to store in the field matching the generated id
     * @return {@code true} if the value is assigned to a field in this binding. {@code false}
     * otherwise
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 93, the id that setBikeHandler notifies with, is accepted; any other id changes
        // nothing and returns false.
        if (93 == variableId) {
            setBikeHandler((BikeEnableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBikeHandler(@androidx.annotation.Nullable BikeEnableViewModel bikeHandler) {
        // The field is assigned before the bit is set, so the next pass reads the new handler. Bit
        // 0x8 is in every data mask, so the pass re-reads the status, the activation code and the
        // verification text, and moves both LiveData observers to the new handler's objects.
        this.mBikeHandler = bikeHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Set the lifecycleOwner of your bind, if it holds LiveData, which can observe LiveData changes.
     *
     * @param lifecycleOwner The LifecycleOwner to use
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration (0 status, 1 verification
        // text) or 2 for the toolbar. A true result means the change needs a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeNameLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableLiveData(LiveData<Boolean> EnableLiveData, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameLiveData(MutableLiveData<String> NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarContent(AppBarContentBinding AppBarContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , View view) {
        // The handler is read once into a local, so one click uses a single handler throughout the
        // switch. A null handler or an unknown source id makes the click do nothing.
        BikeEnableViewModel bikeHandler = mBikeHandler;
        switch(sourceId) {
            case 2: {
                if (bikeHandler != null) {
                    bikeHandler.bind();
                }
            }
            break;
            case 1: {
                if (bikeHandler != null) {
                    bikeHandler.activate();
                }
            }
            break;
            case 3: {
                if (bikeHandler != null) {
                    bikeHandler.loadBikeDetail();
                }
            }
            break;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BikeEnableViewModel bikeHandler = mBikeHandler;
        boolean activationStatus = false;
        String bikeHandlerActivationCode = null;
        String bikeHandlerName = null;

        // 0x1b covers status, name, handler and initial bind. A toolbar-only change (0x4) gives
        // 0x4 & 0x1b = 0, so no view model data is read and only executeBindingsOn(toolbar) has an
        // effect.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<Boolean> bikeHandlerActivationStatus = null;
                    if (bikeHandler != null) {
                        bikeHandlerActivationStatus = bikeHandler.getActivationStatus();
                    }
                    // The observer in slot 0 is moved to whatever LiveData the current handler
                    // returns, or cleared when there is none, so status changes from a replaced
                    // handler stop arriving.
                    updateLiveDataRegistration(0, bikeHandlerActivationStatus);
                    // safeUnbox turns a null Boolean into false, so the status is false when there
                    // is no handler, no LiveData or no value yet.
                    activationStatus = safeUnbox(bikeHandlerActivationStatus != null ? bikeHandlerActivationStatus.getValue() : null);
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        if (bikeHandler != null) {
                            // The activation code is a plain getter and is not observed, so it is
                            // re-read only on a handler change (0x8) or a full bind (0x10), never
                            // on bit 0x1 or 0x2.
                            bikeHandlerActivationCode = bikeHandler.getActivationCode();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        MutableLiveData<String> bikeHandlerNameLiveData = null;
                        if (bikeHandler != null) {
                            bikeHandlerNameLiveData = bikeHandler.getVerificationCodeLiveData();
                        }
                        updateLiveDataRegistration(1, bikeHandlerNameLiveData);
                        if (bikeHandlerNameLiveData != null) {
                            bikeHandlerName = bikeHandlerNameLiveData.getValue();
                        }
                }
        }
        // Click listeners and text watchers are attached only on the first pass or after
        // invalidateAll, because only those passes carry bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(titleClickListener);
            // The last argument is the listener called after the text changes; the null arguments
            // add no before- or on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, phoneTextWatcher);
            this.nameLabel.setOnClickListener(nameLabelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, nameTextWatcher);
            this.hintView.setOnClickListener(hintClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                TextViewBindingAdapter.setText(this.nameInput, bikeHandlerActivationCode);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.numberInput, bikeHandlerName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both groups receive the same status value; what each group does with it is decided
            // in BindingAdapters.
            BindingAdapters.setVisibleUnless(this.enableGroup, activationStatus);
            BindingAdapters.setGoneUnless(this.bindingGroup, activationStatus);
        }
        // The toolbar's pending bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}

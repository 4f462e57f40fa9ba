/*
 * Binds a captcha dialog layout to a CaptchaViewModel: it shows the captcha image, keeps the text
 * field and the view model's captcha text in sync both ways, and sends button clicks to the view
 * model. Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Three LiveData values are observed under local ids 0 (the boolean event), 1 (text input)
 * and 2 (captcha image). Click listeners read the current viewModel at click time, so replacing
 * the view model needs no rewiring.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel;

public class CaptchaImageBindingImpl extends CaptchaImageBinding implements ClickBinder.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expressions to their slots, 7 to 11, in the
     * bindings array; slots 0 to 6 hold the tagged, bound views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.captcha_text, 8);
        sViewsWithIds.put(R.id.button_space, 9);
        sViewsWithIds.put(R.id.progress_space, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound in both directions: executeBindings writes the view model's text into it, and
     * captchaInputAttrChanged copies user edits back.
     */
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText captchaInput2;
    /**
     * A ClickBinder with source id 2, attached to refreshButton; handleClick case 2 calls
     * emitDismiss on the view model.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener refreshCaptchaListener;
    /**
     * A ClickBinder with source id 1, attached to confirmButton; handleClick case 1 calls
     * submitCaptcha.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener submitListener;
    // listeners
    private androidx.databinding.InverseBindingListener captchaInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in the view model's captchaTextInput
        // LiveData. That LiveData is observed under local id 1, so the store sets bit 0x2 and
        // schedules a rebind of the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCaptchaTextInput()
            String captchaTextInputGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaInput2);
            // viewModel
            CaptchaViewModel viewModel = CaptchaImageBindingImpl.this.viewModel;
            // viewModel.getCaptchaTextInput()
            androidx.lifecycle.MutableLiveData<String> captchaTextInputViewModel = null;
            // If there is no view model, or it returns no LiveData, the user's edit is simply not
            // stored.
            if (viewModel != null) {
                captchaTextInputViewModel = viewModel.getCaptchaTextInput();
            }
            if (captchaTextInputViewModel != null) {
                // viewModel.getCaptchaTextInput().setValue(captchaTextInputGet)
                captchaTextInputViewModel.setValue(captchaTextInputGet);
            }
        }
    };
    // Dirty flag
    private long dirtyFlags = -1;

    /**
     * Asks mapBindings for 12 slots, indexes 0 to 11, covering every tagged view and every id
     * listed in sViewsWithIds.
     */
    public CaptchaImageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CaptchaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many local observable fields to track, the three LiveData
        // ids 0 to 2; the casts follow the slot numbers of the layout.
        super(bindingComponent, root, 3
                , (android.widget.Space) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.Space) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags that were used to locate the bound views during mapping.
        this.captchaImage.setTag(null);
        this.captchaGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captchaInput2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.captchaInput2.setTag(null);
        this.confirmButton.setTag(null);
        this.refreshButton.setTag(null);
        this.errorGroup.setTag(null);
        setRootTag(root);
        // listeners
        refreshCaptchaListener = new ClickBinder(this, 2);
        // Both listeners are created once and reused; which view model they act on is decided in
        // handleClick.
        submitListener = new ClickBinder(this, 1);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings runs
        // every branch.
        invalidateAll();
    }

    /**
     * Bits in dirtyFlags: 0x1 event LiveData, 0x2 text input, 0x4 captcha image, 0x8 viewModel,
     * 0x10 everything. Each of the masks in executeBindings includes 0x10, so setting only this
     * bit refreshes all views and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, even one that only triggers re-registration, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 93 is accepted and cast to CaptchaViewModel; any other id returns false so
     * the caller knows the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes all three
     * LiveData be read again and re-registered. The click listeners are not rebound.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData by the local id it was registered under in
     * executeBindings; an unknown id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.Event<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptchaTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCaptcha((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.auth.CaptchaImage>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the text input dirty (bit 0x2); any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelCaptchaTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaTextInput, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the captcha image dirty (bit 0x4), which leads to the image being bound
     * again.
     */
    private boolean onChangeViewModelCaptcha(androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.auth.CaptchaImage> ViewModelCaptcha, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the event LiveData dirty (bit 0x1), which refreshes the visibility of
     * the two groups.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.Event<java.lang.Boolean>> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The source id comes from the ClickBinder the view was given: 1 is confirm, 2 is refresh.
     * With no view model set, a click does nothing.
     */
    @Override
    public final void handleClick(int sourceId , View callbackView) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitCaptcha();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitDismiss();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the bits under the lock, so a change that arrives while binding sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaTextInputGet = null;
        // viewModel
        tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel viewModel = this.viewModel;
        // viewModel.getCaptchaTextInput()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaTextInput = null;
        // viewModel.getCaptcha().getValue()
        tw.com.prinevia.ridelifegc.model.auth.CaptchaImage viewModelCaptchaGetValue = null;
        // viewModel.getCaptcha().getValue().getCaptchaByteArray()
        byte[] viewModelCaptchaGetValueCaptchaByteArray = null;
        // viewModel.getLoading().getValue()
        tw.com.prinevia.ridelifegc.Event<java.lang.Boolean> viewModelLoadingGetValue = null;
        // viewModel.getLoading().getValue().peekContent()
        java.lang.Boolean viewModelLoadingPeekContent = false;
        // viewModel.getCaptcha()
        androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.auth.CaptchaImage> viewModelCaptcha = null;
        // viewModel.getLoading().getValue().peekContent()
        boolean viewModelLoadingPeekContentJavaLangBoolean = false;
        // viewModel.getLoading()
        androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.Event<java.lang.Boolean>> viewModelLoading = null;

        // 0x1f covers every bit; when none is set, none of the LiveData is read again.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means event LiveData, viewModel or full rebind. For example, after setViewModel
            // the dirty bits are 0x8, and 0x8 & 0x19 is non-zero, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // viewModel.getLoading()
                    viewModelLoading = null;
                    // viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getBooleanLiveData();
                }
                // Registers the LiveData under local id 0, replacing any earlier registration. A
                // null value removes the observer, so an old view model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                        // viewModel.getLoading().getValue().peekContent()
                        viewModelLoadingPeekContent = null;

                    // With no event value the content stays null, and safeUnbox below turns a null
                    // Boolean into false.
                    if (viewModelLoadingGetValue != null) {
                        // read viewModel.getLoading().getValue().peekContent()
                        viewModelLoadingPeekContent = viewModelLoadingGetValue.peekContent();
                    }
                    // viewModel.getLoading().getValue().peekContent()
                    viewModelLoadingPeekContentJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingPeekContent);
            }
            // 0x1a means text input, viewModel or full rebind; the registration under local id 1
            // is renewed each time this branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // viewModel.getCaptchaTextInput()
                    viewModelCaptchaTextInput = null;
                if (viewModel != null) {
                    // read viewModel.getCaptchaTextInput()
                    viewModelCaptchaTextInput = viewModel.getCaptchaTextInput();
                }
                updateLiveDataRegistration(1, viewModelCaptchaTextInput);


                if (viewModelCaptchaTextInput != null) {
                    // read viewModel.getCaptchaTextInput().getValue()
                    viewModelCaptchaTextInputGet = viewModelCaptchaTextInput.getValue();
                }
            }
            // 0x1c means captcha image, viewModel or full rebind; the LiveData is registered under
            // local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // viewModel.getCaptcha()
                    viewModelCaptcha = null;
                if (viewModel != null) {
                    // read viewModel.getCaptcha()
                    viewModelCaptcha = viewModel.getCaptchaImage();
                }
                updateLiveDataRegistration(2, viewModelCaptcha);


                    // viewModel.getCaptcha().getValue()
                    viewModelCaptchaGetValue = null;

                if (viewModelCaptcha != null) {
                    // read viewModel.getCaptcha().getValue()
                    viewModelCaptchaGetValue = viewModelCaptcha.getValue();
                }


                    // viewModel.getCaptcha().getValue().getCaptchaByteArray()
                    viewModelCaptchaGetValueCaptchaByteArray = null;
                // The byte array stays null when there is no view model, no LiveData or no image
                // value yet, and it is passed on as null.
                if (viewModelCaptchaGetValue != null) {
                    // read viewModel.getCaptcha().getValue().getCaptchaByteArray()
                    viewModelCaptchaGetValueCaptchaByteArray = viewModelCaptchaGetValue.getCaptchaByteArray();
                }
            }
        }
        // View updates run after all reads, and each uses the same mask as its read branch, so a
        // view is only touched when its source could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindImageBinary(this.captchaImage, viewModelCaptchaGetValueCaptchaByteArray, -1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same unboxed flag drives both groups, with the captcha group handled by
            // setVisibleUnless and the error group by setGoneUnless.
            BindingAdapters.setVisibleUnless(this.captchaGroup, viewModelLoadingPeekContentJavaLangBoolean);
            BindingAdapters.setGoneUnless(this.errorGroup, viewModelLoadingPeekContentJavaLangBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaInput2, viewModelCaptchaTextInputGet);
        }
        // Only the full-rebind bit reaches here, so the text watcher and the two click listeners
        // are attached on invalidateAll and not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaInput2, null, null, null, captchaInputAttrChanged);
            this.confirmButton.setOnClickListener(submitListener);
            this.refreshButton.setOnClickListener(refreshCaptchaListener);
        }
    }
}

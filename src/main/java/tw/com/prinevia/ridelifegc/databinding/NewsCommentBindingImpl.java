/*
 * Binds a NewsEditView, held in the comment variable, to a layout made of an input field and a
 * send button inside a container. Two LiveData from the model are observed. The value of
 * getCommentText is put into the field, and isLike chooses the send button's drawable. Edits typed
 * into the field flow back into getCommentText through an inverse listener. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings then takes those
 * bits and updates only the views whose masks match. Clicks and editor actions reach handleClick
 * and handleEditorAction through listener objects built once in the constructor.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;

/**
 * The binding itself is handed to both the EditorActionBinder and the ClickBinder as their
 * callback.
 */
public class NewsCommentBindingImpl extends NewsCommentBinding implements tw.com.prinevia.ridelifegc.listener.EditorActionBinder.EditorActionCallback, tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only lookups; the three views come back from mapBindings without an id table.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @androidx.annotation.Nullable
    private final TextView.OnEditorActionListener mEditorActionListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener mClickListener;

    /**
     * Bits: 0x1 getCommentText value changed, 0x2 isLike value changed, 0x4 comment replaced, 0x8
     * full rebind that also attaches listeners. The starting value of -1 makes hasPendingBindings
     * true until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * 3 is the number of view slots mapBindings fills; slot 0 becomes container, 1 sendButton and
     * 2 inputEdit.
     */
    public NewsCommentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 3,
                sIncludes, sViewsWithIds
            )
        );
    }

    private NewsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for getCommentText's LiveData and slot 1 for isLike's,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageButton) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.inputEdit.setTag(null);
        this.container.setTag(null);
        this.sendButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Listeners are built once here, but executeBindings attaches them to the views only when
        // bit 0x8 is set.
        mEditorActionListener = new tw.com.prinevia.ridelifegc.listener.EditorActionBinder(this, 2);
        mClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Must come last: it sets 0x8 and requests the first pass, which attaches the listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other bits, which loses nothing: 0x8 alone
                // passes the 0xd, 0xe and 0xf masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the same id that setComment passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this binding has no such variable.
        if (14 == variableId) {
            setComment((tw.com.prinevia.ridelifegc.ui.news.NewsEditView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.NewsEditView comment) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new model.
        this.comment = comment;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new comment refreshes both the text and the
            // drawable and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the comment text, 1 for isLike.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> commentErrorText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other id is ignored and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentLoadingState(LiveData<java.lang.Boolean> commentLoadingState, int fieldId) {
        // Same pattern for the isLike LiveData, marking bit 0x2.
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


    // Writes the edited text back into comment.errorText
    private androidx.databinding.InverseBindingListener mEditTextInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit. The text is stored only when comment and its getCommentText
            // LiveData are both non-null; otherwise the edit stays in the view only.
            java.lang.String editTextComposingTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            tw.com.prinevia.ridelifegc.ui.news.NewsEditView viewModel = comment;
            // comment != null
            boolean viewModelJavaLangObjectNull = false;
            // comment.errorText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText = null;
            // comment.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelErrorText = viewModel.getCommentText();

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {




                    // Setting the observed LiveData calls back into onChangeCommentErrorText,
                    // which marks 0x1 and schedules inputEdit's text to be rebound from this same
                    // value.
                    viewModelErrorText.setValue(((java.lang.String) editTextComposingTextToString));
                }
            }
        }
    };


    /**
     * Clicks on sendButton call sendLike. A null comment ignores the click.
     */
    @Override
    public final void handleClick(int localFieldId, View view) {
        // comment != null
        boolean viewModelJavaLangObjectNull = false;
        // comment is read once, so the null check and the call use the same reference.
        tw.com.prinevia.ridelifegc.ui.news.NewsEditView viewModel = comment;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendLike();
        }
    }

    @Override
    public final boolean handleEditorAction(int localFieldId, TextView textView, int actionId, android.view.KeyEvent androidViewKeyEvent) {
        // Starts false, so a null comment reports the action as not consumed.
        boolean viewModelShouldProceed = false;
        tw.com.prinevia.ridelifegc.ui.news.NewsEditView viewModel = comment;
        // comment != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // read (actionId) == (6)
            boolean androidViewInputMethodEditorInfoImeActionDone = false;
            // read (androidViewKeyEvent) == (null)
            boolean androidViewKeyEventJavaLangObjectNull = false;



            // actionId 6 is the IME done action. Outcomes: done with no KeyEvent calls
            // shouldProceed(true); done with a KeyEvent passes whether its key code is ENTER; any
            // other action passes false.
            androidViewInputMethodEditorInfoImeActionDone = (actionId) == (6);
            if (androidViewInputMethodEditorInfoImeActionDone) {
                // read (androidViewKeyEvent) == (null)
                androidViewKeyEventJavaLangObjectNull = (androidViewKeyEvent) == (null);
                if (androidViewKeyEventJavaLangObjectNull) {


                    // Soft-keyboard done usually arrives with a null event, so it counts as a
                    // confirmed send.
                    viewModelShouldProceed = viewModel.shouldProceed(true);
                }
                else {

                    // read androidViewKeyEvent.getKeyCode()
                    int androidViewKeyEventGetKeyCode = 0;

                        androidViewKeyEventGetKeyCode = androidViewKeyEvent.getKeyCode();

                    // read (androidViewKeyEvent.getKeyCode()) == (android.view.KeyEvent.KEYCODE_ENTER)
                    boolean androidViewKeyEventGetKeyCodeAndroidViewKeyEventKeycodeEnter = false;



                        androidViewKeyEventGetKeyCodeAndroidViewKeyEventKeycodeEnter = (androidViewKeyEventGetKeyCode) == (android.view.KeyEvent.KEYCODE_ENTER);

                    // Example: a hardware key delivered with actionId 6 and key code ENTER yields
                    // shouldProceed(true); any other key with that action yields false.
                    viewModelShouldProceed = viewModel.shouldProceed(androidViewKeyEventGetKeyCodeAndroidViewKeyEventKeycodeEnter);
                }
            }
            else {


                viewModelShouldProceed = viewModel.shouldProceed(false);
            }
        }
        // The model's answer becomes the listener's result, which decides whether the editor
        // treats the action as consumed.
        return viewModelShouldProceed;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable sendButtonAndroidDrawableIconPraiseokDrawableIconPraiseWhiteDrawable = null;
        java.lang.String searchViewQueryTextStringValueErrorTextAndroidxLifecycleTNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateValue = false;
        // All branches below work from this one read of comment.
        tw.com.prinevia.ridelifegc.ui.news.NewsEditView viewModel = comment;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines text change 0x1, comment 0x4 and full 0x8. Example: a lone isLike
            // change leaves 0x2, and 0x2 & 0xd is 0, so the text is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.errorText
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getCommentText();
                }
            // Re-registers slot 0 on each pass, so observation follows a swapped comment to its
            // new LiveData; a null LiveData just drops the old observer.
            updateLiveDataRegistration(0, viewModelErrorText);


                if (viewModelErrorText != null) {
                    // read viewModel.errorText.getValue()
                    searchViewQueryTextStringValueErrorTextAndroidxLifecycleTNull = viewModelErrorText.getValue();
                }
            }
            // 0xe combines isLike change 0x2, comment 0x4 and full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.loadingState
                if (viewModel != null) {
                    viewModelLoadingState1 = viewModel.isLike();
                }
            // Slot 1 is re-registered the same way for isLike's LiveData.
            updateLiveDataRegistration(1, viewModelLoadingState1);


                    // read viewModel.loadingState.getValue()
                    java.lang.Boolean viewModelLoadingStateValue = null;
                // A null LiveData or a null value both safeUnbox to false, which selects
                // icon_praise_white; only a true value selects icon_praiseok_white.
                if (viewModelLoadingState1 != null) {
                    viewModelLoadingStateValue = viewModelLoadingState1.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingStateValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingStateValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue()) ? @drawable/icon_praiseok_white : @drawable/icon_praise_white
                    sendButtonAndroidDrawableIconPraiseokDrawableIconPraiseWhiteDrawable = androidxDatabindingViewDataBindingSafeUnboxLoadingStateValue ? (getDrawableFromResource(sendButton, R.drawable.icon_praiseok_white)) : (getDrawableFromResource(sendButton, R.drawable.icon_praise_white));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null text, from a missing comment or LiveData, is passed to setText as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, searchViewQueryTextStringValueErrorTextAndroidxLifecycleTNull);
        }
        // Only invalidateAll sets 0x8, so the listeners and text watcher are attached on the first
        // pass and after later full invalidations, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.inputEdit.setOnEditorActionListener(mEditorActionListener);
            // Installs only the inverse listener; the before, on and after callback slots are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, mEditTextInverseListener);
            this.sendButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the drawable chosen above whenever 0x2, 0x4 or 0x8 was set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sendButton, sendButtonAndroidDrawableIconPraiseokDrawableIconPraiseWhiteDrawable);
        }
    }
}

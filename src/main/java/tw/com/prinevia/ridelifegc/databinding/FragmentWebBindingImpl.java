/*
 * Binds a web screen layout to a view model: a text view and a scrolling web view change
 * visibility from a Boolean LiveData read from the model, and clicks on the text view call the
 * model's refresh. setViewModel, the LiveData observer and the included app bar each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, applies only the view updates whose masks match, then runs the included app bar's
 * bindings. The constructor's invalidateAll makes the first pass apply everything.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.WebViewModel;
import tw.com.prinevia.ridelifegc.ui.base.SharingViewModel;
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView;

@SuppressWarnings("unchecked")
public class FragmentWebBindingImpl extends FragmentWebBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills four slots; slot 3 is filled by the included app_bar_content layout
        // inside the view at slot 0, and the constructor passes it up as appBarContent.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}
                , new int[]{3}
                , new int[]{R.layout.app_bar_content});
        // No views are looked up by id; only tagged views and the include are bound.
        sViewsWithIds = null;
    }

    // views
            @NonNull
                    private final ConstraintLayout rootLayout;
    /**
     * Taken from bindings slot 2; it is the click target whose visibility follows the loading
     * flag.
     */
    @NonNull
            private final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Created once in the constructor with id 1; ClickBinder routes its clicks back to handleClick
     * on this binding.
     */
    @Nullable
            private final android.view.View.OnClickListener callback;
    // bit 0: loading LiveData, bit 1: app bar, bit 2: viewModel, bit 3: everything
    private long mDirtyFlags = -1L;

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 4-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only variable id 93 is accepted, routed to setViewModel; any other id returns false so the
     * caller knows the variable is not part of this layout. A value of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is read at click time, so one set after construction is used; with no model set
     * the click does nothing.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        SharingViewModel viewModel_ = this.viewModel;
        boolean viewModelJavaLangObjectNull;


        viewModelJavaLangObjectNull = (viewModel_) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel_.refresh();
        }
    }

    /**
     * Pending work exists if any own dirty bit is set or the included app bar binding reports
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 8 (bit 3) instead of OR-ing is enough because masks 0xd and 0x8 both include bit
     * 3, so the next pass runs every block. The included binding is invalidated as well so both
     * redraw together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        appBarContent.invalidateAll();
        requestRebind();
    }

    /**
     * The 2 given to super is the number of observed local fields, matching the two cases handled
     * in onFieldChange.
     */
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (HorizontalScrollWebView) bindings[1]
                , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves the views' tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        this.callback = new ClickBinder(this, 1);
        // Starts fully dirty so the click listener and both visibilities are set once before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 (4) lies inside mask 0xd, so the next executeBindings rereads the loading
            // LiveData from the new model and moves the observer to it.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * The owner is passed on so the included binding's own LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the loading LiveData registered in executeBindings and 1 is the included
     * app bar binding; returning true tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeAppBar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole value changed, marks bit 0; any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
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

    private boolean onChangeAppBar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized block means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag = null;
        SharingViewModel viewModel_ = this.viewModel;
        java.lang.Boolean viewModelFlag1 = null;
        boolean viewModelFlag2 = false;

        // Mask 0xd covers bits 0, 2 and 3: a loading change, a new model or a full invalidate.
        // Example: after only setViewModel the flags are 4, 4 & 0xd = 4, so this block runs while
        // the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel_ != null) {
                    // read viewModel.loading
                    viewModelFlag = viewModel_.getLoading();
                }
            // Called even when viewModelFlag is null so any observer on a previous model's
            // LiveData is dropped.
            updateLiveDataRegistration(0, viewModelFlag);


            if (viewModelFlag != null) {


                    // read viewModel.loading.getValue()
                    viewModelFlag1 = viewModelFlag.getValue();
            }


            // safeUnbox turns a null value (no model, no LiveData or no value yet) into false.
            viewModelFlag2 = ViewDataBinding.safeUnbox(viewModelFlag1);
        }
        // The listener is attached only on a full invalidate, since callback is final and never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views receive the same flag through opposite adapters, so their visibility is
            // driven by a single value.
            BindingAdapters.setGoneUnless(this.textView, viewModelFlag2);
            BindingAdapters.setVisibleUnless(this.webView, viewModelFlag2);
        }

        // Runs the included app bar's pending bindings in the same pass as this layout's.
        executeBindingsOn(appBarContent);
    }
}

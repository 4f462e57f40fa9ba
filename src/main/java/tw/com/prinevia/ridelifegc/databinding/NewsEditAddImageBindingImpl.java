/*
 * Connects a layout with one image view to a NewsEditViewModel through a click callback. The
 * constructor builds a ClickBinder with this binding and id 1, invalidateAll marks bit 0x2, and
 * the first executeBindings attaches that listener to the root layout. setViewModel stores the
 * view model and marks bit 0x1, which executeBindings does not test; handleClick reads the current
 * view model each time a click arrives.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel;

/**
 * The whole root acts as the add-image button and forwards clicks to
 * NewsEditViewModel.requestImagePick.
 */
public class NewsEditAddImageBindingImpl extends NewsEditAddImageBinding 
    implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image view passed to the base binding; slot 0 is the root layout.
        sViewsWithIds.put(R.id.edit_history_data_item_image, 1);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public NewsEditAddImageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots are needed: the root layout and the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsEditAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener has to exist before invalidateAll runs, because the first executeBindings
        // attaches it to the root; handleClick here does not look at the flag it receives.
        clickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit executeBindings tests, so only invalidation attaches the
            // click listener again.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NewsEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings; a new view model takes effect on the
            // next click because handleClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            setViewModel((NewsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x2 is set, which happens in the constructor and on later
        // invalidateAll calls.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handleClick(int flag, android.view.View view) {
        boolean detailItemJavaLangObjectNull = false;
        tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel detailItem = this.viewModel;


        // With no view model set, a click does nothing.
        detailItemJavaLangObjectNull = (detailItem) != (null);
        if (detailItemJavaLangObjectNull) {


            detailItem.requestImagePick();
        }
    }
    // bit mask of the bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

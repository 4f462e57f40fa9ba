/*
 * Wires a photo dialog layout to a PhotoViewModel: two text views and a button each send a click
 * to the view model. The three ClickBinder listeners are created once and attached only on a full
 * rebind. handleClick then looks up the current viewModel at click time and calls the method for
 * that source id. No view content is bound to data.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;

public class FragmentPhotoDialogBindingImpl extends FragmentPhotoDialogBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
            // Only photo_title is located by id, in slot 4; it goes to the base class but nothing
            // binds to it.
            sViewsWithIds.put(R.id.photo_title, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three listeners carry source ids 1, 2 and 3, and handleClick maps them to
     * emitCameraClick, emitAlbumClick and emitDismiss.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    // Dirty flag
    private long dirtyFlags = -1;

    public FragmentPhotoDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0); the casts follow the slot numbers 2, 1, 3 and 4 of the layout.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickBinder(this, 2);
        thirdClickListener = new ClickBinder(this, 3);
        firstClickListener = new ClickBinder(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 viewModel, 0x2 everything. Only 0x2 is tested in executeBindings, so this is what
     * attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask tests, so the rebind leaves the views unchanged. Later clicks
     * still reach the new view model, because handleClick reads the field each time.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.PhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no view model set, a click is silently dropped.
     */
    @Override
    public final void handleClick(int sourceId , View callbackView) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.prinevia.ridelifegc.ui.PhotoViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitCameraClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.prinevia.ridelifegc.ui.PhotoViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAlbumClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.prinevia.ridelifegc.ui.PhotoViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitDismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The attachment crosses the names: primaryText gets id 2 (emitAlbumClick), secondaryText
        // gets id 1 (emitCameraClick) and actionButton gets id 3 (emitDismiss).
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryText.setOnClickListener(secondClickListener);
            this.secondaryText.setOnClickListener(firstClickListener);
            this.actionButton.setOnClickListener(thirdClickListener);
        }
    }
}

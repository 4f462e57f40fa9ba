/*
 * Shows one route book cover picture in an image view, picked by a position and a
 * RoutebookListModel. Setting either variable, directly or through setVariable, records a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits, looks up the
 * landscape picture at that position and hands it to bindRoutebookPicture. After their
 * initializer, the dirty flags are read and written only inside synchronized blocks, because
 * setters and the binding pass share them.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

/**
 * Binds one route book picture. Dirty bits: 0x1 position, 0x2 routeBook, 0x4 full rebind. With a
 * local field count of 0 nothing is observed, so onFieldChange always returns false.
 */
public class RouteBookHeadPageBindingImpl extends RouteBookHeadPageBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mIconView;

    /**
     * Starts as -1, so every binding counts as dirty until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public RouteBookHeadPageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the image view, with no includes and no views
        // found by id.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 2,
                sIncludes, sViewsWithIds
            )
        );
    }

    private RouteBookHeadPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIconView = (AppCompatImageView) bindings[1];
        this.mIconView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x4, so the first pass binds the picture
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 96 sets the position and 93 the routeBook. Any other id returns false and changes
        // nothing.
        if (96 == variableId) {
            setPosition((int) variable);
        } else if (93 == variableId) {
            setRouteBook((RoutebookListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        // Only the dirty bit is set under the lock. The value itself is read later, in
        // executeBindings.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setRouteBook(@androidx.annotation.Nullable RoutebookListModel routeBook) {
        this.mRouteBook = routeBook;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized step means a setter that runs
            // during this pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once here, so the rest of the pass uses these values even if a
        // setter runs meanwhile.
        int position = mPosition;
        java.lang.String routeBookLandscapeCoverPicture = null;
        RoutebookListModel routeBook = mRouteBook;

        // 0x7 covers every input, because the picture depends on both the position and the
        // routeBook.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null routeBook leaves the picture null, and that null is still passed to
                // bindRoutebookPicture.
                if (routeBook != null) {
                    // A change to the position alone, bit 0x1, still reaches this line, so the
                    // picture is looked up again in the same routeBook with the new index.
                    routeBookLandscapeCoverPicture = routeBook.getLandscapeAt(position);
                }
        }
        // This tests the same mask as above, so the view is written exactly when the picture was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            RoutebookListModel.bindRoutebookPicture(this.mIconView, routeBookLandscapeCoverPicture);
        }
    }
}

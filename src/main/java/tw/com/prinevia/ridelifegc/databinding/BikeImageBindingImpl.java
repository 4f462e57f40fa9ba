/*
 * Binds one image URL onto an image view inside a constraint-layout root, and falls back to a
 * default bike drawable. Setting the URL marks bit 0x1 dirty and asks for a rebind. A full
 * invalidate sets bit 0x2 instead. executeBindings reads and clears the flags under the object
 * lock, then calls the shared image adapter when either bit is set. The static id table lets
 * mapBindings find the two id-only views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class BikeImageBindingImpl extends BikeImageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array; slots 0 and 1, the root and the image,
        // are found by their binding tags instead of appearing here.
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.gradient, 2);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view2, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public BikeImageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the size of the bindings array: root, image, gradient and view2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BikeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the image view.
        this.bikeImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the image gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; because executeBindings tests mask 0x3, the
                // adapter runs even if no URL was ever set, which passes a null URL with the
                // default drawable.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the variable id for imageUrl, the same id that setImageUrl passes to
        // notifyPropertyChanged.
        if (58 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@androidx.annotation.Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // 0x3 is the URL bit 0x1 plus the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageUrl(this.bikeImage, imageUrl, R.drawable.default_bike);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

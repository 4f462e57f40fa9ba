/*
 * Maps a root ConstraintLayout and two text views, a title and a red point, into the fields of
 * RedPointTabContentBinding, with no values bound into them. The public constructor collects three
 * view slots through mapBindings and passes them to the private constructor. The private
 * constructor hands the two text views to the superclass, clears the root tag and marks the
 * binding dirty. executeBindings only clears dirtyFlags, so a rebind leaves the views unchanged.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class TitleRedPointBinding extends RedPointTabContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 1 is the title and slot 2 the red point; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        // The red point id comes from another package's R class rather than this app's.
        viewsWithIds.put(com.zaldemex.giant.R.id.red_point, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so hasPendingBindings is true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public TitleRedPointBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so every variable appears accepted
        // to callers.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field is observed and nothing can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is all a bind pass does, and afterwards
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings never checks which bit is set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private TitleRedPointBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Slot 2 (red point) is passed before slot 1 (title). The argument order decides which
        // superclass field each view fills, and both are AppCompatTextView, so swapping them
        // compiles and silently mixes up the two.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Sets the pending flag so the first frame runs an executeBindings pass.
        invalidateAll();
    }

}

/*
 * Binds the honor-detail screen's views into three slots (0 the coordinator root, 1 the included
 * app bar binding, 2 the recycler) using the static include and id tables. It tracks rebinding in
 * one dirty-flag word: an app bar change sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the word and runs only the include's bindings. Lifecycle owner and pending checks are
 * forwarded to the include.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public class BikingNewsHonorDetailBindingImpl extends BikingNewsHonorDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Three slots in total; slot 0 hosts an include of app_bar_content whose binding lands in
        // slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(
                0
                , new String[] {"app_bar_content"}
                , new int[] {1}
                , new int[] {R.layout.app_bar_content});
        viewIdMap = new SparseIntArray();
        // The recycler is found by its id rather than by a binding tag and goes to slot 2.
        viewIdMap.put(R.id.biking_news_honor_detail_recycler, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout coordinatorLayout;

    public BikingNewsHonorDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included app bar follow the same lifecycle as
        // this binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock: this binding counts as pending if either its own flags or the
        // include's are set.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. The all-ones field initializer already ran before the
            // constructor body, and this narrows it to 0x2, which is still nonzero, so a first
            // bind happens. An app bar change then makes it 0x2 | 0x1 = 0x3 until executeBindings
            // resets it to 0.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    private BikingNewsHonorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Must come after the superclass call, since invalidateAll dereferences includedLayout.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(AppBarContentBinding object, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as handled.
        return true;
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}

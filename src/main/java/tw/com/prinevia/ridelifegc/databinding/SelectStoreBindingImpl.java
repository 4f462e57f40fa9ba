/*
 * Binds a store-selection screen with an included app bar, a city title, a search bar and a store
 * list to two variables: a store-list view model and a loading flag. Bits are 0x1 for the included
 * app bar, 0x2 for the store model, 0x4 for loading and 0x8 for a full invalidate. The setters
 * mark their bit and request a rebind. executeBindings then derives the city text and two
 * visibilities from the bits that are set, and always finishes by running the included binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SelectStoreBindingImpl extends SelectStoreBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots; the include belongs to the root at index 0, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"},
            new int[] {4},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.select_store_search, 5);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view1, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * A view at slot 3 with no id, held only here; it is bound to the visibility computed from
     * loading.
     */
    @androidx.annotation.NonNull
    private final AppCompatTextView mTitleText;

    public SelectStoreBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, the included app-bar binding.
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (tw.com.prinevia.ridelifegc.widget.GCSearchBar) bindings[5]
            , (View) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[3];
        this.mTitleText.setTag(null);
        this.titleText.setTag(null);
        this.storeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks 0xa and 0xc, so the first pass fills the city text and
                // both visibilities.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too so it rebinds in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if the included binding has work, even when this binding's
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 93 selects the store model and 121 the loading flag; the setters notify with the same
        // ids.
        if (93 == variableId) {
            setStore((tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel) variable);
        }
        else if (121 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStore(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel StoreViewModel) {
        this.store = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe any LiveData it binds.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(AppBarContentBinding AppBarContent, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true requests a pass, and that pass ends with
                // executeBindingsOn(toolbar).
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeCity = null;
        int titleVisibility = 0;
        int storeListVisibility = 0;
        tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel store = this.store;
        boolean loading = this.loading;

        // 0x2: store view model changed
        if ((dirtyFlags & 0xaL) != 0) {
            if (store != null) {
                storeCity = store.getCityName();
            }
        }
        // 0x4: loading changed
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // With loading true the title is GONE and the list VISIBLE; with loading false it is
            // the reverse.
            titleVisibility = loading ? android.view.View.GONE : android.view.View.VISIBLE;
            storeListVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Visibilities are applied only when loading changed or on a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mTitleText.setVisibility(titleVisibility);
            this.storeList.setVisibility(storeListVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storeCity);
        }
        // The included binding's pending work runs on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

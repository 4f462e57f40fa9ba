/*
 * Binds the activity_select_store layout, which has an included toolbar, title text, a search bar,
 * a divider and a RecyclerView for the stores. It carries two bindable properties: a
 * StoreListViewModel and a loading flag. The constructor stores the views and nests the toolbar's
 * own binding. Data is pushed in through the abstract setStore and setLoading, and the getters
 * return the fields as they stand.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class SelectStoreBinding extends ViewDataBinding {
    @NonNull
    public final AppBarContentBinding toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This class gives the RecyclerView no adapter or layout manager; whatever it shows depends on
     * code outside the binding.
     */
    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final GCSearchBar searchBar;

    @NonNull
    public final View divider;

    @Bindable
    protected tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel store;

    /**
     * A primitive, so it defaults to false, and isLoading reports false until the flag is set.
     */
    @Bindable
    protected boolean loading;

    protected SelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarContentBinding toolbar
        , AppCompatTextView titleText
        , RecyclerView storeList
        , GCSearchBar searchBar
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Links the included toolbar's binding to this one. The call follows the assignment
        // because it passes the field itself.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.storeList = storeList;
        this.searchBar = searchBar;
        this.divider = divider;
    }

    @NonNull
    public static SelectStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectStoreBinding bind(@NonNull View view) {
        return bindWith (view, DataBindingUtil.getDefaultComponent());
    }

    public boolean isLoading() {
        return loading;
    }

    @Nullable
    public tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel getStore() {
        return store;
    }

    /**
     * Both setters are abstract, so storing the value and refreshing the layout's expressions is
     * left to the concrete subclass.
     */
    public abstract void setStore(@Nullable tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel store);

    public abstract void setLoading(boolean loading);

    @Deprecated
    @NonNull
    public static SelectStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SelectStoreBinding)inflateInternal(
            inflater,
            R.layout.activity_select_store,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static SelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, so the caller must add getRoot() to a view tree itself.
     */
    @Deprecated
    @NonNull
    public static SelectStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SelectStoreBinding)inflateInternal(
            inflater,
            R.layout.activity_select_store,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    public static SelectStoreBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SelectStoreBinding)bind(
            bindingComponent,
            view,
            R.layout.activity_select_store
        );
    }
}

package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.area.City;

/**
 * Binding for the item_rank_area_item layout. It exposes the root ConstraintLayout and four
 * bindable variables, whose setters a subclass must implement.
 */
public abstract class ItemRankAreaItemBinding extends ViewDataBinding {

    @Bindable protected String name;
    @Bindable protected City city;
    /**
     * Unlike highlighted, this is an observable holder rather than a plain boolean, and it stays
     * null until setSelected runs.
     */
    @Bindable protected ObservableBoolean selected;
    @Bindable protected boolean highlighted;
    @NonNull public final ConstraintLayout root;

    /**
     * root is the inflated view handed to ViewDataBinding. root1 is the ConstraintLayout kept in
     * the public root field.
     */
    protected ItemRankAreaItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
    }


    /**
     * Uses the default DataBindingComponent. container supplies layout params, and attachToParent
     * decides whether the view is added to it.
     */
    @NonNull
    public static ItemRankAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of item_rank_area_item.
     */
    public static ItemRankAreaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable ObservableBoolean getSelected() {
        return selected;
    }

    public @Nullable City getCity() {
        return city;
    }

    public boolean getHighlighted() {
        return highlighted;
    }

    public @Nullable String getName() {
        return name;
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call inflate(LayoutInflater, ViewGroup, boolean)
     * rather than calling this method explicitly.
     */
    @Deprecated
    @NonNull
    public static ItemRankAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (ItemRankAreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_area_item, container, attachToParent, component);
    }


    /**
     * Inflates without a parent, so the XML root's layout params are not applied until the view is
     * added somewhere.
     */
    @NonNull
    public static ItemRankAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call inflate(LayoutInflater)
     * rather than calling this method explicitly.
     */
    @Deprecated
    @NonNull
    public static ItemRankAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRankAreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_area_item, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call bind(View)
     * rather than calling this method explicitly.
     */
    @Deprecated
    public static ItemRankAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankAreaItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rank_area_item);
    }
    public abstract void setSelected(@Nullable ObservableBoolean selected);
    public abstract void setName(@Nullable String name);
    public abstract void setCity(@Nullable City city);

    public abstract void setHighlighted(boolean highlighted);
}

/*
 * Wraps the item_area_expand layout with two bindable values, a title string and an expanded flag,
 * and exposes no child views as fields. Callers inflate or bind an instance, then set both values
 * through the abstract setters, which a subclass implements.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * With no view fields, the only route into the hierarchy is getRoot().
 */
public abstract class ItemAreaExpandBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    /**
     * A Java boolean that is false until setExpanded stores another value.
     */
    @Bindable
    protected boolean expanded;

    /**
     * The constructor takes no view arguments because the layout exposes none.
     */
    protected ItemAreaExpandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAreaExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAreaExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public boolean isExpanded() {
        // Returns the stored flag; it is false if nothing has been set.
        return expanded;
    }

    @Nullable
    public String getTitle() {
        // Null until a title is stored.
        return title;
    }

    @Deprecated
    @NonNull
    public static ItemAreaExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here, inflating R.layout.item_area_expand and casting the
        // result.
        return (ItemAreaExpandBinding)inflateInternal(inflater, R.layout.item_area_expand, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAreaExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAreaExpandBinding)inflateInternal(inflater, R.layout.item_area_expand, null, false, component);
    }

    @Deprecated
    public static ItemAreaExpandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAreaExpandBinding)bind(component, view, R.layout.item_area_expand);
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Subclass-defined; together with setTitle it is the only way the two values are meant to
     * reach the views.
     */
    public abstract void setExpanded(boolean expanded);
}

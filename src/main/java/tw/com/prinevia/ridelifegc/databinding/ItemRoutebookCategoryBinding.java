/*
 * Abstract data binding for item_routebook_category that exposes a title and a subtitle text view
 * and holds two bindable variables: an int position and a CategoryViewModel. Getters return the
 * protected fields directly, and the matching setters are abstract, so a concrete subclass stores
 * each value. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_routebook_category.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.CategoryViewModel;

public abstract class ItemRoutebookCategoryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    /**
     * A primitive int, so before setPosition runs getPosition returns 0 rather than null, which
     * cannot be told apart from a real position 0.
     */
    @androidx.databinding.Bindable
    protected int position;

    /**
     * Null until setCategory stores a value.
     */
    @androidx.databinding.Bindable
    protected CategoryViewModel category;

    protected ItemRoutebookCategoryBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static ItemRoutebookCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemRoutebookCategoryBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public int getPosition() {
        return position;
    }

    /**
     * Abstract; a subclass that does not write position leaves getPosition returning the previous
     * value.
     */
    public abstract void setPosition(int position);

    @androidx.annotation.Nullable
    public CategoryViewModel getCategory() {
        return category;
    }

    public abstract void setCategory(@androidx.annotation.Nullable CategoryViewModel category);

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRoutebookCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        // attachToRoot follows LayoutInflater.inflate: when false, root only lends layout params
        // and the row is not added to it.
        return (ItemRoutebookCategoryBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_category, root,
                        attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemRoutebookCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRoutebookCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // Detached inflation with no parent and no layout params.
        return (ItemRoutebookCategoryBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_category, null, false,
                        component);
    }

    @Deprecated
    public static ItemRoutebookCategoryBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        // Binds to an existing view through the item_routebook_category id instead of inflating.
        return (ItemRoutebookCategoryBinding) bind(component, view, R.layout.item_routebook_category);
    }
}

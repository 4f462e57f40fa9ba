/*
 * Gives typed access to the views of fragment_normal_bike and holds two bindable values, a Bike
 * and a FavoriteBikeViewModel. The layout lists a bike's name, brand, model, type and price in
 * ListItemTextView rows, next to an image, two separator views and an empty-state text. Each
 * bindable value has its own getter and abstract setter, and both getters return null until a
 * value is stored. Instances come from the static factories, which inflate or wrap
 * R.layout.fragment_normal_bike through ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public abstract class FragmentNormalBikeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ListItemTextView nameItem;
    @androidx.annotation.NonNull
    public final ListItemTextView brandItem;
    @androidx.annotation.NonNull
    public final ListItemTextView modelItem;
    @androidx.annotation.NonNull
    public final ListItemTextView typeItem;
    @androidx.annotation.NonNull
    public final ListItemTextView priceItem;
    @androidx.annotation.NonNull
    public final View separator;
    @androidx.annotation.NonNull
    public final AppCompatImageView bikeImage;
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final AppCompatTextView emptyText;

    /**
     * The five ListItemTextView arguments come first and share one type, as do separator and
     * dividerView. Their order is checked only by position, so a swap would compile but fill the
     * wrong fields.
     */
    protected FragmentNormalBikeBinding (Object bindingComponent, View root, int localFieldCount, ListItemTextView nameItem, ListItemTextView brandItem, ListItemTextView modelItem, ListItemTextView typeItem, ListItemTextView priceItem, View separator, AppCompatImageView bikeImage, View dividerView, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.nameItem = nameItem;
        this.brandItem = brandItem;
        this.modelItem = modelItem;
        this.typeItem = typeItem;
        this.priceItem = priceItem;
        this.separator = separator;
        this.bikeImage = bikeImage;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
    }

    @androidx.annotation.NonNull
    public static FragmentNormalBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNormalBikeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bindable Bike for this layout; it is kept separately from favoriteBikeViewModel and is null
     * until a value is stored.
     */
    @androidx.databinding.Bindable
    protected Bike bike;

    @androidx.annotation.Nullable
    public Bike getBike() {
        return bike;
    }

    /**
     * A subclass supplies the body that stores the value; null is an allowed argument.
     */
    public abstract void setBike(@androidx.annotation.Nullable Bike bike);

    /**
     * Second bindable slot, holding the FavoriteBikeViewModel; it has its own setter, separate
     * from the one for bike.
     */
    @androidx.databinding.Bindable
    protected FavoriteBikeViewModel favoriteBikeViewModel;

    @androidx.annotation.Nullable
    public FavoriteBikeViewModel getFavoriteBikeViewModel() {
        return favoriteBikeViewModel;
    }

    /**
     * Abstract like setBike; a subclass decides how the stored model reaches the layout, and the
     * annotation allows null.
     */
    public abstract void setFavoriteBikeViewModel(@androidx.annotation.Nullable FavoriteBikeViewModel favoriteBikeViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNormalBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FragmentNormalBikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_normal_bike, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentNormalBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNormalBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached.
        // The one-argument inflate reaches here with the default component.
        return (FragmentNormalBikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_normal_bike, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentNormalBikeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Wraps an existing fragment_normal_bike view; the cast expects the library to map that
        // layout id to this binding type.
        return (FragmentNormalBikeBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_normal_bike);
    }
}

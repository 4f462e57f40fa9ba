/*
 * Binds the bike_image layout and holds an image URL property that the layout can read. Its three
 * views are kept as final fields: a background view, an image view and an overlay view. Callers
 * get an instance from a static inflate method, which builds the view tree from
 * R.layout.bike_image, or from bind, which wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil's default component. After creation,
 * setImageUrl supplies the data, and getImageUrl returns the field as it stands.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class BikeImageBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatImageView bikeImage;

    @NonNull
    public final View overlay;

    @Bindable
    protected String imageUrl;

    protected BikeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , AppCompatImageView bikeImage
        , View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.bikeImage = bikeImage;
        this.overlay = overlay;
    }

    @NonNull
    public static BikeImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a bike_image layout, because bindWith passes that layout id on
     * to the base class.
     */
    public static BikeImageBinding bind(@NonNull View view) {
        return bindWith (view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Deprecated
    @NonNull
    public static BikeImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BikeImageBinding)inflateInternal(
            inflater,
            R.layout.bike_image,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static BikeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikeImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (BikeImageBinding)inflateInternal(
            inflater,
            R.layout.bike_image,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    public static BikeImageBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (BikeImageBinding)bind(
            bindingComponent,
            view,
            R.layout.bike_image
        );
    }
}

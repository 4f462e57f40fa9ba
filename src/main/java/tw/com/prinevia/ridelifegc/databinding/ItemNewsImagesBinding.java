/*
 * Abstract data binding for item_news_images that exposes no views as fields and carries two
 * bindable variables, an Image and a NewsDetailViewModel. Each variable has a getter that returns
 * its protected field and an abstract setter left to a concrete subclass. The inflate overloads
 * pass R.layout.item_news_images to ViewDataBinding.inflateInternal, and the bind overloads pass
 * it to ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;

public abstract class ItemNewsImagesBinding extends ViewDataBinding {

    /**
     * Both variables start null; each getter returns null until its matching setter has stored a
     * value.
     */
    @androidx.databinding.Bindable
    protected Image image;

    @androidx.databinding.Bindable
    protected NewsDetailViewModel newsViewModel;

    /**
     * Only the superclass state is set up, since no views are exposed as fields.
     */
    protected ItemNewsImagesBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static ItemNewsImagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewsImagesBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public Image getImage() {
        return image;
    }

    public abstract void setImage(@androidx.annotation.Nullable Image image);

    @androidx.annotation.Nullable
    public NewsDetailViewModel getNewsViewModel() {
        return newsViewModel;
    }

    /**
     * Separate from setImage: setting one variable does not set the other, so each getter reflects
     * only its own setter.
     */
    public abstract void setNewsViewModel(@androidx.annotation.Nullable NewsDetailViewModel newsViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemNewsImagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        return (ItemNewsImagesBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_news_images, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static ItemNewsImagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemNewsImagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // Inflates without a parent, so no layout params are taken from one and the root is left
        // unattached.
        return (ItemNewsImagesBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_news_images, null, false,
                        component);
    }

    @Deprecated
    public static ItemNewsImagesBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        // Attaches a binding to a view already inflated from item_news_images.
        return (ItemNewsImagesBinding) bind(component, view, R.layout.item_news_images);
    }
}

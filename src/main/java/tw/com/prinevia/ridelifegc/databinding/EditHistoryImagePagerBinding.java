/*
 * Binds the edit_history_image_pager layout to an Image and an ImagesEditViewModel. The layout
 * holds an image view, a switch, a caption label and input, and two plain views. Both bindable
 * fields are written through abstract setters that a concrete subclass supplies, and the getters
 * return them unchanged, so both read null until set. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Factories
 * without a component argument pass DataBindingUtil's default one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.news.ImagesEditViewModel;
import tw.com.prinevia.ridelifegc.widget.ScaleImageView;

public abstract class EditHistoryImagePagerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatEditText captionInput;
    @androidx.annotation.NonNull
    public final AppCompatTextView captionLabel;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ScaleImageView imageView;
    @androidx.annotation.NonNull
    public final View spacer;

    /**
     * Item shown on this page. Until setImage supplies one, getImage returns null.
     */
    @androidx.databinding.Bindable
    protected Image image;

    /**
     * Null until setHandler supplies a model. getHandler hands back whatever was stored, with no
     * fallback.
     */
    @androidx.databinding.Bindable
    protected ImagesEditViewModel handler;

    @androidx.annotation.Nullable
    public Image getImage() {
        return this.image;
    }

    @androidx.annotation.Nullable
    public ImagesEditViewModel getHandler() {
        return this.handler;
    }

    /**
     * Declared apart from the other view fields but filled by the constructor in the same way,
     * from its second view argument.
     */
    @androidx.annotation.NonNull
    public final Switch toggle;

    /**
     * Abstract. A concrete subclass decides how the new value reaches the field and the layout's
     * expressions.
     */
    public abstract void setImage(@androidx.annotation.Nullable Image image2);

    public abstract void setHandler(@androidx.annotation.Nullable ImagesEditViewModel imagesEditViewModel);

    @androidx.annotation.NonNull
    public static EditHistoryImagePagerBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent may be null, in which case nothing is attached whatever z says.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static EditHistoryImagePagerBinding bind(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditHistoryImagePagerBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (EditHistoryImagePagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.edit_history_image_pager, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static EditHistoryImagePagerBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditHistoryImagePagerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Without a parent the root is neither attached nor given container layout parameters.
        return (EditHistoryImagePagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.edit_history_image_pager, null, false, obj);
    }

    @Deprecated
    public static EditHistoryImagePagerBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The view is expected to come from edit_history_image_pager. Wraps it rather than
        // inflating a fresh copy.
        return (EditHistoryImagePagerBinding) ViewDataBinding.bind(obj, view, R.layout.edit_history_image_pager);
    }

    /**
     * The two trailing View arguments become divider and then spacer. They share a type, so only
     * their position keeps them apart. Swapping them compiles but points each field at the other
     * view.
     */
    protected EditHistoryImagePagerBinding(Object obj, View view, int i2, ScaleImageView scaleImageView, Switch toggle2, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, View view2, View view3) {
        super(obj, view, i2);
        this.imageView = scaleImageView;
        this.toggle = toggle2;
        this.captionInput = appCompatEditText;
        this.captionLabel = appCompatTextView;
        this.divider = view2;
        this.spacer = view3;
    }
}

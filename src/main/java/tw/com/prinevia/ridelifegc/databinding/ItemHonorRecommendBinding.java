/*
 * Gives typed access to the views of item_honor_recommend and holds one bindable Honor. The views
 * are a title text, a description text, a cover image and the ConstraintLayout named rootLayout.
 * The static factories inflate or wrap R.layout.item_honor_recommend through ViewDataBinding. The
 * Honor is handed over through setHonor, which a subclass implements; getHonor returns null until
 * one is stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public abstract class ItemHonorRecommendBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final AppCompatImageView coverImage;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView descriptionText;

    /**
     * titleText and descriptionText share a type and are assigned by position, so swapping them
     * would compile but fill the wrong views. rootLayout is a field of its own, apart from the
     * base class's getRoot().
     */
    protected ItemHonorRecommendBinding (Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatImageView coverImage, ConstraintLayout rootLayout, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
    }

    @androidx.annotation.NonNull
    public static ItemHonorRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHonorRecommendBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bindable Honor returned by getHonor; it is protected so the implementing subclass can write
     * it.
     */
    @androidx.databinding.Bindable
    protected Honor honor;

    @androidx.annotation.Nullable
    public Honor getHonor() {
        return honor;
    }

    /**
     * A subclass supplies the body; null is an allowed argument.
     */
    public abstract void setHonor(@androidx.annotation.Nullable Honor honor);

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHonorRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (ItemHonorRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_honor_recommend, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static ItemHonorRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHonorRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false give a detached root; this is reached from the
        // one-argument inflate.
        return (ItemHonorRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_honor_recommend, null, false, dataBindingComponent);
    }

    @Deprecated
    public static ItemHonorRecommendBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (ItemHonorRecommendBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_honor_recommend);
    }
}

/*
 * Declares the binding type for the item_routebook_recommend_head layout. Seven views are handed
 * in once through the constructor: dotsView, recommendImage, titleText, subtitleText, pager,
 * divider and moreText. A bindable RoutebookListModel is kept for a subclass to set through
 * setViewModel. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_routebook_recommend_head and cast the result. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnolix.dotsview.DotsView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

public abstract class RouteBookRecommendHeadBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final DotsView dotsView;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final AppCompatTextView moreText;

    @androidx.annotation.NonNull
    public final AppCompatImageView recommendImage;

    @androidx.annotation.NonNull
    public final ViewPager pager;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    /**
     * Protected, so only subclasses assign it; getViewModel returns it as is, null until set.
     */
    @androidx.databinding.Bindable
    protected RoutebookListModel mViewModel;

    /**
     * The view arguments come in a different order from the field declarations and each is stored
     * by name, so callers must follow the parameter order, not the field order.
     */
    protected RouteBookRecommendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DotsView dotsView, AppCompatImageView recommendImage, AppCompatTextView titleText
        , AppCompatTextView subtitleText, ViewPager pager, View divider
        , AppCompatTextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsView = dotsView;
        this.recommendImage = recommendImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.divider = divider;
        this.moreText = moreText;
    }

    @androidx.annotation.NonNull
    public static RouteBookRecommendHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the new view is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RouteBookRecommendHeadBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public RoutebookListModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RouteBookRecommendHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding, and the cast expects a
        // RouteBookRecommendHeadBinding.
        return (RouteBookRecommendHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_recommend_head, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static RouteBookRecommendHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RouteBookRecommendHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // view tree itself.
        return (RouteBookRecommendHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_recommend_head, null, false, component);
    }

    @Deprecated
    public static RouteBookRecommendHeadBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view instead of inflating, with the given component.
        return (RouteBookRecommendHeadBinding) ViewDataBinding.bind(component, view, R.layout.item_routebook_recommend_head);
    }

    /**
     * Implemented by a subclass, which receives either a RoutebookListModel or null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable RoutebookListModel viewModel);

}

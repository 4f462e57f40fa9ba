/*
 * Holds typed references to every view of the biking_news_bottom_area layout, plus three values
 * bound into it: a list of likes, a biking summary and a news-detail view model. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which inflates the layout or
 * attaches to an existing view and returns a concrete subclass; that subclass passes each view it
 * finds into the protected constructor, which stores them in final fields. Callers then supply
 * data through the abstract setters, which the concrete subclass implements. They read it back
 * through the getters, which only return the protected @Bindable fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.model.news.Like;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class BikingNewsBottomAreaBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final AppCompatImageView commentIcon;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView bikingNewsBadgeTitle;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatTextView bikingNewsBikeDevicesTitle;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView bikingNewsBikeDistanceUnit;

    @NonNull
    public final AppCompatImageView heartIcon;

    @NonNull
    public final AppCompatImageView flagIcon;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatImageView calorieIcon;

    @NonNull
    public final AppCompatTextView calorieText;

    @NonNull
    public final AppCompatTextView speedText;

    @NonNull
    public final AppCompatTextView elevationText;

    @NonNull
    public final AppCompatTextView bikingNewsData;

    @NonNull
    public final View bikingNewsDataLineEnd;

    @NonNull
    public final View bikingNewsDataLineStart;

    @NonNull
    public final RelativeLayout statsLayout;

    @NonNull
    public final ConstraintLayout bikingNewsImageLayout;

    @NonNull
    public final View bikingNewsImageLine;

    @NonNull
    public final RecyclerView bikingNewsImageRecycler;

    /**
     * liker1 to liker5 are separate fields, so exactly five avatar slots exist. Anything beyond
     * five has to be shown some other way, such as likeCountText.
     */
    @NonNull
    public final CircleImageView liker1;

    @NonNull
    public final CircleImageView liker2;

    @NonNull
    public final CircleImageView liker3;

    @NonNull
    public final CircleImageView liker4;

    @NonNull
    public final CircleImageView liker5;

    @NonNull
    public final AppCompatTextView likeCountText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View bikingNewsLikeLine;

    @NonNull
    public final Space bikingNewsLikeSpace;

    @NonNull
    public final Space rightSpace;

    /**
     * getLikes returns whatever this field holds; it stays null until an implementation of
     * setLikes assigns it.
     */
    @Bindable
    protected List<Like.LikeListEntity> likes;

    /**
     * Read back by getSummary; like the other object-typed bindable fields, it is null until an
     * implementation of setSummary assigns it.
     */
    @Bindable
    protected BikingSummary summary;

    /**
     * Read back by getViewModel; null until an implementation of setViewModel assigns it.
     */
    @Bindable
    protected NewsDetailViewModel viewModel;

    /**
     * The constructor assigns each view parameter to the field of the same name, in declaration
     * order. Many parameters share a type, such as eleven AppCompatImageView and many
     * AppCompatTextView, so a misordered argument would still compile and wire the wrong view to a
     * field.
     */
    protected BikingNewsBottomAreaBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatImageView leftIcon,
            final AppCompatImageView rightIcon,
            final AppCompatImageView shareIcon,
            final AppCompatImageView likeIcon,
            final AppCompatImageView commentIcon,
            final AppCompatTextView timeText,
            final ConstraintLayout bottomLayout,
            final AppCompatTextView bikingNewsBadgeTitle,
            final AppCompatImageView moreIcon,
            final AppCompatTextView bikingNewsBikeDevicesTitle,
            final AppCompatTextView dateText,
            final AppCompatTextView distanceText,
            final AppCompatTextView bikingNewsBikeDistanceUnit,
            final AppCompatImageView heartIcon,
            final AppCompatImageView flagIcon,
            final AppCompatTextView durationText,
            final AppCompatImageView calorieIcon,
            final AppCompatTextView calorieText,
            final AppCompatTextView speedText,
            final AppCompatTextView elevationText,
            final AppCompatTextView bikingNewsData,
            final View bikingNewsDataLineEnd,
            final View bikingNewsDataLineStart,
            final RelativeLayout statsLayout,
            final ConstraintLayout bikingNewsImageLayout,
            final View bikingNewsImageLine,
            final RecyclerView bikingNewsImageRecycler,
            final CircleImageView liker1,
            final CircleImageView liker2,
            final CircleImageView liker3,
            final CircleImageView liker4,
            final CircleImageView liker5,
            final AppCompatTextView likeCountText,
            final ConstraintLayout footerLayout,
            final View bikingNewsLikeLine,
            final Space bikingNewsLikeSpace,
            final Space rightSpace
    ) {
        // The base constructor records the root view and binding component and uses
        // localFieldCount to size its tracking of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.timeText = timeText;
        this.bottomLayout = bottomLayout;
        this.bikingNewsBadgeTitle = bikingNewsBadgeTitle;
        this.moreIcon = moreIcon;
        this.bikingNewsBikeDevicesTitle = bikingNewsBikeDevicesTitle;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.bikingNewsBikeDistanceUnit = bikingNewsBikeDistanceUnit;
        this.heartIcon = heartIcon;
        this.flagIcon = flagIcon;
        this.durationText = durationText;
        this.calorieIcon = calorieIcon;
        this.calorieText = calorieText;
        this.speedText = speedText;
        this.elevationText = elevationText;
        this.bikingNewsData = bikingNewsData;
        this.bikingNewsDataLineEnd = bikingNewsDataLineEnd;
        this.bikingNewsDataLineStart = bikingNewsDataLineStart;
        this.statsLayout = statsLayout;
        this.bikingNewsImageLayout = bikingNewsImageLayout;
        this.bikingNewsImageLine = bikingNewsImageLine;
        this.bikingNewsImageRecycler = bikingNewsImageRecycler;
        this.liker1 = liker1;
        this.liker2 = liker2;
        this.liker3 = liker3;
        this.liker4 = liker4;
        this.liker5 = liker5;
        this.likeCountText = likeCountText;
        this.footerLayout = footerLayout;
        this.bikingNewsLikeLine = bikingNewsLikeLine;
        this.bikingNewsLikeSpace = bikingNewsLikeSpace;
        this.rightSpace = rightSpace;
    }

    public abstract void setLikes(@Nullable List<Like.LikeListEntity> likes);

    @Nullable
    public List<Like.LikeListEntity> getLikes() {
        return likes;
    }

    /**
     * Abstract like setLikes; null is accepted and getSummary reflects only what the
     * implementation stores in the summary field.
     */
    public abstract void setSummary(@Nullable BikingSummary summary);

    @Nullable
    public BikingSummary getSummary() {
        return summary;
    }

    /**
     * Abstract; the implementation decides how the view model reaches the views, and getViewModel
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

    @Nullable
    public NewsDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, which is
     * null unless one has been installed through DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static BikingNewsBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikingNewsBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // This follows LayoutInflater's rules. With a non-null root and attachToRoot false, root
        // only supplies layout parameters. With attachToRoot true, the inflated view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_bottom_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BikingNewsBottomAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the two-argument overload it calls inflates with a
        // null root, so the layout's top view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikingNewsBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // Root is null and attachToRoot is false, so the result is a detached view hierarchy that
        // the caller must add to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_bottom_area, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from biking_news_bottom_area, using the default
     * component like the inflate overloads.
     */
    public static BikingNewsBottomAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikingNewsBottomAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call looks up the binding for the given layout id and returns it as a
        // plain ViewDataBinding; the cast narrows it to this class.
        return (BikingNewsBottomAreaBinding)bind(bindingComponent, view, R.layout.biking_news_bottom_area);
    }
}

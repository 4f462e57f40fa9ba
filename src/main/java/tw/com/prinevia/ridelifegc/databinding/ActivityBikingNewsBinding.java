/*
 * Holds typed references to the views of the activity_biking_news layout and its two included
 * bindings, and exposes three bindable variables that the layout reads: the news detail, the chart
 * presenter and the presenter. A caller gets an instance from one of the static inflate or bind
 * methods. Every one of those methods hands the single layout resource to ViewDataBinding. The
 * caller then passes values through the abstract setters, which a concrete subclass implements.
 * The view fields are final and set once in the constructor, so they stay valid for the whole life
 * of the binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.model.news.NewsDetail;

public abstract class ActivityBikingNewsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout titleLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton bikingNewsBack;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView bikingNewsBottomRecycler;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout timeLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeLabel;
    @androidx.annotation.NonNull
    public final com.github.mikephil.charting.charts.LineChart bikingNewsChart;
    /**
     * This holds the binding of an included layout, not a plain view. The constructor links it to
     * this binding with setContainedBinding.
     */
    @androidx.annotation.NonNull
    public final NewsCommentBinding titleBarInclude;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rightLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightLabel;
    /**
     * This is a second included binding, linked to this binding in the same way as
     * titleBarInclude.
     */
    @androidx.annotation.NonNull
    public final BikingNewsMapAreaBinding bikingNewsMapArea;
    @androidx.annotation.NonNull
    public final com.baidu.mapapi.map.MapView bikingNewsMapFull;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton bikingNewsMoreOptions;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout shareLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareLabel;
    @androidx.annotation.NonNull
    public final CoordinatorLayout commentLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout likeLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView sharedWebFull;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView sharedWebSimple;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final View divider1;
    @androidx.annotation.NonNull
    public final View divider2;
    @androidx.annotation.NonNull
    public final View divider3;
    @androidx.annotation.NonNull
    public final View divider4;
    @androidx.annotation.NonNull
    public final View divider5;
    /**
     * These back the three bindable variables. They are protected so a subclass's setters can
     * write them, and each reads as null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected NewsDetail mNewsDetail;
    @androidx.databinding.Bindable
    protected tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl mChartPresenter;
    @androidx.databinding.Bindable
    protected tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in the
     * declared order. Several of them share a type: the LinearLayouts, the AppCompatTextViews, the
     * two Guidelines and the five dividers. Two swapped arguments of the same type still compile,
     * but the fields then point at the wrong views.
     */
    protected ActivityBikingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.LinearLayout titleLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageButton bikingNewsBack
        , androidx.recyclerview.widget.RecyclerView bikingNewsBottomRecycler
        , androidx.appcompat.widget.AppCompatTextView timeText
        , android.widget.LinearLayout timeLayout
        , androidx.appcompat.widget.AppCompatTextView timeLabel
        , com.github.mikephil.charting.charts.LineChart bikingNewsChart
        , NewsCommentBinding titleBarInclude
        , androidx.appcompat.widget.AppCompatTextView rightText
        , android.widget.LinearLayout rightLayout
        , androidx.appcompat.widget.AppCompatTextView rightLabel
        , BikingNewsMapAreaBinding bikingNewsMapArea
        , com.baidu.mapapi.map.MapView bikingNewsMapFull
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.appcompat.widget.AppCompatImageButton bikingNewsMoreOptions
        , androidx.appcompat.widget.AppCompatTextView shareText
        , android.widget.LinearLayout shareLayout
        , androidx.appcompat.widget.AppCompatTextView shareLabel
        , CoordinatorLayout commentLayout
        , androidx.appcompat.widget.AppCompatTextView commentText
        , android.widget.LinearLayout likeLayout
        , androidx.appcompat.widget.AppCompatTextView likeText
        , androidx.appcompat.widget.AppCompatImageView likeIcon
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.LinearLayout contentLayout
        , tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView sharedWebFull
        , tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView sharedWebSimple
        , androidx.appcompat.widget.Toolbar toolbar
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.subtitleText = subtitleText;
        this.appBarLayout = appBarLayout;
        this.bikingNewsBack = bikingNewsBack;
        this.bikingNewsBottomRecycler = bikingNewsBottomRecycler;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.timeLabel = timeLabel;
        this.bikingNewsChart = bikingNewsChart;
        this.titleBarInclude = titleBarInclude;
        // This links the included title-bar binding to this one. Its requests to rebind are then
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.titleBarInclude);
        this.rightText = rightText;
        this.rightLayout = rightLayout;
        this.rightLabel = rightLabel;
        this.bikingNewsMapArea = bikingNewsMapArea;
        // This links the map-area binding the same way, so its rebinds also follow this binding.
        setContainedBinding(this.bikingNewsMapArea);
        this.bikingNewsMapFull = bikingNewsMapFull;
        this.constraintLayout = constraintLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.bikingNewsMoreOptions = bikingNewsMoreOptions;
        this.shareText = shareText;
        this.shareLayout = shareLayout;
        this.shareLabel = shareLabel;
        this.commentLayout = commentLayout;
        this.commentText = commentText;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.likeIcon = likeIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.sharedWebFull = sharedWebFull;
        this.sharedWebSimple = sharedWebSimple;
        this.toolbar = toolbar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }
    /**
     * The parameter is nullable, so clearing the variable with null is a valid call. getNewsDetail
     * returns whatever mNewsDetail holds at the moment.
     */
    public abstract void setNewsDetail(@androidx.annotation.Nullable NewsDetail newsDetail);
    @androidx.annotation.Nullable
    public NewsDetail getNewsDetail() {
        return mNewsDetail;
    }
    /**
     * This setter is nullable in the same way. getChartPresenter simply returns mChartPresenter.
     */
    public abstract void setChartPresenter(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter);
    @androidx.annotation.Nullable
    public tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl getChartPresenter() {
        return mChartPresenter;
    }
    /**
     * This setter is also nullable, and getPresenter returns mPresenter as it stands.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel presenter);
    @androidx.annotation.Nullable
    public tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel getPresenter() {
        return mPresenter;
    }
    @androidx.annotation.NonNull
    public static ActivityBikingNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityBikingNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This wraps a hierarchy that was already inflated from activity_biking_news instead of
     * inflating a new one.
     */
    public static ActivityBikingNewsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityBikingNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityBikingNewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityBikingNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityBikingNewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news, null, false, component);
    }
    @Deprecated
    public static ActivityBikingNewsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // This is the binding path for existing views. The fixed layout id selects this binding
        // class for the given view.
        return (ActivityBikingNewsBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news);
    }
}

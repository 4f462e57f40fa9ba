/*
 * Binds the activity_notice_message layout to a NoticeMessageViewModel. The layout holds nine text
 * views for notice details and the empty and error hints, a horizontal scroll view, a recycler
 * list, a swipe-refresh layout, and an included title bar with its own AppBarContentBinding. The
 * model lives in the bindable notice field. It is changed through the abstract setNotice, which a
 * concrete subclass supplies, and read back by getNotice. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, taking
 * DataBindingUtil's default component when none is passed.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel;

/**
 * Nine view fields are AppCompatTextView and differ only by name. The constructor's parameter
 * names are what tie each one to its view.
 */
public abstract class NoticeMessageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView emptyHint;

    @androidx.annotation.NonNull
    public final AppCompatTextView errorHint;

    @androidx.annotation.NonNull
    public final HorizontalScrollView contentScroll;
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedTitleBar;

    /**
     * Null until setNotice supplies a model. getNotice returns it as stored.
     */
    @androidx.databinding.Bindable
    protected NoticeMessageViewModel notice;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeBody;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeCount;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeDate;
    @androidx.annotation.NonNull
    public final RecyclerView noticeList;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeSource;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeTag;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeTime;
    @androidx.annotation.NonNull
    public final AppCompatTextView noticeTitle;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    @androidx.annotation.Nullable
    public NoticeMessageViewModel getNotice() {
        return this.notice;
    }

    @androidx.annotation.NonNull
    public static NoticeMessageBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeMessageBinding bind(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so how the model reaches the layout's expressions is decided by the concrete
     * subclass.
     */
    public abstract void setNotice(@androidx.annotation.Nullable NoticeMessageViewModel noticeMessageViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static NoticeMessageBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // z attaches the root to viewGroup when true. With false, a non-null viewGroup still
        // supplies layout parameters.
        return (NoticeMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notice_message, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static NoticeMessageBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NoticeMessageBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // No parent is passed, so the caller attaches the returned root itself.
        return (NoticeMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notice_message, null, false, obj);
    }

    @Deprecated
    public static NoticeMessageBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Expects a view that came from activity_notice_message and wraps it instead of inflating.
        return (NoticeMessageBinding) ViewDataBinding.bind(obj, view, R.layout.activity_notice_message);
    }

    /**
     * The AppCompatTextView parameters carry the names of the fields they fill, the only guard
     * against a swap, because the compiler accepts any order among them. For example, passing
     * noticeTime in the noticeDate slot compiles and shows the time where the date belongs.
     */
    protected NoticeMessageBinding(Object obj, View view, int i2, AppCompatTextView noticeTitle, AppCompatTextView noticeDate, AppBarContentBinding appBarContentBinding, AppCompatTextView noticeBody, HorizontalScrollView horizontalScrollView, RecyclerView noticeList, AppCompatTextView noticeTime, AppCompatTextView noticeSource, AppCompatTextView noticeCount, AppCompatTextView noticeTag, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView emptyHint, AppCompatTextView errorHint) {
        super(obj, view, i2);
        this.noticeTitle = noticeTitle;
        this.noticeDate = noticeDate;
        this.includedTitleBar = appBarContentBinding;
        // Links the included title bar binding to this one so that its rebind requests go through
        // this binding. It reads the field, so it must come after that assignment.
        setContainedBinding(this.includedTitleBar);
        this.noticeBody = noticeBody;
        // The parameter name differs from the field name. The mapping here is the only place that
        // ties contentScroll to its view.
        this.contentScroll = horizontalScrollView;
        this.noticeList = noticeList;
        this.noticeTime = noticeTime;
        this.noticeSource = noticeSource;
        this.noticeCount = noticeCount;
        this.noticeTag = noticeTag;
        // Filled from the swipeRefreshLayout argument, which sits between noticeTag and emptyHint
        // in the parameter order.
        this.refreshLayout = swipeRefreshLayout;
        this.emptyHint = emptyHint;
        this.errorHint = errorHint;
    }
}

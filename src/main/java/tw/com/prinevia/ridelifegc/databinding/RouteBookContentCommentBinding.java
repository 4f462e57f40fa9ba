package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * Binding for routebook_content_comment. It holds one comment row's views, the shared view model
 * and the row's position.
 */
public abstract class RouteBookContentCommentBinding extends ViewDataBinding {

    @NonNull public final AppCompatTextView commentText;
    @NonNull public final View divider;
    @NonNull public final AppCompatTextView timeText;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final CircleImageView avatar;
    @NonNull public final AppCompatTextView nameText;
    @Bindable protected RoutebookOnlineContentViewModel viewModel;
    /**
     * A primitive that reads 0 until setPosition runs, so an unset row cannot be told apart from
     * the first row.
     */
    @Bindable protected int position;

    /**
     * Each view argument is stored as-is in its public final field. The order of the arguments
     * must match the subclass call.
     */
    protected RouteBookContentCommentBinding(Object bindingComponent, View root, int localFieldCount,
                                             AppCompatTextView commentText, View divider, AppCompatTextView timeText,
                                             AppCompatImageView icon, CircleImageView avatar,
                                             AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.commentText = commentText;
        this.divider = divider;
        this.timeText = timeText;
        this.icon = icon;
        this.avatar = avatar;
        this.nameText = nameText;
    }


    /**
     * Uses the default DataBindingComponent. container supplies layout params, and attachToParent
     * decides whether the view is added to it.
     */
    @NonNull
    public static RouteBookContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of routebook_content_comment.
     */
    public static RouteBookContentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable RoutebookOnlineContentViewModel getViewModel() {
        return viewModel;
    }

    public int getPosition() {
        return position;
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call inflate(LayoutInflater, ViewGroup, boolean)
     * rather than calling this method explicitly.
     */
    @Deprecated
    @NonNull
    public static RouteBookContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (RouteBookContentCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.routebook_content_comment, container, attachToParent, component);
    }


    /**
     * Inflates without a parent, so the XML root's layout params are not applied until the view is
     * added somewhere.
     */
    @NonNull
    public static RouteBookContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call inflate(LayoutInflater)
     * rather than calling this method explicitly.
     */
    @Deprecated
    @NonNull
    public static RouteBookContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RouteBookContentCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.routebook_content_comment, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call bind(View)
     * rather than calling this method explicitly.
     */
    @Deprecated
    public static RouteBookContentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteBookContentCommentBinding)ViewDataBinding.bind(component, view, R.layout.routebook_content_comment);
    }
    public abstract void setViewModel(@Nullable RoutebookOnlineContentViewModel viewModel);
    public abstract void setPosition(int position);
}

/*
 * Gives typed access to the views of the biking_news_comment layout and to the comment entry shown
 * in it. The static inflate and bind methods are the entry points: each either inflates that
 * layout or attaches to a view already inflated from it, and hands the views to the constructor of
 * a concrete subclass. Callers then pass a Comment.CommentEntity to setComment, which the subclass
 * implements, and can read it back through getComment.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.model.news.Comment;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class BikingNewsCommentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView contentText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final AppCompatTextView userName;
    @androidx.annotation.NonNull
    public final AppCompatImageView likeIcon;
    @androidx.annotation.NonNull
    public final CircleImageView avatar;
    @androidx.annotation.NonNull
    public final AppCompatTextView timeText;
    /**
     * Entry last passed to setComment, and null until one is set. Bindable lets the data binding
     * runtime notify observers when it changes.
     */
    @androidx.databinding.Bindable
    protected Comment.CommentEntity mComment;
    protected BikingNewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView contentText
        , View divider
        , AppCompatTextView userName
        , AppCompatImageView likeIcon
        , CircleImageView avatar
        , AppCompatTextView timeText
    ) {
        // The view fields below are final, so every view must already exist when the binding is
        // constructed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.divider = divider;
        this.userName = userName;
        this.likeIcon = likeIcon;
        this.avatar = avatar;
        this.timeText = timeText;
    }
    /**
     * Implemented by the concrete subclass, which stores the entry in mComment and schedules the
     * views to be updated. Null is accepted.
     */
    public abstract void setComment(@androidx.annotation.Nullable Comment.CommentEntity comment);
    @androidx.annotation.Nullable
    public Comment.CommentEntity getComment() {
        return mComment;
    }
    @androidx.annotation.NonNull
    public static BikingNewsCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component, so only the
        // parent and the attach flag vary.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BikingNewsCommentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BikingNewsCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates biking_news_comment under root and attaches it only when attachToRoot is true.
        // The cast relies on that layout producing this binding type.
        return (BikingNewsCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.biking_news_comment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static BikingNewsCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BikingNewsCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and the caller must
        // attach it.
        return (BikingNewsCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.biking_news_comment, null, false, component);
    }
    @Deprecated
    public static BikingNewsCommentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Finds or creates the binding for a view already inflated from biking_news_comment.
        return (BikingNewsCommentBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.biking_news_comment);
    }
}

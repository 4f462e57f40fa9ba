/*
 * Binds a Comment.CommentEntity to a comment row, filling its user name, content and comment time
 * text views. setComment, or setVariable with id 127, stores the comment, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, reads the three strings and writes them to their
 * views. The image, gender icon and divider views are only looked up by id, never written.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.Comment;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class BikingNewsCommentBindingImpl extends
        BikingNewsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have a layout id but no binding expression get fixed slots 4 to 6 in the
        // bindings array; slot 0 is the root and slots 1 to 3 are the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biking_news_comment_user_image, 4);
        sViewsWithIds.put(R.id.biking_news_comment_user_gender, 5);
        sViewsWithIds.put(R.id.biking_news_comment_line, 6);
    }

    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full refresh; the starting value -1 keeps every
     * bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public BikingNewsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each tracked view, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BikingNewsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (CircleImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Clearing the tags removes the layout's binding markers from the views that receive
        // expressions.
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.userName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 127 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the value was not taken.
        if (127 == variableId) {
            setComment((Comment.CommentEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment.CommentEntity Comment) {
        this.mComment = Comment;
        // The flag is raised under the same lock that executeBindings uses to read and reset it,
        // so a comment set during a binding pass still triggers the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone still passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commentUserName = null;
        Comment.CommentEntity comment = this.mComment;
        String commentContent = null;
        String commentCommentTime = null;

        // A null comment leaves all three strings null, so the text views are cleared rather than
        // keeping the previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read comment.userName
                commentUserName = comment.getUserName();
                // read comment.content
                commentContent = comment.getContent();
                // read comment.commentTime
                commentCommentTime = comment.getCommentTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.timeText, commentCommentTime);
            TextViewBindingAdapter.setText(this.userName, commentUserName);
        }
    }

}

/*
 * Holds one page of comments as a mutable list of CommentEntity records, each a plain holder of
 * four string fields with getters and setters. The @Expose marks name the fields Gson may read and
 * write.
 */
package tw.com.prinevia.ridelifegc.model.news;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a post's comments, one entry per comment.
 */
@Keep
public class Comment {
    /**
     * Starts as an empty list, so a new Comment whose list was never set returns an empty list,
     * not null; setCommentList can still store null.
     */
    @Expose private List<CommentEntity> commentList = new ArrayList<>();

    public List<CommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentEntity> commentList) {
        this.commentList = commentList;
    }

    /**
     * Keeps the id, author name, text and time as strings, with no parsing or checks.
     */
    @Keep
    public static class CommentEntity {
        @Expose private String commentId;
        @Expose private String userName;
        @Expose private String content;
        @Expose private String commentTime;

        public String getCommentId() {
            return commentId;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }
    }
}

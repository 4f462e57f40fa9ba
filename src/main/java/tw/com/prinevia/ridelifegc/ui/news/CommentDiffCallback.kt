/*
 * Lets the comment differ treat two comments as one row when their commentId matches, but as
 * unchanged only when both are the same object, so a newly loaded instance is always rebound.
 */
package tw.com.prinevia.ridelifegc.ui.news

import androidx.recyclerview.widget.DiffUtil

import tw.com.prinevia.ridelifegc.model.news.Comment

object CommentDiffCallback : DiffUtil.ItemCallback<Comment.CommentEntity>() {

    override fun areItemsTheSame(oldItem: Comment.CommentEntity, newItem: Comment.CommentEntity): Boolean {

        return oldItem.commentId == newItem.commentId

    }

    override fun areContentsTheSame(oldItem: Comment.CommentEntity, newItem: Comment.CommentEntity): Boolean {

        return oldItem === newItem

    }


}

/*
 * Wraps PostApi calls and reshapes each reactive response. Reads strip the envelope and return
 * what sits in retVal. sendLike keeps only the first reply, where a missing or non-1 "isLike"
 * yields false and an empty stream yields an error. Writes drop their payloads with
 * ignoreElements, so callers see only completion or failure.
 */
package tw.com.prinevia.ridelifegc.model.news

import tw.com.prinevia.ridelifegc.api.service.PostApi
import tw.com.prinevia.ridelifegc.util2.toInt

class RemoteNewsDataSource(
        private val service: PostApi
) {

    /**
     * Each response is mapped to retVal.commentList, so subscribers get the list rather than the
     * whole response object.
     */
    fun getComments(postId: String) =
            service.getPostComments(postId)
                    .map { it.retVal.commentList }

    fun getCommentsAfter(postId: String,
                         lastPostId: String) =
            service.getPostCommentsPage(postId, lastPostId)
                    .map { it.retVal.commentList }

    fun getLikes(postId: String) =
            service.getPostLikeCount(postId)
                    .map { it.retVal.likeList }

    // The server answers with a map whose "isLike" entry is 1 when the post is now liked
    fun sendLike(postId: String) =
            service.likePost(postId)
                    .map { it.retVal["isLike"] == 1 }
                    .firstOrError()

    /**
     * ignoreElements discards the response body, so only completion or an error reaches the
     * caller.
     */
    fun deleteImage(postId: String,
                    imageId: String) =
            service.deletePostPhoto(postId, imageId)
                    .ignoreElements()

    fun getImages(postId: String) =
            service.getPostPhotos(postId)
                    .map { it.retVal }

    fun sendComment(postId: String,
                    comment: String) =
            service.commentPost(postId, comment)
                    .ignoreElements()

    fun editPostStatus(postId: String,
                       status: Int,
                       title: String) =
            service.updatePost(postId, status, title)
                    .ignoreElements()

    /**
     * isCover is sent as a number through toInt, while photoId and description go to
     * updatePostPhoto unchanged.
     */
    fun editPostImage(postId: String,
                      image: Image) =
            service.updatePostPhoto(
                    postId,
                    image.photoId,
                    image.isCover.toInt(),
                    image.description
            ).ignoreElements()
}

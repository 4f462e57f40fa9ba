/*
 * Gives callers one entry point for a post's comments, likes, images, status and photo edits.
 * Every method hands its arguments straight to RemoteNewsDataSource and returns that reactive
 * result as is. The one exception is editPostStatus, which converts its Boolean status to an Int
 * first.
 */
package tw.com.prinevia.ridelifegc.model.news

import tw.com.prinevia.ridelifegc.util2.toInt

class NewsRepository(
        private val remoteNewsDataSource: RemoteNewsDataSource
) {

    fun getComments(postId: String) =
            remoteNewsDataSource.getComments(postId)

    /**
     * lastPostId is passed through untouched as the paging point, so the data source decides which
     * comments come after it.
     */
    fun getCommentsAfter(postId: String,
                         lastPostId: String) =
            remoteNewsDataSource.getCommentsAfter(postId, lastPostId)

    fun getLikes(postId: String) =
            remoteNewsDataSource.getLikes(postId)

    fun sendLike(postId: String) =
            remoteNewsDataSource.sendLike(postId)

    fun deleteImage(postId: String,
                    imageId: String) =
            remoteNewsDataSource.deleteImage(postId, imageId)

    fun getImages(postId: String) =
            remoteNewsDataSource.getImages(postId)

    fun sendComment(postId: String,
                    comment: String) =
            remoteNewsDataSource.sendComment(postId, comment)

    /**
     * Callers pass a Boolean, and toInt turns it into the Int form that the data source and API
     * call take.
     */
    fun editPostStatus(postId: String,
                       status: Boolean,
                       title: String) =
            remoteNewsDataSource.editPostStatus(
                    postId, status.toInt(), title
            )

    fun editPostImage(postId: String,
                      image: Image) =
            remoteNewsDataSource.editPostImage(postId, image)
}

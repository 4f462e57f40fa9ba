/*
 * Loads one post's comments page by page from NewsRepository for the paging library. loadInitial
 * fetches the first batch, and loadAfter asks for the comments after the key that getKey gives for
 * the last loaded item. Both subscribe on the IO scheduler and add their subscription to the
 * shared CompositeDisposable, so its owner can cancel them. Failures go to errorConsumer; on
 * failure the callback is never called, so that page stays unloaded.
 */
package tw.com.prinevia.ridelifegc.ui.news

import androidx.paging.ItemKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.model.news.Comment
import tw.com.prinevia.ridelifegc.model.news.NewsRepository

/**
 * Each comment is keyed by its commentId, and the later fetch reads its start point from params.key.
 */
class CommentPagingDataSource(
    private val newsRepository: NewsRepository,
    private val disposables: CompositeDisposable,
    private val errorConsumer: Consumer<Throwable>,
    private val postId: String
): ItemKeyedDataSource<String, Comment.CommentEntity>() {

    override fun getKey(item: Comment.CommentEntity): String {
        return item.commentId
    }

    /**
     * params.requestedInitialKey and requestedLoadSize are ignored, so the first page always
     * starts from the beginning of the post's comments.
     */
    override fun loadInitial(
        params: ItemKeyedDataSource.LoadInitialParams<String>,
        callback: ItemKeyedDataSource.LoadInitialCallback<Comment.CommentEntity>
    ) {
        disposables.add(newsRepository.getComments(postId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    callback.onResult(it)
                },
                errorConsumer
            )
        )

    }

    override fun loadAfter(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<Comment.CommentEntity>
    ) {
        // Fetches the comments that come after the key in params.key, for the same postId.
        disposables.add(newsRepository.getCommentsAfter(postId, params.key)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    callback.onResult(it)
                },
                errorConsumer
            )
        )
    }

    /**
     * Left empty, so the list never prepends items before the initial page.
     */
    override fun loadBefore(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<Comment.CommentEntity>
    ) {

    }

    companion object {
        private val className = CommentPagingDataSource::class.java.simpleName
    }

}

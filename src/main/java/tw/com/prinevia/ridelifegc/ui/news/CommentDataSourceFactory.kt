/*
 * Gives the paging library comment sources for one post; each create call builds a new
 * CommentPagingDataSource that shares the same repository, disposables, error consumer and postId.
 */
package tw.com.prinevia.ridelifegc.ui.news

import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.model.news.Comment
import tw.com.prinevia.ridelifegc.model.news.NewsRepository

class CommentDataSourceFactory(
    private val newsRepository: NewsRepository,
    private val disposables: CompositeDisposable,
    private val errorConsumer: Consumer<Throwable>,
    private val postId: String
): DataSource.Factory<String, Comment.CommentEntity>() {

    /**
     * Called again after each invalidation, because an invalidated data source cannot be reused.
     */
    override fun create(): DataSource<String, Comment.CommentEntity> {
        return CommentPagingDataSource(
            newsRepository, disposables,
            errorConsumer,
            postId
        )
    }

}

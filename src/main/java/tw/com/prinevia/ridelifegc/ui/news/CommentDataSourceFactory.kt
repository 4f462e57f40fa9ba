package tw.com.prinevia.ridelifegc.ui.news

import g.j.d
import j.a.u0.b
import j.a.x0.g_2
import tw.com.prinevia.ridelifegc.model.news.Comment
import tw.com.prinevia.ridelifegc.model.news.NewsRepository

class CommentDataSourceFactory(
    private val newsRepository: NewsRepository,
    private val disposables: b,
    private val errorConsumer: g_2<Throwable>,
    private val postId: String
): d.b<String, Comment.CommentEntity>() {

    /**
     * Each call returns a new data source that shares this factory's repository, disposables,
     * errorConsumer and postId.
     */
    override fun a(): d<String, Comment.CommentEntity> {
        return CommentPagingDataSource(
            newsRepository, disposables,
            errorConsumer,
            postId
        )
    }

}

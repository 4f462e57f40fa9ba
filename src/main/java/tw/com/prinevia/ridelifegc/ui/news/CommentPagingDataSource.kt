package tw.com.prinevia.ridelifegc.ui.news

import g.j.e
import j.a.u0.b
import j.a.x0.g_2
import tw.com.prinevia.ridelifegc.model.news.Comment
import tw.com.prinevia.ridelifegc.model.news.NewsRepository

/**
 * Each comment is keyed by its commentId, and the later fetch reads its start point from params.a.
 */
class CommentPagingDataSource(
    private val newsRepository: NewsRepository,
    private val disposables: b,
    private val errorConsumer: g_2<Throwable>,
    private val postId: String
): e<String, Comment.CommentEntity>() {

    override fun a(item: Comment.CommentEntity): String {
        return item.commentId
    }

    override fun a(
        params: e.e_2<String>,
        callback: e.c<Comment.CommentEntity>
    ) {
        // Fetches by postId alone, without reading params. On failure only errorConsumer runs and
        // callback gets no result.
        disposables.b(newsRepository.getComments(postId)
            .subscribeOn(j.a.e1.b.b())
            .subscribe(
                {
                    callback.a(it)
                },
                errorConsumer
            )
        )

    }

    override fun a(
        params: e.f_2<String>,
        callback: e.a<Comment.CommentEntity>
    ) {
        // Fetches the comments that come after the key in params.a, for the same postId.
        disposables.b(newsRepository.getCommentsAfter(postId, params.a)
            .subscribeOn(j.a.e1.b.b())
            .subscribe(
                {
                    callback.a(it)
                },
                errorConsumer
            )
        )
    }

    override fun b(
        params: e.f_2<String>,
        callback: e.a<Comment.CommentEntity>
    ) {

    }

    companion object {
        private val className = CommentPagingDataSource::class.java.simpleName
    }

}

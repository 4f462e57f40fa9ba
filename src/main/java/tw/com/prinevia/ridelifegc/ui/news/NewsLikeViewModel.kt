/*
 * Fetches the post's like list from NewsRepository on the io scheduler and posts it to
 * likesLiveData. The loading flag goes true before the request and false when it ends, whether it
 * succeeds or fails. getLike and getLikeCount read the last posted list, so the count is 0 before
 * the first result.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.news.Like
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

/**
 * Holds the users who liked one post; LikeListAdapter reads its rows from here.
 */
class NewsLikeViewModel(
    application: Application,
    private val postId: String,
    private val newsRepository: NewsRepository,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    private val likes = MutableLiveData<List<Like.LikeListEntity>>()

    val likesLiveData: LiveData<List<Like.LikeListEntity>> = likes

    fun loadLikes() {
        booleanEvents.value = Event(true)
        disposables.add(
            newsRepository.getLikes(postId)
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(Schedulers.io())
                .subscribe(likes::postValue, errorHandler)
        )
    }

    /**
     * orEmpty turns a missing list into an empty one, so any position then throws
     * IndexOutOfBoundsException; callers must stay below getLikeCount.
     */
    fun getLike(position: Int): Like.LikeListEntity = likes.value.orEmpty()[position]

    fun getLikeCount(): Int = likes.value?.size ?: 0
}

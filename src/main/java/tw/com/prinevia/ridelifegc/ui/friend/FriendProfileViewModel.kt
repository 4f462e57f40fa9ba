/*
 * Loads one user by id as soon as the view model is built and sends the result to friendUser or
 * nonFriendUser depending on user.isFriend, each wrapped in an Event. booleanEvents, disposables
 * and errorHandler come from BaseViewModel: booleanEvents is set true before the request and false
 * once it ends, and the subscription is kept in disposables.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class FriendProfileViewModel(application: Application,
                             private val userId: String,
                             private val friendRepository: FriendRepository,
                             sharedPreference: AppPreferences)
    : BaseViewModel(application, sharedPreference) {

    private val mutableNonFriendUser: MutableLiveData<Event<User>> = MutableLiveData()
    val nonFriendUser: LiveData<Event<User>> = mutableNonFriendUser

    private val mutableFriendUser: MutableLiveData<Event<User>> = MutableLiveData()
    val friendUser: LiveData<Event<User>> = mutableFriendUser

    private val mutableRefreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = mutableRefreshEvent

    private val mutableCompleted = MutableLiveData<Boolean>()
    val completed: LiveData<Boolean> = mutableCompleted

    init {
        // Starts false and turns true only when the repository stream completes, not on error.
        mutableCompleted.value = false

        loadFriend()
    }

    private fun loadFriend() {
        // Uses setValue, so construction has to happen on the main thread.
        booleanEvents.value = Event(true)
        disposables.add(friendRepository
            .getUser(userId)
            .doFinally { booleanEvents.postValue(Event(false)) }
            .doOnComplete { mutableCompleted.postValue(true) }
            .subscribeOn(Schedulers.io())
            .subscribe(FunctionConsumer { user ->
                if (user.isFriend) mutableFriendUser.postValue(Event(user))
                else mutableNonFriendUser.postValue(Event(user))
            }, errorHandler))
    }

    fun refresh() {
        // Emits an event only; no new request to the repository is made here.
        mutableRefreshEvent.value = Event(Unit)
    }
}

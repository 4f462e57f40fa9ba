/*
 * Holds the friend status, the honors and the one-shot navigation events for one user's detail
 * screen. The status starts from the user's isFriend and invited flags, and the honors load once
 * at construction. The button handler then sends or cancels an invitation on the io scheduler. It
 * raises the inherited progress event first and posts its end in doFinally. Results arrive off the
 * main thread, so they are posted with postValue. Every subscription is added to the inherited
 * disposables, and errors go to errorHandler.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.model.honor.Honor
import tw.com.prinevia.ridelifegc.model.honor.HonorRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class FriendViewModel(application: Application,
                      private val user: User,
                      private val friendRepository: FriendRepository,
                      private val honorRepository: HonorRepository,
                      sharedPreference: AppPreferences) : BaseViewModel(application, sharedPreference) {

    val recordUserEvent: LiveData<Event<User>> get() = _recordUserEvent
    private val _recordUserEvent = MutableLiveData<Event<User>>()

    val bestRecordUserEvent: LiveData<Event<User>> get() = _bestRecordUserEvent
    private val _bestRecordUserEvent = MutableLiveData<Event<User>>()

    val honorsResult: LiveData<Event<ArrayList<Honor>>> get() = _honorsResult
    private val _honorsResult = MutableLiveData<Event<ArrayList<Honor>>>()
    /**
     * Empty until loadHonors succeeds, so calling publishHonors before then sends an empty list.
     */
    private var honors: List<Honor> = listOf()

    val honorImageIds: LiveData<List<String>> get() = honorImageIdsLive
    private val honorImageIdsLive = MutableLiveData<List<String>>()

    val friendStatus: LiveData<FriendStatus> get() = _friendStatus
    private val _friendStatus = MutableLiveData<FriendStatus>()

    init {
        // isFriend wins when both flags are set. INVITATION_HAS_BEEN_RECEIVED is never chosen
        // here.
        _friendStatus.value = when {
            user.isFriend -> FriendStatus.FRIEND
            user.invited -> FriendStatus.INVITATION_HAS_BEEN_SENT
            else -> FriendStatus.NOT_FRIEND
        }
        loadHonors()
    }

    fun requestOpenBestRecord() {
        _bestRecordUserEvent.value = Event(user)
    }

    fun onFriendButtonClick() {
        // A received invitation is answered like no relation, by sending an invitation. For FRIEND
        // or a null status nothing happens.
        when (_friendStatus.value) {
            FriendStatus.INVITATION_HAS_BEEN_RECEIVED,
            FriendStatus.NOT_FRIEND -> {
                sendInvitation()
            }
            FriendStatus.INVITATION_HAS_BEEN_SENT -> {
                cancelInvitation()
            }
            else -> {
            }
        }
    }

    fun publishHonors() {
        // Copies into an ArrayList, the type that the honors event carries.
        _honorsResult.value = Event(ArrayList(honors))
    }

    private fun sendInvitation() {
        // Set synchronously so the dialog appears at once. The matching false event is posted from
        // doFinally on both success and error.
        booleanEvents.value = Event(true)
        // The add call's own result is not read. The user is fetched again, and the new status
        // comes from the returned flags; for example, isFriend false with invited true gives
        // INVITATION_HAS_BEEN_SENT.
        disposables.add(friendRepository.addFriend(user.id)
                .flatMapObservable { friendRepository.getUser(user.id) }
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    // Becoming a friend also fires recordUserEvent with the originally passed
                    // user. The fragment uses this event to swap in the added-friend detail.
                    if (it.isFriend) {
                        _friendStatus.postValue(FriendStatus.FRIEND)
                        _recordUserEvent.postValue(Event(user))
                    } else {
                        if (it.invited) {
                            _friendStatus.postValue(FriendStatus.INVITATION_HAS_BEEN_SENT)
                        } else {
                            _friendStatus.postValue(FriendStatus.NOT_FRIEND)
                        }
                    }
                }, errorHandler))
    }

    private fun loadHonors() {
        disposables.add(honorRepository.getHonors(user.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    honors = it
                    // Only image ids reach the view, while the full list is kept for
                    // publishHonors.
                    honorImageIdsLive.postValue(it.map { it.imageId })
                }, errorHandler))
    }

    private fun cancelInvitation() {
        booleanEvents.value = Event(true)
        disposables.add(friendRepository.deleteFriend(user.id)
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    // A successful delete sets NOT_FRIEND without fetching the user again.
                    _friendStatus.postValue(FriendStatus.NOT_FRIEND)
                }, errorHandler))
    }

}

/*
 * Drives the favorite-bike list screen: it loads the user's bikes once at construction, keeps them
 * default-first in bikes, and tracks the shown bike through currentBike and the
 * hasPrevious/hasNext paging flags. Each user action does one of three things: it passes straight
 * through as an Event-wrapped LiveData for the view, it is rejected with an error toast when the
 * bike's default flag or status forbids it, or it runs a BikeRepository call on a background
 * scheduler. Those calls set booleanEvents to true on the main thread, then post false and any
 * result events from the worker thread.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.comparisons.compareValues
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class FavoriteBikeViewModel(
        application: Application,
        private val bikeRepository: BikeRepository,
        sharedPreference: AppPreferences
): BaseViewModel(application, sharedPreference) {
    private val _bikeDetailEvent = MutableLiveData<Event<Bike>>()
    private val _backEvent = MutableLiveData<Event<Unit>>()
    private val _editEvent = MutableLiveData<Event<Bike>>()
    private val _showDetailEvent = MutableLiveData<Event<Bike>>()
    private val _openBikeEvent = MutableLiveData<Event<Bike>>()
    private val _frameNumberInput = MutableLiveData<Event<String>>()
    private val _selectedEvent = MutableLiveData<Event<Bike>>()
    private val _transferEvent = MutableLiveData<Event<Bike>>()
    private val _reportMissingEvent = MutableLiveData<Event<Unit>>()
    private val _cancelMissingEvent = MutableLiveData<Event<Unit>>()
    private val _deleteEvent = MutableLiveData<Event<Bike>>()
    private val _defaultEvent = MutableLiveData<Event<Bike>>()
    private val _missingCancelledEvent = MutableLiveData<Event<Unit>>()
    private val _bikes = MutableLiveData<List<Bike>>()
    private val _currentBike = MutableLiveData<Bike>()
    /**
     * Transformations.map keeps these in step with _currentBike, mapping each new bike to its name
     * or type while the result is observed.
     */
    private val _currentBikeName = Transformations.map(_currentBike) { bike -> bike.name }
    private val _currentBikeType = Transformations.map(_currentBike) { bike -> bike.type }
    private val _hasPrevious = MutableLiveData<Boolean>()
    private val _hasNext = MutableLiveData<Boolean>()
    private val _deletedEvent = MutableLiveData<Event<Unit>>()
    private val _dismissEvent = MutableLiveData<Event<Unit>>()

    val selectedEvent: LiveData<Event<Bike>> = _selectedEvent

    val transferEvent: LiveData<Event<Bike>> = _transferEvent

    val bikes: LiveData<List<Bike>> = _bikes

    val defaultEvent: LiveData<Event<Bike>> = _defaultEvent

    val missingCancelledEvent: LiveData<Event<Unit>> = _missingCancelledEvent

    val currentBike: LiveData<Bike> = _currentBike

    val currentBikeName: LiveData<String> = _currentBikeName

    val currentBikeType: LiveData<String> = _currentBikeType

    val deleteEvent: LiveData<Event<Bike>> = _deleteEvent

    val deletedEvent: LiveData<Event<Unit>> = _deletedEvent

    val hasPrevious: LiveData<Boolean> = _hasPrevious

    val frameNumberInput: LiveData<Event<String>> = _frameNumberInput

    val editEvent: LiveData<Event<Bike>> = _editEvent

    val bikeDetailEvent: LiveData<Event<Bike>> = _bikeDetailEvent

    val showDetailEvent: LiveData<Event<Bike>> = _showDetailEvent

    val backEvent: LiveData<Event<Unit>> = _backEvent

    val openBikeEvent: LiveData<Event<Bike>> = _openBikeEvent

    val reportMissingEvent: LiveData<Event<Unit>> = _reportMissingEvent

    val cancelMissingEvent: LiveData<Event<Unit>> = _cancelMissingEvent

    val hasNext: LiveData<Boolean> = _hasNext

    val dismissEvent: LiveData<Event<Unit>> = _dismissEvent

    init {
        _hasPrevious.value = false
        _hasNext.value = false
        loadBikes()
    }

    /**
     * Returns quietly for a bike that is already default and refuses any status other than "0".
     * The sync has no observeOn, so the success path runs on an io thread: it uses postValue, and
     * refreshDefaultFlags runs off the main thread. The loading flag is cleared by doOnError on
     * failure and by the success action otherwise.
     */
    fun setDefaultBike(bike: Bike) {
        if (bike.isDefault)
            return

        if (bike.status != "0") {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_missing_bike_cannot_to_default))
            return
        }

        booleanEvents.value = Event(true)

        disposables.add(bikeRepository.syncBike(bike)
                .doOnError(Consumer<Throwable> { booleanEvents.postValue(Event(false)) })
                .subscribeOn(Schedulers.io())
                .subscribe(Action {
                    refreshDefaultFlags(bike)
                    successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_change_default_bike)))
                    booleanEvents.postValue(Event(false))
                }, errorHandler))
    }

    fun openBike(bike: Bike) {
        _openBikeEvent.value = Event(bike)
    }

    fun showDetail(bike: Bike) {
        _showDetailEvent.value = Event(bike)
    }

    /**
     * Unbinds by the bike's QR code id and frame number; doFinally clears the loading flag after
     * either success or error, and only success posts the dismiss event.
     */
    fun reportMissing(bike: Bike) {
        booleanEvents.value = Event(true)
        disposables.add(bikeRepository.unbindBike(bike.qrcodeId, bike.frameNumber)
                .doFinally(Action { booleanEvents.postValue(Event(false))})
                .subscribeOn(Schedulers.io())
                .subscribe(Action {
                    _dismissEvent.postValue(Event(Unit))
                }, errorHandler))

    }

    fun cancelMissing(bike: Bike) {
        booleanEvents.value = Event(true)
        disposables.add(bikeRepository.deleteBike(bike.id)
                .doFinally(Action { booleanEvents.postValue(Event(false))})
                .subscribeOn(Schedulers.io())
                .subscribe(Action {
                    _missingCancelledEvent.postValue(Event(Unit))
                    successToastEvents.postValue(Event(SuccessToastMessage((R.string.success_cancel_missing_bike))))
                }, errorHandler))
    }

    /**
     * Unlike the other requests, this one observes on the main thread, which is why the success
     * toast can be set with value directly instead of posted.
     */
    fun deleteBike(bike: Bike) {
        booleanEvents.value = Event(true)
        disposables.add(bikeRepository.removeBike(bike.id)
                .doFinally(Action { booleanEvents.postValue(Event(false))})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    _deletedEvent.postValue(Event(Unit))
                    successToastEvents.value = Event(SuccessToastMessage(R.string.success_delete_bike))
                }, errorHandler))
    }

    /**
     * The default check runs first, so a default bike that also has a status other than "0" gets
     * the cannot-transfer message rather than the missing-bike one.
     */
    fun transferBike(bike: Bike) {
        if (bike.isDefault) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_cannot_transfer_bike))
            return
        }

        if (bike.status != "0") {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_missing_bike_cannot_transfer))
            return
        }

        _transferEvent.value = Event(bike)
    }

    fun requestDefault(bike: Bike) {
        _defaultEvent.value = Event(bike)
    }

    fun editBike(bike: Bike) {
        _editEvent.value = Event(bike)
    }

    /**
     * Default bikes are refused here, before deleteEvent is ever emitted; other bikes go out on
     * deleteEvent.
     */
    fun requestDelete(bike: Bike) {
        if (bike.isDefault) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_cannot_delete_default_bike))
            return
        }

        _deleteEvent.value = Event(bike)
    }

    fun showDetailBike(bike: Bike) {
        _bikeDetailEvent.value = Event(bike)
    }

    /**
     * Sets the paging flags before currentBike, so observers of currentBike already see the flags
     * for the new index.
     */
    fun onBikeChanged(index: Int) {
        updateNavigation(index)
        selectBikeAt(index)
    }

    fun setFrameNumber(frameNumber: String) {
        _frameNumberInput.value = Event(frameNumber)
    }

    fun triggerReportMissing() {
        _reportMissingEvent.value = Event(Unit)
    }

    fun triggerCancelMissing() {
        _cancelMissingEvent.value = Event(Unit)
    }

    fun triggerBack() {
        _backEvent.value = Event(Unit)
    }

    /**
     * Status "1" or "2" returns without any message, while a default bike gets an error toast;
     * only a non-default bike with some other status reaches selectedEvent.
     */
    fun selectBike(bike: Bike) {
        with(bike) {
            if (status.equals("1") || status.equals("2")) {
                return
            }

            if (isDefault) {
                errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_cannot_missing_default_bike))
                return
            }

            _selectedEvent.value = Event(bike)
        }
    }

    /**
     * hasNext is false only when index is the last position. With three bikes, index 0 gives
     * hasPrevious false and hasNext true, and index 2 gives hasPrevious true and hasNext false.
     */
    private fun updateNavigation(index: Int) {
        val size = _bikes.value?.size ?: 0
        _hasNext.value = if (index == (size - 1)) false else true
        _hasPrevious.value = index > 0
    }

    /**
     * Throws IllegalStateException when no list has been loaded yet, and get throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    private fun selectBikeAt(index: Int) {
        _bikes.value?.get(index)?.let {
            _currentBike.value = it
        } ?: throw IllegalStateException("getBike error occurred")
    }

    /**
     * Sets isDefault in place on every loaded bike so that only bikes whose id matches are true;
     * for example, moving the default from A to B clears A and sets B. It then posts a copy so
     * observers receive a new list instance.
     */
    @WorkerThread
    private fun refreshDefaultFlags(bike: Bike) {
        val bikes = _bikes.value ?: throw IllegalStateException("bikes cannot null")
        bikes.forEach { it.isDefault = it.id == bike.id }
        _bikes.postValue(bikes.toList())
    }

    /**
     * Runs on a new thread, so results are posted rather than set. The first sorted bike becomes
     * currentBike, and hasNext turns true only when there are two or more bikes; an empty list
     * leaves currentBike unset and hasNext false.
     */
    private fun loadBikes() {
        booleanEvents.value = Event(true)
        disposables.add(bikeRepository.getBikes()
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribeOn(Schedulers.newThread())
                .subscribe({ list ->
                    val bikes = list.sortedWith(DefaultFirstComparator())
                    if (bikes.isNotEmpty()) _currentBike.postValue(bikes[0])
                    if (bikes.size > 1) _hasNext.postValue(true)
                    _bikes.postValue(bikes)
                }, errorHandler))
    }

    // Orders the default bike before the others
    class DefaultFirstComparator<T : Bike> : Comparator<T> {
        /**
         * compareValues orders false before true, so swapping the arguments puts a default bike
         * first: a default first bike and a non-default second bike give compareValues(false,
         * true), which is negative.
         */
        override fun compare(first: T, second: T): Int {
            return compareValues(second.isDefault, first.isDefault)
        }
    }
}

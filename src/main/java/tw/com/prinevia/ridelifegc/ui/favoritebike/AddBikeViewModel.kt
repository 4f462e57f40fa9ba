/*
 * Collects a new bike's data and saves it, uploading its picture when one was chosen. addBike()
 * checks hasCompleteBikeInfo, builds the add call from the base class repository, and chains the
 * upload on the id that call returns. On success it posts an added event and a success toast;
 * failures go to errorHandler, and the loading flag is cleared in doFinally either way. The
 * screen's close request travels separately through dismissEvent.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class AddBikeViewModel(
    application: Application,
    bikeRepository: BikeRepository,
    imageRepository: ImageRepository,
    sharedPreference: AppPreferences
) :
    FavoriteBikeBaseViewModel(bikeRepository, imageRepository, application, sharedPreference) {
    /**
     * selectedBike returns this same instance on every read, so fields set through it are the ones
     * addBike sends.
     */
    private val newBike = NormalBike()
    private val dismissEvent = MutableLiveData<Event<Unit>>()
    private val addedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Starts as true; isEditable reports whatever setLoading last stored here.
     */
    private var activated = true

    override val selectedBike: NormalBike
        get() = newBike

    override val isEditable: Boolean
        get() = activated

    override fun setLoading(loading: Boolean) {
        activated = loading
    }

    fun addBike() {
        if (!hasCompleteBikeInfo()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_data_not_completed))
            return
        }

        val addBikeObservable = getBikeRepository().addBike(selectedBike)
        // Upload the picture under the new bike's id only when one was picked
        val flowable = if (selectedBike.pictureForAdd != Uri.EMPTY) {
            addBikeObservable.flatMap { id -> uploadImage(selectedBike.pictureForAdd, "userBike", id) }
        } else {
            addBikeObservable
        }

        // Raised only after validation passes, so an incomplete bike shows the error toast without
        // a loading dialog.
        booleanEvents.value = Event(true)
        disposables.add(flowable.doFinally { booleanEvents.postValue(Event(false)) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Both the added event and the toast are posted only when the add and any upload
                // succeed.
                addedEvent.postValue(Event(Unit))
                successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_add_bike)))
            }, errorHandler))
    }

    fun getAddedEvent(): LiveData<Event<Unit>> = addedEvent

    fun getDismissEvent(): LiveData<Event<Unit>> = dismissEvent

    /**
     * Emits a one-shot event for the screen to close itself; it does not cancel an add already in
     * flight.
     */
    fun dismiss() {
        dismissEvent.value = Event(Unit)
    }
}

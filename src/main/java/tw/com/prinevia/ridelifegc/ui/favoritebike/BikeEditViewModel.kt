/*
 * Edits one existing bike on top of FavoriteBikeBaseViewModel. The given Bike is turned into a
 * NormalBike once, and screens read and change it through selectedBike. saveBike checks the bike
 * is complete, updates it through the repository and, if a new picture was picked, uploads that
 * picture afterwards. It reports progress, success and errors through the base class's LiveData
 * events.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikeEditViewModel(
    bike: Bike,
    bikeRepository: BikeRepository,
    imageRepository: ImageRepository,
    application: Application,
    sharedPreference: AppPreferences
) : FavoriteBikeBaseViewModel(bikeRepository, imageRepository, application, sharedPreference) {
    /**
     * Converted only once, so selectedBike returns the same instance every time. saveBike sends
     * whatever that instance holds when it runs.
     */
    private val _normalBike: NormalBike = bike.toNormalBike()

    private var _editable = false
    private val _saveResult = MutableLiveData<Event<Unit>>()

    override val selectedBike: NormalBike
        get() = _normalBike

    override val isEditable: Boolean
        get() = _editable

    val saveResult: LiveData<Event<Unit>>
        get() = _saveResult

    /**
     * isEditable reports the last value passed here and starts as false.
     */
    override fun setLoading(value: Boolean) {
        _editable = value
    }

    fun saveBike() {
        // An incomplete bike shows an error toast and returns before any repository call is made.
        if (!hasCompleteBikeInfo()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_data_not_completed))
            return
        }

        var task = getBikeRepository().updateBike(selectedBike)
        // A newly picked picture is uploaded once the bike itself is updated
        if (selectedBike.pictureForAdd != Uri.EMPTY)
            task = task.flatMap { uploadImage(selectedBike.pictureForAdd, "userBike", selectedBike.id) }

        // Set with value on the calling thread before subscribing. The reset in doFinally uses
        // postValue because it may run on the io scheduler thread.
        booleanEvents.value = Event(true)
        disposables.add(task
            .doFinally { booleanEvents.postValue(Event(false)) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_update_bike)))
                // Reached only when the update and any upload both succeed. A failure in either
                // step goes to errorHandler, so saveResult does not fire.
                _saveResult.postValue(Event(Unit))
            }, errorHandler))
    }
}

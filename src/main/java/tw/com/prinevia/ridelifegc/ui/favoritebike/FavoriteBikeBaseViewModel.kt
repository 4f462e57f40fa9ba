/*
 * Holds the shared event plumbing for screens that view or edit a single favorite bike. Each
 * public action method wraps Unit in an Event and sets it on a private MutableLiveData, which is
 * exposed read-only for the view to observe. Subclasses supply the bike being worked on, whether
 * it is editable and how loading is shown, and they build on hasCompleteBikeInfo and uploadImage.
 * The action methods assign value directly, so they must be called on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

abstract class FavoriteBikeBaseViewModel(
        private val bikeRepository: BikeRepository,
        private val imageRepository: ImageRepository,
        application: Application,
        sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    private val _detailEvent = MutableLiveData<Event<Unit>>()
    private val _backEvent = MutableLiveData<Event<Unit>>()
    private val _deleteEvent = MutableLiveData<Event<Unit>>()
    private val _editEvent = MutableLiveData<Event<Unit>>()
    private val _saveEvent = MutableLiveData<Event<Unit>>()
    private val _submitEvent = MutableLiveData<Event<Unit>>()

    /**
     * Exposes the constructor-injected repository to subclasses, since the property itself is
     * private.
     */
    protected fun getBikeRepository() = bikeRepository

    val submitEvent: LiveData<Event<Unit>> = _submitEvent

    val deleteEvent: LiveData<Event<Unit>> = _deleteEvent

    val editEvent: LiveData<Event<Unit>> = _editEvent

    val detailEvent: LiveData<Event<Unit>> = _detailEvent

    val backEvent: LiveData<Event<Unit>> = _backEvent

    val saveEvent: LiveData<Event<Unit>> = _saveEvent

    /**
     * Reads the subclass's selectedBike and needs all three of brand, tireSize and name to be
     * non-empty; for example, brand "X", tireSize "" and name "Y" gives false.
     */
    protected fun hasCompleteBikeInfo(): Boolean {
        return with(selectedBike) {
            brand.isNotEmpty() && tireSize.isNotEmpty() && name.isNotEmpty()
        }
    }

    abstract val selectedBike: NormalBike

    abstract val isEditable: Boolean

    abstract fun setLoading(loading: Boolean)

    fun submit() {
        _submitEvent.value = Event(Unit)
    }

    fun delete() {
        _deleteEvent.value = Event(Unit)
    }

    fun edit() {
        _editEvent.value = Event(Unit)
    }

    fun showDetail() {
        _detailEvent.value = Event(Unit)
    }

    fun goBack() {
        _backEvent.value = Event(Unit)
    }

    // Upload failures are only logged; the stream still emits Unit
    protected fun uploadImage(imageUri: Uri, type: String, associateId: String): Observable<Unit>
            = imageRepository.uploadImage(imageUri, type, associateId)
            .map {  }
            .onErrorResumeNext(Function<Throwable, ObservableSource<out Unit>> { throwable ->
                throwable.printStackTrace()
                Observable.just(Unit)
            })

    fun save() {
        _saveEvent.value = Event(Unit)
    }
}

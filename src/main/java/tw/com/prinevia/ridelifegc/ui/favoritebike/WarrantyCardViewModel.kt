/*
 * Fetches and exposes the warranty card for one bike, identified by qrcodeId and frameNumber.
 * Loading starts from init, so each ViewModel instance requests the card once at construction. The
 * request runs on the io scheduler, and booleanEvents brackets it, going true and then false in
 * doFinally. Errors go to errorHandler.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.WarrantyCard
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class WarrantyCardViewModel(
    private val bikeRepository: BikeRepository,
    private val qrcodeId: Int,
    private val frameNumber: String,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(
    application,
    sharedPreference
) {
    private val mutableWarrantyCard = MutableLiveData<WarrantyCard>()
    val warrantyCard: LiveData<WarrantyCard>
        get() = mutableWarrantyCard

    init {
        loadWarrantyCard()
    }

    private fun loadWarrantyCard() {
        // setValue runs during construction, so the ViewModel must be created on the main thread.
        booleanEvents.value = Event(true)
        disposables.add(bikeRepository.getWarranty(qrcodeId, frameNumber)
            .doFinally {
                booleanEvents.postValue(Event(false))
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Only a successful fetch updates warrantyCard; after an error it keeps its
                    // previous value, which stays null if nothing was ever loaded.
                    mutableWarrantyCard.postValue(it)
                },
                errorHandler
            ))
    }
}

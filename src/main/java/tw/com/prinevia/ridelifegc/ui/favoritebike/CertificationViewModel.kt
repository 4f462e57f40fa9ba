/*
 * Loads one certification for a certification id and frame number on creation, publishes it
 * through certification, and toggles booleanEvents around the request.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.Certification
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class CertificationViewModel(
        private val bikeRepository: BikeRepository,
        private val certificationId: Int,
        private val frameNumber: String,
        application: Application,
        sharedPreference: AppPreferences)
    : BaseViewModel(application, sharedPreference)
{
    private val certificationLiveData = MutableLiveData<Certification>()
    val certification : LiveData<Certification>
        get() = certificationLiveData

    init {
        loadCertification()
    }

    private fun loadCertification() {
        // Uses setValue, so construction must happen on the main thread. The true event goes out
        // before the request starts.
        booleanEvents.value = Event(true)
        // doFinally posts the false event after success and after error alike. The request runs on
        // the io scheduler, so its result is delivered with postValue.
        disposables.add(bikeRepository.getCertification(certificationId, frameNumber)
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    certificationLiveData.postValue(it)
                }, errorHandler))
    }
}

/*
 * Exposes the bike detail for one frame number as LiveData and starts loading it as soon as the
 * view model is created.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikeDetailScreenViewModel(
        application: Application,
        bikeRepository: BikeRepository,
        frameNumber: String,
        sharedPreference: AppPreferences)
    : BikeDetailViewModel(application, bikeRepository, sharedPreference)
{
    private val bikeDetailLiveData = MutableLiveData<BikeDetail>()
    val bikeDetail: LiveData<BikeDetail>
        get() = bikeDetailLiveData

    init {
        // postValue lets the inherited consumer deliver results from a background thread. It is
        // assigned before loadBikeDetail so it is in place when loading starts.
        detailConsumer = Consumer { bikeDetailLiveData.postValue(it) }
        loadBikeDetail(frameNumber)
    }
}

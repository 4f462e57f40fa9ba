/*
 * Looks up a bike by a frame number the user enters. It uses the inherited loadBikeDetail and
 * replaces the inherited detailConsumer, so that each BikeDetail it receives is routed into one of
 * two one-shot streams. The bike goes to boundDetail when its bindingStatus is true and to
 * unboundDetail otherwise.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikeFrameViewModel(
    application: Application,
    bikeRepository: BikeRepository,
    sharedPreference: AppPreferences
) : BikeDetailViewModel(application, bikeRepository, sharedPreference) {
    var frameNumber = ""

    private val mutableBoundDetail = MutableLiveData<Event<BikeDetail>>()
    val boundDetail: LiveData<Event<BikeDetail>>
        get() = mutableBoundDetail

    private val mutableUnboundDetail = MutableLiveData<Event<BikeDetail>>()
    val unboundDetail: LiveData<Event<BikeDetail>>
        get() = mutableUnboundDetail

    init {
        // postValue is used because the consumer may be invoked off the main thread; exactly one
        // of the two streams fires per detail.
        detailConsumer = Consumer<BikeDetail> {
            if (it.bindingStatus) {
                mutableBoundDetail.postValue(Event(it))
            } else {
                mutableUnboundDetail.postValue(Event(it))
            }
        }
    }

    fun submitFrameNumber() {
        // An empty frame number raises an error toast and triggers no lookup.
        if (frameNumber.isEmpty()) {
            errorToastResIdEvents.value = Event(
                ErrorToastMessageWithResourceId(
                    R.string.error_input_frame_number
                )
            )
        } else {
            loadBikeDetail(frameNumber)
        }
    }
}

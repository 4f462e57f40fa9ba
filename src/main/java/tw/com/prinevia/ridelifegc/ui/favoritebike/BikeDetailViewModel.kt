/*
 * Base for screens that load one bike's detail by frame number. loadBikeDetail raises the loading
 * flag, fetches on the io scheduler and hands the result to detailConsumer. Errors go to
 * errorHandler, and doFinally clears the loading flag.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

abstract class BikeDetailViewModel(
    application: Application,
    private val bikeRepository: BikeRepository,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    /**
     * Ignores the detail by default; a subclass must assign its own consumer before calling
     * loadBikeDetail, since subscribe takes the instance current at that moment.
     */
    protected var detailConsumer: Consumer<BikeDetail> = EmptyBikeDetailConsumer

    protected fun loadBikeDetail(frameNumber: String) {
        booleanEvents.value = Event(true)
        val flowable = bikeRepository.getBikeDetail(frameNumber)
        disposables.add(flowable.doFinally { booleanEvents.postValue(Event(false)) }
                .subscribeOn(Schedulers.io())
                .subscribe(detailConsumer, errorHandler))
    }
}

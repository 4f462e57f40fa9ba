/*
 * Loads a bike's existing store and product reviews, keeps editable copies of both, and submits
 * each copy separately to BikeRepository once its required scores are set. Loading starts in init,
 * where the two repository streams are zipped, the pair is published as PurchaseReview, and
 * non-empty results replace the editable copies that the setters also write. Each submit checks
 * its scores first, then sets the inherited booleanEvents to true before the request and false in
 * doFinally. Success is reported through that review's own saved event plus a success toast, and
 * failure through the inherited errorHandler.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.BiFunction
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.ProductReview
import tw.com.prinevia.ridelifegc.model.favoritebike.StoreReview
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikeReviewViewModel(
    private val bikeRepository: BikeRepository,
    private val bikeId: Int,
    private val frameNumber: String,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    /**
     * Holds the pair exactly as the server returned it, empty reviews included, while storeReview
     * and productReview below hold the copies being edited.
     */
    private val purchaseReview = MutableLiveData<PurchaseReview>()
    private val reviewLoaded = MutableLiveData<Boolean>()
    /**
     * These five signals carry no data; each send method sets an Event(Unit) for observers, and
     * nothing in this class reads them back.
     */
    private val performanceSignal = MutableLiveData<Event<Unit>>()
    private val priceSignal = MutableLiveData<Event<Unit>>()
    private val attitudeSignal = MutableLiveData<Event<Unit>>()
    private val exteriorSignal = MutableLiveData<Event<Unit>>()
    private val technicianSignal = MutableLiveData<Event<Unit>>()
    private val productSaved = MutableLiveData<Event<Unit>>()
    private val storeSaved = MutableLiveData<Event<Unit>>()

    /**
     * Start as default-constructed reviews and are replaced by the setters or by a non-empty
     * loaded review; each submit sends whatever object is held here at call time.
     */
    private var storeReview = StoreReview()
    private var productReview = ProductReview()

    data class PurchaseReview(
        val storeReview: StoreReview,
        val productReview: ProductReview
    )

    init {
        loadReviews()
    }

    /**
     * zip waits for one emission from each repository stream and pairs them; if either stream
     * errors, no pair is formed and errorHandler receives the error. The combiner runs on the io
     * scheduler, which is why it uses postValue.
     */
    private fun loadReviews() {
        booleanEvents.value = Event(true)

        disposables.add(
            Observable.zip(
                bikeRepository.getStoreReview(bikeId),
                bikeRepository.getProductReview(bikeId),
                BiFunction<StoreReview, ProductReview, Unit> { storeReview, productReview ->
                    purchaseReview.postValue(PurchaseReview(storeReview, productReview))

                    // Only replace the editable reviews when the server returned an existing one
                    if (storeReview != StoreReview.empty()) {
                        // A non-empty server review overwrites any value set through the setters
                        // before the load finished.
                        setStoreReview(storeReview)
                    }

                    if (productReview != ProductReview.EMPTY) {
                        setProductReview(productReview)
                    }
                }
            ).doFinally {
                // Clears the loading flag on completion, error or disposal alike.
                booleanEvents.postValue(Event(false))
            }.subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Set once per zipped pair, after the combiner has already posted
                        // purchaseReview.
                        reviewLoaded.postValue(true)
                    },
                    errorHandler
                )
        )
    }

    fun setProductReview(productReview: ProductReview) {
        this.productReview = productReview
    }

    fun setStoreReview(storeReview: StoreReview) {
        this.storeReview = storeReview
    }

    fun getExteriorSignal(): LiveData<Event<Unit>> {
        return exteriorSignal
    }

    fun getPerformanceSignal(): LiveData<Event<Unit>> {
        return performanceSignal
    }

    fun getReviewLoaded(): LiveData<Boolean> {
        return reviewLoaded
    }

    fun getPriceSignal(): LiveData<Event<Unit>> {
        return priceSignal
    }

    fun getAttitudeSignal(): LiveData<Event<Unit>> {
        return attitudeSignal
    }

    fun getPurchaseReview(): LiveData<PurchaseReview> {
        return purchaseReview
    }

    fun getProductReview(): ProductReview {
        return productReview
    }

    fun getProductSaved(): LiveData<Event<Unit>> {
        return productSaved
    }

    fun getStoreSaved(): LiveData<Event<Unit>> {
        return storeSaved
    }

    fun getStoreReview(): StoreReview {
        return storeReview
    }

    fun getTechnicianSignal(): LiveData<Event<Unit>> {
        return technicianSignal
    }

    /**
     * Uses value rather than postValue, so the send methods must be called on the main thread.
     */
    fun sendExteriorSignal() {
        exteriorSignal.value = Event(Unit)
    }

    fun sendPerformanceSignal() {
        performanceSignal.value = Event(Unit)
    }

    fun sendPriceSignal() {
        priceSignal.value = Event(Unit)
    }

    fun sendAttitudeSignal() {
        attitudeSignal.value = Event(Unit)
    }

    /**
     * Validation runs before any request: with exterior 3, performance 0 and price 4,
     * isProductComplete is false, an error toast is set and the repository is not called.
     */
    fun submitProductReview() {
        if (!isProductComplete()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_review_not_completed))
            return
        }

        booleanEvents.value = Event(true)

        disposables.add(
            bikeRepository.submitProductReview(productReview, bikeId, frameNumber)
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    {
                        // productSaved and the toast are posted only on success; a failure goes to
                        // errorHandler and emits neither.
                        productSaved.postValue(Event(Unit))
                        successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_review)))
                    },
                    errorHandler
                )
        )
    }

    /**
     * Same flow as submitProductReview, except that only attitude and technician must be above
     * zero.
     */
    fun submitStoreReview() {
        if (!isStoreComplete()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_review_not_completed))
            return
        }

        booleanEvents.value = Event(true)

        disposables.add(
            bikeRepository.submitStoreReview(storeReview, bikeId, frameNumber)
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    {
                        storeSaved.postValue(Event(Unit))
                        successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_review)))
                    },
                    errorHandler
                )
        )
    }

    fun sendTechnicianSignal() {
        technicianSignal.value = Event(Unit)
    }

    /**
     * A score counts as set only when it is greater than zero, so 0 or any negative value blocks
     * submission.
     */
    private fun isProductComplete(): Boolean {
        return productReview.exterior > 0 && productReview.performance > 0 && productReview.price > 0
    }

    private fun isStoreComplete(): Boolean {
        return storeReview.attitude > 0 && storeReview.technician > 0
    }
}

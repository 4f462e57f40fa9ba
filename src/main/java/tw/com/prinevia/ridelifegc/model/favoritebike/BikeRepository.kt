/*
 * Front for favorite-bike operations: most calls pass straight to the remote
 * FavoriteBikeRepository, while the locally kept Bike is read and written through the
 * BikeDataSource. syncBike and updateBike write the local copy only after the remote call emits,
 * so a failed request leaves it unchanged. fetchBindUrl joins the remote bind URL with a D-Line
 * token. The review getters turn error code E0310 into an empty review instead of an error.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.Calendar
import tw.com.prinevia.ridelifegc.error.AppException
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.util2.toJson
import tw.com.prinevia.ridelifegc.util2.toMap

open class BikeRepository(
        private val realmBikeDataSource: BikeDataSource,
        private val remoteBikeDataSource: FavoriteBikeRepository,
        private val dlineRepository: DlineRepository) {

    /**
     * Read from Calendar on every access rather than cached; addBike uses it as the fallback year.
     */
    protected open val currentYear: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.YEAR)
        }

    /**
     * The local save runs in doOnNext, so it happens only when the remote change emits;
     * ignoreElements leaves the caller with just completion or the remote error.
     */
    fun syncBike(bike: Bike): Completable {
        return remoteBikeDataSource.changeDefaultBike(bike.id)
                .doOnNext { saveBike(bike) }
                .ignoreElements()
    }

    fun saveBike(bike: Bike) {
        realmBikeDataSource.save(bike)
    }

    /**
     * Reads only the local copy, with no remote call; null when nothing has been saved.
     */
    fun getBike(): Bike? {
        return realmBikeDataSource.load()
    }

    fun getBikes(): Observable<List<Bike>> {
        return remoteBikeDataSource.getBikes()
    }

    fun sendSms(sms: String): Completable {
        return remoteBikeDataSource.receiveBike(sms)
    }

    fun fetchBindUrl(id: Int, frameNumber: String, verificationCode: String): Observable<String> {
        val getUrl = remoteBikeDataSource.bindBike(id, frameNumber, verificationCode)
        // A non-empty URL gets the D-Line token appended; if the token fails, the bare URL is used
        return getUrl.flatMap { url ->
            if (url.isNotEmpty()) {
                // UrlPrefixer puts the URL in front of the token with no separator, e.g. url "A"
                // and token "T" give "AT".
                dlineRepository.getDlineToken()
                        .map(UrlPrefixer(url))
                        .onErrorReturn(UrlFallbackOnError(url))
            }
            else {
                // An empty URL goes out unchanged and no token is requested.
                Observable.just(url)
            }
        }
    }

    fun getBikeDetail(frameNumber: String): Observable<BikeDetail> {
        return remoteBikeDataSource.getBikeDetail(frameNumber)
    }

    fun activateStore(typeId: Int, frameNumber: String, activationCode: String): Observable<BikeStore> {
        return remoteBikeDataSource.activateBike(typeId, frameNumber, activationCode)
    }

    fun confirmActivation(id: Int, frameNumber: String, activationCode: String): Observable<String> {
        return remoteBikeDataSource.searchVerification(id, frameNumber, activationCode)
    }

    fun addBike(bike: NormalBike): Observable<String> {
        // When validYear() is false, the caller's own object is changed to the current year before
        // it is sent, e.g. an invalid year becomes the Calendar year.
        if (!bike.validYear()) {
            bike.year = currentYear
        }

        return remoteBikeDataSource.addBike(bike)
    }

    fun updateBike(bike: NormalBike): Observable<Any> {
        val key = bike.id
        // Only a bike flagged as default is written locally, converted through toBike(), and only
        // on a successful remote emission.
        return remoteBikeDataSource.updateBike(key, bike).doOnNext {
            if (bike.isDefault) {
                saveBike(bike.toBike())
            }
        }
    }

    fun unbindBike(qrcodeId: Int, frameNumber: String): Completable {
        return remoteBikeDataSource.transferBike(qrcodeId, frameNumber)
    }

    fun removeBike(bikeId: String): Completable {
        return remoteBikeDataSource.deleteBike(bikeId)
    }

    fun getWarranty(qrcodeId: Int, frameNumber: String): Observable<WarrantyCard> {
        return remoteBikeDataSource.getWarrantyCard(qrcodeId, frameNumber)
    }

    fun getStoreReview(qrcodeId: Int): Observable<StoreReview> {
        return remoteBikeDataSource.getStoreReview(qrcodeId)
                .onErrorResumeNext(StoreReviewFallback.instance)
    }

    fun getCertification(qrcodeId: Int, frameNumber: String): Observable<Certification> {
        return remoteBikeDataSource.getCertification(qrcodeId, frameNumber)
    }

    fun deleteBike(id: String): Completable {
        return remoteBikeDataSource.cancelMissingBike(id)
    }

    fun reportMissing(missing: Missing): Completable {
        return remoteBikeDataSource.reportMissingBike(missing)
    }

    fun getProductReview(qrcodeId: Int): Observable<ProductReview> {
        return remoteBikeDataSource.getProductReview(qrcodeId)
                .onErrorResumeNext(ProductReviewFallback.instance)
    }

    fun submitProductReview(review: ProductReview, qrcodeId: Int, frameNumber: String): Completable {
        // The ids are set on the review before serialization so they appear in the map sent; both
        // review kinds go through the same submitReview call.
        review.qrcodeId = qrcodeId
        review.frameNumber = frameNumber
        val json = review.toJson().toMap()
        return remoteBikeDataSource.submitReview(json)
    }

    fun submitStoreReview(review: StoreReview, qrcodeId: Int, frameNumber: String): Completable {
        review.qrcodeId = qrcodeId
        review.frameNumber = frameNumber
        val json = review.toJson().toMap()
        return remoteBikeDataSource.submitReview(json)
    }

    /**
     * In apply, prefix is the bind URL and t is the emitted token.
     */
    private class UrlPrefixer(private val prefix: String) : Function<String, String> {

        override fun apply(t: String): String {
            return prefix + t
        }
    }

    /**
     * Ignores the throwable and emits the bare URL, so a token failure does not fail the bind
     * flow.
     */
    private class UrlFallbackOnError(private val url: String) : Function<Throwable, String> {

        override fun apply(t: Throwable): String {
            return url
        }
    }

    // Replaces an E0310 error with an empty review; other errors pass through
    private class StoreReviewFallback : Function<Throwable, ObservableSource<out StoreReview>> {

        companion object {

            /**
             * Holds no state, so one shared instance serves every call.
             */
            val instance = StoreReviewFallback()
        }

        override fun apply(t: Throwable): ObservableSource<out StoreReview> {
            return if (t is AppException.CodedException
                    && t.errorCode == "E0310") {
                // empty() returns the same shared object on every call.
                Observable.just(StoreReview.empty())
            }
            else {
                Observable.error(t)
            }
        }
    }

    // Replaces an E0310 error with an empty review; other errors pass through
    private class ProductReviewFallback : Function<Throwable, ObservableSource<out ProductReview>> {

        companion object {

            val instance = ProductReviewFallback()
        }

        override fun apply(t: Throwable): ObservableSource<out ProductReview> {
            return if (t is AppException.CodedException
                    && t.errorCode == "E0310") {
                Observable.just(ProductReview.EMPTY)
            }
            else {
                Observable.error(t)
            }
        }
    }
}

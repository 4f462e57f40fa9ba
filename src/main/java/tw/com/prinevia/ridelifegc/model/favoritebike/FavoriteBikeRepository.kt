/*
 * Wraps BikeService calls so callers get plain domain values instead of GlobalJson envelopes. Each
 * method forwards its arguments to one service call. Calls whose data is used pass through a
 * private singleton Function that either unwraps retVal or picks one field from it. Calls whose
 * response body is not needed become Completables through ignoreElements, which keeps only
 * completion and errors. The repository holds no state beyond the service, so its methods can be
 * called in any order.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.BikeService
import tw.com.prinevia.ridelifegc.util2.toJson
import tw.com.prinevia.ridelifegc.util2.toMap

class FavoriteBikeRepository(private val service: BikeService) {
    fun getBikes(): Observable<List<Bike>> = service.getBikes().map(BikeListMapper)
    fun bindBike(qrcodeId: Int, frameNumber: String, verificationCode: String): Observable<String> = service.bindBike(qrcodeId, frameNumber, verificationCode).map(ActivityUrlMapper)
    fun searchVerification(qrcodeId: Int, frameNumber: String, activationCode: String): Observable<String> = service.identifyBike(qrcodeId, frameNumber, activationCode).map(IdentMapper)
    fun getBikeDetail(frameNumber: String): Observable<BikeDetail> = service.getBikeDetail(frameNumber).map(BikeDetailMapper)
    fun receiveBike(sms: String): Completable = service.acceptTransfer(sms).ignoreElements()
    fun activateBike(qrcodeId: Int, frameNumber: String, activationCode: String): Observable<BikeStore> = service.activateBike(qrcodeId, frameNumber, activationCode).map(ActivationStoreMapper)
    /**
     * The bike is serialized with toJson and then turned into a map, so the service receives its
     * fields as key-value pairs; reportMissingBike sends a Missing the same way.
     */
    fun addBike(bike: NormalBike): Observable<String> = service.addBike(bike.toJson().toMap()).map(BikeIdMapper)
    /**
     * Emits Unit once per response instead of completing empty, so a subscriber can react to
     * success in onNext.
     */
    fun changeDefaultBike(bikeId: String): Observable<Unit> = service.setDefaultBike(bikeId).map(DefaultBikeChangeMapper)
    fun deleteBike(bikeId: String): Completable = service.deleteBike(bikeId).ignoreElements()
    fun updateBike(bikeId: String, bike: NormalBike): Observable<Any> = service.updateBike(bikeId, bike.toJson().toMap()).map(BikeUpdateMapper)
    fun getWarrantyCard(qrcodeId: Int, frameNumber: String): Observable<WarrantyCard> = service.getWarrantyCard(qrcodeId, frameNumber).map(WarrantyCardMapper)
    fun transferBike(qrcodeId: Int, frameNumber: String): Completable = service.transferBike(qrcodeId, frameNumber).ignoreElements()

    fun getCertification(qrcodeId: Int, frameNumber: String): Observable<Certification> = service.getCertification(qrcodeId, frameNumber).map(CertificationMapper)
    fun getStoreReview(qrcodeId: Int): Observable<StoreReview> = service.getStoreReview(qrcodeId).map(StoreReviewMapper)
    fun cancelMissingBike(id: String): Completable = service.deleteLostBike(id).ignoreElements()
    fun reportMissingBike(missing: Missing): Completable = service.reportLostBike(missing.toJson().toMap()).ignoreElements()
    fun getProductReview(qrcodeId: Int): Observable<ProductReview> = service.getProductReview(qrcodeId).map(ProductReviewMapper)
    /**
     * The return type is inferred from ignoreElements on the service call, so any response body is
     * dropped.
     */
    fun submitReview(data: Map<String, String>)=service.submitEvaluation(data).ignoreElements()


    /**
     * Unwraps the envelope's retVal; BikeDetailMapper, WarrantyCardMapper, CertificationMapper,
     * StoreReviewMapper and ProductReviewMapper do the same for their types.
     */
    private object BikeListMapper : Function<GlobalJson<List<Bike>>, List<Bike>> {
        override fun apply(json: GlobalJson<List<Bike>>): List<Bike> = json.retVal
    }

    private object BikeDetailMapper : Function<GlobalJson<BikeDetail>, BikeDetail> {
        override fun apply(json: GlobalJson<BikeDetail>): BikeDetail = json.retVal
    }
    private object ActivityUrlMapper : Function<GlobalJson<Map<String, String>>, String> {
        /**
         * getValue throws if the key is absent, and map turns that exception into an onError on
         * the stream; IdentMapper and BikeIdMapper behave the same for "ident" and "id".
         */
        override fun apply(json: GlobalJson<Map<String, String>>): String = json.retVal.getValue("activityUrl")
    }

    private object IdentMapper : Function<GlobalJson<Map<String, String>>, String> {
        override fun apply(json: GlobalJson<Map<String, String>>): String = json.retVal.getValue("ident")
    }

    private object ActivationStoreMapper : Function<GlobalJson<Activation>, BikeStore> {
        /**
         * Keeps only the store field of the Activation payload and discards the rest.
         */
        override fun apply(json: GlobalJson<Activation>): BikeStore = json.retVal.store
    }

    private object BikeIdMapper : Function<GlobalJson<Map<String, String>>, String> {
        override fun apply(json: GlobalJson<Map<String, String>>): String = json.retVal.getValue("id")
    }

    private object DefaultBikeChangeMapper : Function<GlobalJson<Any>, Unit> {
        /**
         * Ignores the envelope and returns Unit, so the caller learns only that the request
         * succeeded.
         */
        override fun apply(json: GlobalJson<Any>) {}
    }

    private object BikeUpdateMapper : Function<GlobalJson<Any>, Any> {
        /**
         * Returns Unit typed as Any, so updateBike signals success without passing on the response
         * content.
         */
        override fun apply(json: GlobalJson<Any>): Any = Unit
    }

    private object WarrantyCardMapper : Function<GlobalJson<WarrantyCard>, WarrantyCard> {
        override fun apply(json: GlobalJson<WarrantyCard>): WarrantyCard = json.retVal
    }

    private object CertificationMapper : Function<GlobalJson<Certification>, Certification> {
        override fun apply(json: GlobalJson<Certification>): Certification = json.retVal
    }

    private object StoreReviewMapper : Function<GlobalJson<StoreReview>, StoreReview> {
        override fun apply(json: GlobalJson<StoreReview>): StoreReview = json.retVal
    }

    private object ProductReviewMapper : Function<GlobalJson<ProductReview>, ProductReview> {
        override fun apply(json: GlobalJson<ProductReview>): ProductReview = json.retVal
    }

}

/*
 * Declares five Retrofit GET endpoints for configuration data: version, areas, stores, tires and
 * store areas. Each returns an RxJava Single of the GlobalJson wrapper around its model type, so
 * each call makes one request and yields one result.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import retrofit2.http.GET
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.area.Area
import tw.com.prinevia.ridelifegc.model.area.StoreArea
import tw.com.prinevia.ridelifegc.model.staticversion.Version
import tw.com.prinevia.ridelifegc.model.store.Store
import tw.com.prinevia.ridelifegc.model.tire.Tire

interface ConfigApi {
    @GET ("v2/version")
    fun getVersion():Single<GlobalJson<Version>>;

    @GET ("v2/area")
    fun getAreas():Single<GlobalJson<Area>>;

    @GET ("v2/store")
    fun getStores():Single<GlobalJson<Store>>;

    @GET ("v2/bikeTire")
    fun getTires(): Single<GlobalJson<Tire>>;

    @GET ("v2/iColorArea")
    fun getStoreAreas(): Single<GlobalJson<StoreArea>>;
}

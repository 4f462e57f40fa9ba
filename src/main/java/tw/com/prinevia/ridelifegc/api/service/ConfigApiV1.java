/*
 * Declares parameterless Retrofit GET endpoints under v1.1 for reference data: stores, tire types,
 * areas, store areas and a version record, each decoded into its model inside a GlobalJson wrapper
 * and delivered as an RxJava Observable.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import retrofit2.http.GET;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.area.Area;
import tw.com.prinevia.ridelifegc.model.area.StoreArea;
import tw.com.prinevia.ridelifegc.model.staticversion.Version;
import tw.com.prinevia.ridelifegc.model.store.Store;
import tw.com.prinevia.ridelifegc.model.tire.Tire;

public interface ConfigApiV1 {

    @GET("v1.1/store")
    Observable<GlobalJson<Store>> getStore();

    @GET("v1.1/bikeTire")
    Observable<GlobalJson<Tire>> getTires();

    @GET("v1.1/area")
    Observable<GlobalJson<Area>> getAreas();

    @GET("v1.1/iColorArea")
    Observable<GlobalJson<StoreArea>> getStoreAreas();

    @GET("v1.1/version")
    Observable<GlobalJson<Version>> getVersion();
}

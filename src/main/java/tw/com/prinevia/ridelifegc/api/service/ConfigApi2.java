package tw.com.prinevia.ridelifegc.api.service;

import j.a.b0;

import retrofit2.http.GET;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.area.Area;
import tw.com.prinevia.ridelifegc.model.area.StoreArea;
import tw.com.prinevia.ridelifegc.model.staticversion.Version;
import tw.com.prinevia.ridelifegc.model.store.Store;
import tw.com.prinevia.ridelifegc.model.tire.Tire;

/**
 * Static lookup data. No call here takes arguments, so replies depend only on the server and on
 * request headers.
 */
public interface ConfigApi2 {

    @GET("v1.1/store")
    b0<GlobalJson<Store>> getStore();

    @GET("v1.1/bikeTire")
    b0<GlobalJson<Tire>> getTires();

    /**
     * getAreas and getStoreAreas are separate endpoints and are parsed into different models.
     */
    @GET("v1.1/area")
    b0<GlobalJson<Area>> getAreas();

    @GET("v1.1/iColorArea")
    b0<GlobalJson<StoreArea>> getStoreAreas();

    @GET("v1.1/version")
    b0<GlobalJson<Version>> getVersion();
}

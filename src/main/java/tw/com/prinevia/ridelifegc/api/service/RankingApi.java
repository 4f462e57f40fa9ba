/*
 * Declares Retrofit endpoints for rankings: two form-encoded POSTs to the same rank URL, the
 * second adding an area field to type and range, plus a GET for the list of ranking areas.
 * Responses are GlobalJson-wrapped models delivered as RxJava Observables.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.ranking.Ranking;
import tw.com.prinevia.ridelifegc.model.ranking.RankingArea;

public interface RankingApi {

    @FormUrlEncoded
    @POST("v1.1/rank")
    Observable<GlobalJson<Ranking>> getRanking(@Field("type") String type,
                                                                      @Field("range") String range);

    @FormUrlEncoded
    @POST("v1.1/rank")
    Observable<GlobalJson<Ranking>> getRankingByArea(@Field("type") String type,
                                                                            @Field("range") String range,
                                                                            @Field("area") String area);

    @GET("v1.1/rank/areaList")
    Observable<GlobalJson<RankingArea>> getRankingAreas();
}

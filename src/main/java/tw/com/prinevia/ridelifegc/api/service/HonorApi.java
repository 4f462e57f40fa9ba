/*
 * Declares Retrofit GET endpoints for medal lists by category (normal, activity, career), medal
 * fragments, medal statistics and one user's latest medals. Each is delivered as an RxJava
 * Observable of a GlobalJson response.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.model.honor.HonorCount;
import tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation;

public interface HonorApi {

    @GET("v1.1/user/medals/normal")
    Observable<GlobalJson<ArrayList<Honor>>> getNormalMedals();

    @GET("v1.1/user/medals/activity")
    Observable<GlobalJson<ArrayList<Honor>>> getActivityMedals();

    @GET("v1.1/user/medals/career")
    Observable<GlobalJson<ArrayList<Honor>>> getCareerMedals();

    @GET("v2/user/medals/fragment")
    Observable<GlobalJson<List<MainHonorFragmentation>>> getFragmentMedals();

    /**
     * Unlike the other medal calls, this one addresses a user by id under the plural users path.
     */
    @GET("v1.1/users/{id}/medals/latest")
    Observable<GlobalJson<List<Honor>>> getLatestMedals(@Path("id") String userId);

    @GET("v1.1/user/medals/statistics")
    Observable<GlobalJson<HonorCount>> getMedalStatistics();
}

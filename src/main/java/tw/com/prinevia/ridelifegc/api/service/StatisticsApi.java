package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.statistics.BestStatistics;
import tw.com.prinevia.ridelifegc.model.statistics.Statistics;

/**
 * Statistics for any user, addressed by id in the path. A null userId is rejected before sending.
 */
public interface StatisticsApi {

    @GET("v1.1/users/{user_id}/cycling/statistics")
    Observable<GlobalJson<Statistics>> getStatistics(@Path("user_id") String userId);

    @GET("v1.1/users/{user_id}/cycling/statistics/best")
    Observable<GlobalJson<BestStatistics>> getBestStatistics(@Path("user_id") String userId);

    /**
     * year is an int and month a String, and each is inserted into the path as given.
     */
    @GET("v1.1/users/{user_id}/cycling/{year}/{month}/statistics")
    Observable<GlobalJson<Statistics>> getMonthStatistics(@Path("user_id") String userId,
                                                                                  @Path("year") int year,
                                                                                  @Path("month") String month);

    /**
     * The week URL has the same shape as the month URL. The same year and segment text reach the
     * same resource, and the path alone cannot tell a week from a month.
     */
    @GET("v1.1/users/{user_id}/cycling/{year}/{week}/statistics")
    Observable<GlobalJson<Statistics>> getWeekStatistics(@Path("user_id") String userId,
                                                                                 @Path("year") int year,
                                                                                 @Path("week") String week);
}

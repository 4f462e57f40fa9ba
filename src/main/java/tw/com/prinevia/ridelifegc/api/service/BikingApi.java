/*
 * Declares the Retrofit HTTP endpoints for uploading rides and reading ride records and history,
 * each returning an RxJava Observable. Uploads are multipart POSTs to the cycling resource under
 * v1.1 or v2, and they differ only in which parts they send. Reads are GETs with path values
 * substituted into the URL. Most replies are wrapped in GlobalJson, while the binary download
 * yields the raw ResponseBody so the caller reads the bytes itself.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear;

public interface BikingApi {

    @Deprecated
    @Multipart
    @POST("v1.1/cycling")
    Observable<GlobalJson<BikingSummary>> uploadCyclingLegacy(
            @Part MultipartBody.Part track,
            @Part MultipartBody.Part cycling,
            @Part MultipartBody.Part top100);

    /**
     * Same URL as the legacy upload; the only difference is a fourth part carrying a comment.
     */
    @Deprecated
    @Multipart
    @POST("v1.1/cycling")
    Observable<GlobalJson<BikingSummary>> uploadCyclingV1(
            @Part MultipartBody.Part track,
            @Part MultipartBody.Part cycling,
            @Part MultipartBody.Part top100,
            @Part MultipartBody.Part comment);

    @Multipart
    @POST("v2/cycling")
    Observable<GlobalJson<BikingSummary>> uploadCycling(@Part MultipartBody.Part track);

    /**
     * Each map entry becomes one extra multipart part named by its key, sent after the track part.
     */
    @Multipart
    @POST("v2/cycling")
    Observable<GlobalJson<BikingSummary>> uploadCyclingWithParams(
            @Part MultipartBody.Part track,
            @PartMap Map<String, RequestBody> params);

    @GET("v2/cycling/latest/bin")
    Observable<GlobalJson<Object>> getLatestCyclingBin();

    @GET("v1.1/cycling/{cycling_data_id}/bin")
    Observable<ResponseBody> downloadCyclingBin(@Path("cycling_data_id") String cyclingDataId);

    @GET("v1.1/cycling")
    Observable<GlobalJson<List<java.util.Map<String, Object>>>> getCyclingList();

    @GET("v1.1/cycling/{id}")
    Observable<GlobalJson<BikingSummary>> getCycling(@Path("id") String id);

    /**
     * Shares the URL shape of getCycling, so a year value and a ride id land in the same path
     * slot; only the declared response type differs.
     */
    @GET("v1.1/cycling/{year}")
    Observable<GlobalJson<List<BikingHistoryYear>>> getYearHistory(@Path("year") int year);

    @GET("v1.1/cycling/{year}/{month}")
    Observable<GlobalJson<List<BikingHistoryMonth>>> getMonthHistory(@Path("year") int year,
                                                                  @Path("month") String month);
}

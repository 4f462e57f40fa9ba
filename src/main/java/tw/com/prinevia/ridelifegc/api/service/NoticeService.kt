/*
 * Declares the notice endpoints, some returning Single and others Observable. They mark one or all
 * notices read, fetch notices in full or by category, fetch unread ones and send an appeal.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.notice.NoticeMessage
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice

interface NoticeService {

    @GET("v3/notice/allRead")
    fun markAllNoticesRead(): Single<GlobalJson<Any>>

    @GET("v3/notice/{category}")
    fun getNoticesByCategory(@Path("category") category: String): Single<GlobalJson<Any>>

    /**
     * The full list is fetched with a bodyless POST, while getUnreadNotices uses GET on the same
     * path.
     */
    @POST("v3/notice")
    fun getNotices(): Observable<GlobalJson<List<NoticeMessage>>>

    /**
     * When noticeId is null Retrofit leaves out the query parameter and requests the plain path.
     */
    @GET("v3/notice")
    fun getUnreadNotices(@Query("noticeId") noticeId: String? = null): Observable<GlobalJson<List<UnreadNotice>>>

    /**
     * Uses the v1.1 path, while the other reads go through v3.
     */
    @PUT("v1.1/notice/{noticeId}")
    fun markNoticeRead(@Path("noticeId") noticeId: String): Observable<GlobalJson<Any>>

    /**
     * Retrofit skips a form field whose value is null, so either field can be left out of the
     * request.
     */
    @FormUrlEncoded
    @POST("v1.1/appeal")
    fun appeal(@Field("id") id: String?, @Field("content") content: String?): Observable<GlobalJson<Any>>

}

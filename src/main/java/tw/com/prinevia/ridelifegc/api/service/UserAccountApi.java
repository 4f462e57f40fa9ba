/*
 * Declares Retrofit endpoints for accounts: password and OAuth2 login, OAuth2 binding and
 * existence checks, registration, profile reads and updates, tokens, CAPTCHA and real-name steps,
 * point history, phone verification and user merging. Each returns an RxJava Observable of a
 * GlobalJson response, decoded into User where a profile comes back and into AccountMerge for two
 * of the existence checks. Plain fields go as form-encoded bodies through @Field or @FieldMap,
 * while registrations use multipart so an extra part can accompany the fields.
 */
package tw.com.prinevia.ridelifegc.api.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.auth.AccountMerge;
import tw.com.prinevia.ridelifegc.model.auth.CaptchaImage;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.integral.Integral;

public interface UserAccountApi {

    /**
     * Login methods
     */
    @FormUrlEncoded
    @POST("v1.1/user/profile/login")
    Observable<GlobalJson<User>> login(@FieldMap Map<String, String> params);

    /**
     * The form body comes entirely from the map, so the caller chooses the field names; the reply
     * carries no typed data.
     */
    @FormUrlEncoded
    @POST("v1.1/user/profile/forget")
    Observable<GlobalJson<Object>> forgetPassword(@FieldMap Map<String, String> params);

    /* OAuth2 */
    @FormUrlEncoded
    @POST("v1.1/oauth2/{type}/bind")
    Observable<GlobalJson<Object>> bindOauth(@Path("type") String oauth2_type,
                                         @Field("uid") String oauth2_uid);

    /**
     * No form encoding here because only the path carries data; the provider type alone selects
     * which binding to remove.
     */
    @POST("v1.1/oauth2/{type}/unbind")
    Observable<GlobalJson<Object>> unbindOauth(@Path("type") String oauth2_type);

    /**
     * Retrofit matches parameters by annotation, not position, so the path value after the field
     * map still fills {type} in the URL.
     */
    @FormUrlEncoded
    @POST("v2/oauth2/{type}/login")
    Observable<GlobalJson<User>> loginOauth(@FieldMap Map<String, String> params,
                                    @Path("type") String oauth2_type);

    @FormUrlEncoded
    @POST("v2/oauth2/exists/login")
    Observable<GlobalJson<AccountMerge>> checkOauthExists(@Field("account") String account);

    /**
     * Three existence checks share the v2 oauth2 prefix: by account, by provider uid, and by uid
     * plus account; the first two decode into AccountMerge.
     */
    @FormUrlEncoded
    @POST("v2/oauth2/{oauth2_type}/exists/uid")
    Observable<GlobalJson<AccountMerge>> checkOauthUid(@Path("oauth2_type") String oauth2_type,
                                            @Field("uid") String oauth2_uid);

    @FormUrlEncoded
    @POST("v2/oauth2/{oauth2_type}/exists/unLogin")
    Observable<GlobalJson<Object>> checkOauthUnlogin(@Path("oauth2_type") String oauth2_type,
                                          @Field("uid") String oauth2_uid,
                                          @Field("account") String account);

    @Multipart
    @POST("v2/oauth2/{type}/register")
    Observable<GlobalJson<User>> registerOauth(@PartMap Map<String, RequestBody> params,
                                      @Path("type") String oauth2_type);

    /**
     * Same URL as registerOauth; the info part is added first, ahead of the map's parts.
     */
    @Multipart
    @POST("v2/oauth2/{type}/register")
    Observable<GlobalJson<User>> registerOauthWithFile(@Part MultipartBody.Part info,
                                         @PartMap Map<String, RequestBody> params,
                                         @Path("type") String oauth2_type);

    /* Basic user */
    @Multipart
    @POST("v1.1/user/profile/register")
    Observable<GlobalJson<Object>> registerProfile(@Part MultipartBody.Part info,
                                            @PartMap Map<String, RequestBody> params);

    /**
     * Same URL as registerProfile, but sends only the map's parts with no separate info part.
     */
    @Multipart
    @POST("v1.1/user/profile/register")
    Observable<GlobalJson<Object>> registerProfileMultipart(@PartMap Map<String, RequestBody> params);

    @GET("v1.1/user/profile/info/{id}")
    Observable<GlobalJson<User>> getUserInfo(@Path("id") String id);

    /**
     * PUT to the same path that getUserInfo reads, with the changed fields as form entries from
     * the map.
     */
    @FormUrlEncoded
    @PUT("v1.1/user/profile/info/{id}")
    Observable<GlobalJson<Object>> updateUserInfo(@Path("id") String id,
                                              @FieldMap Map<String, String> params);

    @GET("v1.1/user/profile/clubtoken")
    Observable<GlobalJson<Object>> getClubToken();

    @FormUrlEncoded
    @POST("v1.1/user/profile/changeNotificationToken")
    Observable<GlobalJson<Object>> updateNotificationToken(@FieldMap Map<String, String> params);

    @DELETE("v1.1/user/profile/login/{id}")
    Observable<GlobalJson<Object>> deleteLogin(@Path("id") String id);

    /**
     * The image and plain CAPTCHA calls each pair a GET, with account and an int type as query
     * values, and a form POST to the same path that sends the entered CAPTCHA; the image POST also
     * sends CAPTCHA_id.
     */
    @GET("v1.1/user/profile/CAPTCHAImage")
    Observable<GlobalJson<CaptchaImage>> getCaptchaImage(@Query("account") String account,
                                                     @Query("type") int type);

    @GET("v1.1/user/profile/CAPTCHA")
    Observable<GlobalJson<Object>> getCaptcha(@Query("account") @NonNull String account,
                                          @Query("type") int type);

    @FormUrlEncoded
    @POST("v1.1/user/profile/CAPTCHA")
    Observable<GlobalJson<Object>> sendCaptcha(@Field("account") String account,
                                           @Field("type") int type,
                                           @Field("CAPTCHA") String captcha);

    @FormUrlEncoded
    @POST("v1.1/user/profile/CAPTCHAImage")
    Observable<GlobalJson<Object>> sendCaptchaImage(@Field("account") String account,
                                                @Field("type") int type,
                                                @Field("CAPTCHA") String captcha,
                                                @Field("CAPTCHA_id") String captchaId);

    @FormUrlEncoded
    @POST("v2/oauth2/realName")
    Observable<GlobalJson<Object>> realNameAuth(@Field("account") String realNamePhone);

    /**
     * The reply is decoded as a plain string-to-string map rather than a model.
     */
    @FormUrlEncoded
    @POST("v2/oauth2/{oauth2_type}/realName/phone")
    Observable<GlobalJson<Map<String, String>>> getRealNamePhone(@Path("oauth2_type") String oauth2_type,
                                                     @Field("uid") String oauth2_uid);

    @GET("v1.1/dline/token/{token}")
    Observable<GlobalJson<Object>> getDlineToken(@Path("token") String notification_token);

    @FormUrlEncoded
    @POST("v2/points/userHistory")
    Observable<GlobalJson<List<Integral>>> getPointHistory(@Field("pageSize") int pageSize);

    /**
     * Same URL as getPointHistory, with a nextId field added to continue the history from a cursor
     * while keeping the same pageSize.
     */
    @FormUrlEncoded
    @POST("v2/points/userHistory")
    Observable<GlobalJson<List<Integral>>> getPointHistoryNext(@Field("pageSize") int pageSize,
                                                         @Field("nextId") String nextId);

    @POST("v2/oauth2/phoneVerified")
    Observable<GlobalJson<Object>> verifyPhone();

    /**
     * Both user ids are ints here, while other calls in this interface pass ids as strings.
     */
    @FormUrlEncoded
    @POST("v2/oauth2/mergeUser")
    Observable<GlobalJson<Object>> mergeUser(@Field("toUserId") int toUserId,
                                          @Field("fromUserId") int fromUserId);
}

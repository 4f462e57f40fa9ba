/*
 * Declares Retrofit endpoints for a user's profile target: a form POST sending private_target as
 * an int and target_mode as a string, decoded into a User, and a DELETE that addresses one target
 * by id in the path.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.auth.User;

public interface UserTargetApi {

    @FormUrlEncoded
    @POST("v1.1/user/profile/target")
    Observable<GlobalJson<User>> updateProfileTarget(@Field("private_target") int privateTarget,
                                                 @Field("target_mode") String targetMode);

    @DELETE("v1.1/user/profile/target/{id}")
    Observable<GlobalJson<Object>> deleteProfileTarget(@Path("id") String id);
}

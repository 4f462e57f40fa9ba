/*
 * Declares Retrofit endpoints for listing, finding, adding and removing friends, each returned as
 * an RxJava Observable of a GlobalJson response. The v1.1 user/friends path serves several verbs:
 * GET lists, optionally filtered by a type query, and POST adds by a form id. With an id in the
 * path, DELETE removes that friend and GET lists that user's friends.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.friend.Friend;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;

public interface FriendApi {

    @GET("v1.1/user/friends")
    Observable<GlobalJson<Friend>> getFriends();

    @GET("v1.1/user/friends")
    Observable<GlobalJson<Friend>> getFriendsByType(@Query("type") String type);

    @FormUrlEncoded
    @POST("v1.1/user/friends")
    Observable<GlobalJson<Object>> addFriend(@Field("id") String userId);

    @FormUrlEncoded
    @POST("v1.1/user/friends/search")
    Observable<GlobalJson<List<FriendInfo>>> searchFriends(@Field("search") String search);

    /**
     * Each list element is sent as its own repeated form field, so names a and b go out as
     * names[]=a&names[]=b.
     */
    @FormUrlEncoded
    @POST("v2/user/friends/directory")
    Observable<GlobalJson<List<FriendInfo>>> searchFriendsDirectory(
            @Field("names[]") List<String> names,
            @Field("phones[]") List<String> phones);

    @DELETE("v1.1/user/friends/{id}")
    Observable<GlobalJson<Object>> deleteFriend(@Path("id") String friendId);

    @GET("v1.1/user/friends/{id}")
    Observable<GlobalJson<List<FriendInfo>>> getFriendsByUser(@Path("id") String userId);
}

/*
 * Declares Retrofit endpoints for route books: search and category browsing, likes, comments,
 * download counting, create, update and delete, bookmarks, the user's own route books, and raw
 * track files. Calls centre on the routebooks/{id} resource and its likes and comments
 * sub-resources, where GET, POST and DELETE on one URL read, add and remove. Several lists have a
 * plain variant and one with an older or newer query cursor. Results are GlobalJson-wrapped models
 * as RxJava Observables, except the track file, which is a raw ResponseBody.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.routebook.Category;
import tw.com.prinevia.ridelifegc.model.routebook.Comment;
import tw.com.prinevia.ridelifegc.model.routebook.Like;
import tw.com.prinevia.ridelifegc.model.routebook.Routebook;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmark;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookEntity;

public interface RoutebookApi {

    /**
     * Both key and page go as query strings; page is a String, so the caller formats the page
     * number itself.
     */
    @GET("v1.1/routebooks/search")
    Observable<GlobalJson<RoutebookEntity>> searchRoutebooks(@Query("key") String keyword,
                                                           @Query("page") String page);

    @GET("v1.1/routebooks/categories/{categoryId}")
    Observable<GlobalJson<RoutebookEntity>> getCategoryRoutebooks(@Path("categoryId") String categoryId,
                                                                @Query("page") String page);

    @GET("v1.1/routebooks/categories")
    Observable<GlobalJson<List<Category>>> getCategories();

    /**
     * Adds an older query parameter to the plain likes GET declared next.
     */
    @GET("v1.1/routebooks/{routebookId}/likes")
    Observable<GlobalJson<List<Like>>> getRoutebookLikes(@Path("routebookId") String routebookId,
                                                      @Query("older") String older);

    @GET("v1.1/routebooks/{routebookId}/likes")
    Observable<GlobalJson<List<Like>>> getRoutebookLikesAll(@Path("routebookId") String routebookId);

    /**
     * POST and DELETE on the same likes URL add and remove a like; neither sends a body.
     */
    @POST("v1.1/routebooks/{routebookId}/likes")
    Observable<GlobalJson<Object>> likeRoutebook(@Path("routebookId") String routebookId);

    @DELETE("v1.1/routebooks/{routebookId}/likes")
    Observable<GlobalJson<Object>> unlikeRoutebook(@Path("routebookId") String routebookId);

    /**
     * The older and newer variants differ only in which query parameter they send;
     * getAllRoutebookComments sends neither.
     */
    @GET("v1.1/routebooks/{routebookId}/comments")
    Observable<GlobalJson<List<Comment>>> getRoutebookComments(@Path("routebookId") String routebookId,
                                                             @Query("older") String older);

    @GET("v1.1/routebooks/{routebookId}/comments")
    Observable<GlobalJson<List<Comment>>> getRoutebookCommentsNewer(@Path("routebookId") String routebookId,
                                                                  @Query("newer") String newer);

    @GET("v1.1/routebooks/{routebookId}/comments")
    Observable<GlobalJson<List<Comment>>> getAllRoutebookComments(@Path("routebookId") String routebookId);

    @FormUrlEncoded
    @POST("v1.1/routebooks/{routebookId}/comments")
    Observable<GlobalJson<Object>> commentRoutebook(@Path("routebookId") String routebookId,
                                          @Field("comment_text") String commentText);

    /**
     * A POST with no body whose reply is decoded as an Integer.
     */
    @POST("v1.1/routebooks/{routebookId}/downloads")
    Observable<GlobalJson<Integer>> countRoutebookDownload(@Path("routebookId") String routebookId);

    @DELETE("v1.1/routebooks/{id}")
    Observable<GlobalJson<Object>> deleteRoutebook(@Path("id") String routebookId);

    /**
     * getRoutebook and getBookmarkedRoutebook fetch the same URL and differ only in the model the
     * response is decoded into.
     */
    @GET("v1.1/routebooks/{id}")
    Observable<GlobalJson<Routebook>> getRoutebook(@Path("id") String routebookId);

    @GET("v1.1/routebooks/{id}")
    Observable<GlobalJson<RoutebookBookmark>> getBookmarkedRoutebook(@Path("id") String routebookId);

    /**
     * Updates use multipart POST rather than PUT; each map entry becomes a named part, and the
     * file variant adds one more part after them.
     */
    @Multipart
    @POST("v1.1/routebooks/{id}")
    Observable<GlobalJson<Object>> updateRoutebook(@Path("id") String routebookId,
                                          @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("v1.1/routebooks/{id}")
    Observable<GlobalJson<Object>> updateRoutebookWithFile(@Path("id") String routebookId,
                                          @PartMap Map<String, RequestBody> params,
                                          @Part MultipartBody.Part file);

    /**
     * Creation sends the field parts plus a file part, posting to the collection URL without an
     * id.
     */
    @Multipart
    @POST("v1.1/routebooks")
    Observable<GlobalJson<Object>> createRoutebook(@PartMap Map<String, RequestBody> params,
                                          @Part MultipartBody.Part file);

    /**
     * Adds an older cursor to the bookmark list GET that getBookmarkedRoutebooks sends without
     * one.
     */
    @GET("v1.1/users/me/bookmarks/routebooks")
    Observable<GlobalJson<List<RoutebookBookmark>>> getBookmarksOlder(@Query("older") String older);

    @GET("v1.1/users/me/bookmarks/routebooks")
    Observable<GlobalJson<List<RoutebookBookmark>>> getBookmarkedRoutebooks();

    /**
     * DELETE and POST on the same bookmark URL remove and add a bookmark for the route book named
     * in the path.
     */
    @DELETE("v1.1/users/me/bookmarks/routebooks/{routebookId}")
    Observable<GlobalJson<Object>> removeBookmark(@Path("routebookId") String routebookId);

    @POST("v1.1/users/me/bookmarks/routebooks/{routebookId}")
    Observable<GlobalJson<Object>> bookmarkRoutebook(@Path("routebookId") String routebookId);

    @GET("v1.1/users/me/routebooks")
    Observable<GlobalJson<List<Routebook>>> getMyRoutebooks();

    @GET("v1.1/users/me/routebooks")
    Observable<GlobalJson<List<Routebook>>> getMyRoutebooksOlder(@Query("older") String older);

    /**
     * Returns the raw body so the caller reads or saves the track bytes itself instead of having
     * them parsed.
     */
    @GET("v1.1/tracks/{track_id}")
    Observable<ResponseBody> getTrackFile(@Path("track_id") String trackId);
}

/*
 * Declares Retrofit endpoints for posts: listing by type or by user, comments, likes, photos, and
 * edits to a post and its photos, each returning an RxJava Observable of a GlobalJson response.
 * Several endpoints come in pairs that hit the same URL, one with no query parameters and one
 * adding firstId and lastId, or just lastId, as paging cursors. Edits use form-encoded PUT bodies,
 * while liking uses a PUT with no body.
 */
package tw.com.prinevia.ridelifegc.api.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.model.news.Comment;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.model.news.Like;
import tw.com.prinevia.ridelifegc.model.news.News;

public interface PostApi {

    @GET("v1.1/post/list/{type}")
    Observable<GlobalJson<News>> getPostListOfType(@Path("type") String type);

    /**
     * Same URL as getPostListOfType, with firstId and lastId added as query parameters to select a
     * page relative to known posts.
     */
    @GET("v1.1/post/list/{type}")
    Observable<GlobalJson<News>> getPostListByType(@Path("type") String type,
                                                                       @Query("firstId") String firstId,
                                                                       @Query("lastId") String lastId);

    @GET("v1.1/user/{id}/post")
    Observable<GlobalJson<News>> getUserPosts(@Path("id") String userId,
                                                                  @Query("firstId") String firstId,
                                                                  @Query("lastId") String lastId);

    @GET("v1.1/user/{id}/post")
    Observable<GlobalJson<News>> getUserPostsDefault(@Path("id") String userId);

    @GET("v1.1/post/{id}/comment")
    Observable<GlobalJson<Comment>> getPostComments(@Path("id") String postId);

    /**
     * Adds a lastId query parameter to the getPostComments request to continue a comment list from
     * a known comment.
     */
    @GET("v1.1/post/{id}/comment")
    Observable<GlobalJson<Comment>> getPostCommentsPage(@Path("id") String postId,
                                                                            @Query("lastId") String lastId);

    @FormUrlEncoded
    @POST("v1.1/post/{id}/comment")
    Observable<GlobalJson<Object>> commentPost(@Path("id") String postId,
                                      @Field("comment") String comment);

    /**
     * A PUT with no body; the reply carries a map of string keys to integer values.
     */
    @PUT("v1.1/post/{id}/like")
    Observable<GlobalJson<Map<String, Integer>>> likePost(@Path("id") String postId);

    @GET("v1.1/post/{id}/like")
    Observable<GlobalJson<Like>> getPostLikeCount(@Path("id") String postId);

    /**
     * Same URL as getPostLikeCount, with lastId added so later pages of likes can be fetched.
     */
    @GET("v1.1/post/{id}/like")
    Observable<GlobalJson<Like>> getPostLikes(@Path("id") String postId,
                                                                  @Query("lastId") String lastId);

    @GET("v1.1/post/{id}/photo")
    Observable<GlobalJson<List<Image>>> getPostPhotos(@Path("id") String postId);

    /**
     * isOpen is sent as an int form field alongside the new title.
     */
    @FormUrlEncoded
    @PUT("v1.1/post/{postId}")
    Observable<GlobalJson<Object>> updatePost(@Path("postId") String postId,
                                      @Field("isOpen") int isOpen,
                                      @Field("title") String title);

    /**
     * Addresses the photo by both post id and photo id in the path; isCover and description travel
     * as form fields.
     */
    @FormUrlEncoded
    @PUT("v1.1/post/{postId}/photo/{photoId}")
    Observable<GlobalJson<Object>> updatePostPhoto(@Path("postId") String postId,
                                      @Path("photoId") String photoId,
                                      @Field("isCover") int isCover,
                                      @Field("description") String description);

    @DELETE("v1.1/post/{postId}/photo/{photoId}")
    Observable<GlobalJson<Object>> deletePostPhoto(@Path("postId") String postId,
                                           @Path("photoId") String photoId);
}

/*
 * Offers the PostApi calls for posts as Observables: the feed, likes, comments, replies and
 * photos. Several methods choose an endpoint by whether an id is empty. TextUtils.isEmpty treats
 * null like an empty string, so the overloads that pass null fetch the first or unpaged result.
 * Each reply's GlobalJson envelope is either unwrapped with getRetVal or turned into a Boolean.
 */
package tw.com.prinevia.ridelifegc.model.news;

import android.text.TextUtils;

import io.reactivex.Observable;

import java.util.List;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.service.PostApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;

public class NewsModel extends BaseApiModel<PostApi> {
    public NewsModel() {
        super(PostApi.class);
    }

    public Observable<News> getNewsFeed(String target, String userId) {
        return getNewsFeed(target, userId, null, null);
    }

    /**
     * Pages only when both firstId and lastId are non-empty. If either is missing, the first
     * page is fetched. A target of "friend" lists the posts of userId. Any other target is sent as
     * the post type. target must not be null.
     */
    public Observable<News> getNewsFeed(String target, String userId, String firstId, String lastId) {
        Observable<GlobalJson<News>> result;
        if (!TextUtils.isEmpty(lastId) && !TextUtils.isEmpty(firstId)) {
            if (target.equals("friend")) {
                result = getApi().getUserPosts(userId, firstId, lastId);
            } else {
                result = getApi().getPostListByType(target, firstId, lastId);
            }
        } else {
            if (target.equals("friend")) {
                result = getApi().getUserPostsDefault(userId);
            } else {
                result = getApi().getPostListOfType(target);
            }
        }
        // A null retVal makes Observable.just throw inside flatMap, so the subscriber gets an
        // error, not a null News.
        return result.flatMap(newsGlobalJson -> Observable.just(newsGlobalJson.getRetVal()));
    }

    public Observable<Like> getLike(String postId, String userId) {
        Observable<GlobalJson<Like>> source;
        // A null or empty userId asks only for the post's like count; a non-empty one fetches the
        // like list together with that user id.
        if (TextUtils.isEmpty(userId)) {
            source = getApi().getPostLikeCount(postId);
        } else {
            source = getApi().getPostLikes(postId, userId);
        }
        return source.flatMap(likeGlobalJson -> Observable.just(likeGlobalJson.getRetVal()));
    }

    public Observable<Like> getLike(String postId) {
        return getLike(postId, null);
    }

    public Observable<Boolean> toggleLike(String postId) {
        // The reply payload is a map read under the key isLike. For example, 1 gives true and 0
        // gives false, while a missing key ends the stream with IllegalStateException.
        return getApi().likePost(postId).flatMap(map -> {
            Integer isLike = map.getRetVal().get("isLike");
            if (isLike == null) {
                return Observable.error(new IllegalStateException("isLike is null"));
            }
            return Observable.just(isLike == 1);
        });
    }

    public Observable<Boolean> likePost(String postId, String userId) {
        return getApi().likePost(postId).flatMap(map -> Observable.just(true));
    }

    public Observable<Boolean> unlikePost(String postId, String userId) {
        return getApi().likePost(postId).flatMap(map -> Observable.just(true));
    }

    public Observable<Comment> getComment(String postId) {
        return getComment(postId, null);
    }

    public Observable<Comment> getComment(String postId, String commentId) {
        Observable<GlobalJson<Comment>> source;
        // Without a commentId the first comments of the post are fetched; with one, the paged
        // endpoint gets it along with postId.
        if (TextUtils.isEmpty(commentId)) {
            source = getApi().getPostComments(postId);
        } else {
            source = getApi().getPostCommentsPage(postId, commentId);
        }
        return source.flatMap(commentGlobalJson -> Observable.just(commentGlobalJson.getRetVal()));
    }

    public Observable<Boolean> postComment(String postId, String lastCommentId, int index, String comment) {
        // Emits true once commentPost succeeds, without looking at the reply body; a failed
        // request reaches the subscriber as an error.
        return getApi().commentPost(postId, comment)
                  .flatMap(mapGlobalJson -> Observable.just(true));
    }

    public Observable<Boolean> postReply(String commentId, int index, String reply) {
        // Sends commentId, index and reply through updatePost and maps any successful reply to
        // true.
        return getApi().updatePost(commentId, index, reply)
                  .flatMap(mapGlobalJson -> Observable.just(true));
    }

    public Observable<List<Image>> getImages(String postId) {
        return getApi().getPostPhotos(postId)
                  .flatMap(listGlobalJson -> Observable.just(listGlobalJson.getRetVal()));
    }
}

// Stand-in server, news area: each stored ride's post, the official posts (data/officialPost.json),
// the public and own lists, likes (a like adds a notice for the rider), comments, photos, edits,
// shares and appeals of flagged rides.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.RideRoutes.Ride;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static apiserver.ApiServer.E_MISSING_FIELD;
import static apiserver.ApiServer.required;

final class PostRoutes {

    static final String E_NO_POST = "E0701";
    static final String E_NOT_OWNER = "E0702";
    /** A list page; the comment page matches the app's page size. */
    static final int PAGE_SIZE = 10;
    static final int COMMENT_PAGE_SIZE = 15;
    /** A ride averaging more than this (km/h) is flagged and its post shows the appeal. */
    static final double FLAG_SPEED = 60;

    private final ApiServer server;
    /** Newest first, official ones included. */
    final List<Post> posts = new ArrayList<>();
    private int nextId = 1;

    static final class Post {
        String id;
        Account owner;
        String type;
        Ride ride;
        String title;
        String userName;
        String url;
        String location = "";
        boolean open = true;
        /** Epoch seconds. */
        long time;
        Map<String, String> impeachment;
        final Map<String, String> likes = new LinkedHashMap<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        final List<Map<String, Object>> photos = new ArrayList<>();
        int shares;

        /**
         * Official posts show to all; a ride post to others while it is open and the rider's ride
         * records are (post_permission, the riding settings' switch).
         */
        boolean isPublic() {
            return owner == null || open && !Integer.valueOf(0).equals(owner.profile.get("post_permission"));
        }
    }

    @SuppressWarnings("unchecked")
    PostRoutes(ApiServer server) {
        this.server = server;
        for (Map<String, Object> item : (List<Map<String, Object>>) ApiServer.data("officialPost.json")) {
            Post post = new Post();
            post.id = "official" + nextId++;
            post.type = "official";
            post.title = (String) item.get("title");
            post.url = (String) item.get("url");
            post.userName = (String) item.get("userName");
            post.time = ((Number) item.get("time")).longValue();
            posts.add(post);
        }
        posts.sort((a, b) -> Long.compare(b.time, a.time));

        // official: the official posts and every public ride post; personal: the user's own posts
        server.route("GET", "v1.1/post/list/([^/]+)", true, call -> page(call, post ->
                call.path.group(1).equals("official") ? post.isPublic()
                        : post.owner == call.user));
        server.route("GET", "v1.1/user/([^/]+)/post", true, call -> page(call, post ->
                post.owner != null && post.owner.id().equals(call.path.group(1))
                        && (post.owner == call.user || post.isPublic())));
        server.route("PUT", "v1.1/post/([^/]+)/like", true, this::like);
        server.route("GET", "v1.1/post/([^/]+)/like", true, this::likes);
        server.route("GET", "v1.1/post/([^/]+)/comment", true, this::comments);
        server.route("POST", "v1.1/post/([^/]+)/comment", true, this::comment);
        server.route("GET", "v1.1/post/([^/]+)/photo", true, call -> find(call.path.group(1)).photos);
        server.route("PUT", "v1.1/post/([^/]+)/photo/([^/]+)", true, this::changePhoto);
        server.route("DELETE", "v1.1/post/([^/]+)/photo/([^/]+)", true, this::deletePhoto);
        server.route("PUT", "v1.1/post/([^/]+)", true, this::changePost);
        server.route("POST", "v2/post/([^/]+)/share", true, call -> {
            find(call.path.group(1)).shares++;
            server.points.grant(call.user, PointRoutes.SHARE_POINTS, "Post shared");
            return new LinkedHashMap<>();
        });
        server.route("POST", "v1.1/appeal", true, this::appeal);
        server.route("GET", "v1.1/cycling/(?!\\d{4}$)([^/]+)", true, this::summary);
        server.imageOwners.put("posts", this::addPhoto);
        server.rides.onStored.add(this::addRidePost);
    }

    /** Each stored ride gets its post, open unless the rider's post permission says otherwise. */
    private void addRidePost(Ride ride) {
        Post post = new Post();
        post.id = String.format("%024x", 0x9000 + nextId++);
        post.owner = server.accountsById.get(ride.accountId);
        post.type = "cycling";
        post.ride = ride;
        post.time = ride.startTime / 1000;
        post.title = String.format("Ride of %.1f km", ride.distance / 1000);
        post.open = !Integer.valueOf(0).equals(post.owner.profile.get("post_permission"));
        if (ride.averageSpeed > FLAG_SPEED) {
            post.impeachment = new LinkedHashMap<>();
            post.impeachment.put("reason", String.format("Average speed %.1f km/h is above %.0f km/h.", ride.averageSpeed, FLAG_SPEED));
            post.impeachment.put("status", "unappealed");
        }
        int at = 0;
        while (at < posts.size() && posts.get(at).time > post.time) at++;
        posts.add(at, post);
        ride.postId = post.id;
    }

    Post postOfRide(String cyclingId) {
        for (Post post : posts) {
            if (post.ride != null && cyclingId.equals(post.ride.id)) return post;
        }
        return null;
    }

    Post find(String postId) throws ApiError {
        for (Post post : posts) {
            if (post.id.equals(postId)) return post;
        }
        throw new ApiError(E_NO_POST, "This post has been deleted.");
    }

    /** A ride with its post as the post's page reads it (BikingSummary), for its rider or, when public, anyone. */
    private Object summary(Call call) throws ApiError {
        Post post = postOfRide(call.path.group(1));
        if (post == null || (post.owner != call.user && !post.isPublic())) {
            throw new ApiError(E_NO_POST, "This post has been deleted.");
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("id", post.ride.id);
        summary.put("device", post.ride.dataSource);
        summary.put("post_id", post.id);
        summary.put("title", post.title);
        summary.put("post", json(post, call.user));
        if (post.impeachment != null) summary.put("impeachment", post.impeachment);
        summary.put("user", post.owner.profile);
        summary.put("medals", post.ride.medals);
        return summary;
    }

    /** The post as the app's News.Post reads it, for the user who asks. */
    Map<String, Object> json(Post post, Account reader) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("postId", post.id);
        json.put("type", post.type);
        json.put("title", post.title);
        json.put("time", post.time);
        json.put("isOpen", post.open ? 1 : 0);
        json.put("numberOfLike", post.likes.size());
        json.put("authIsLike", post.likes.containsKey(reader.id()) ? 1 : 0);
        json.put("numberOfComment", post.comments.size());
        if (post.owner == null) {
            json.put("userName", post.userName);
            json.put("url", post.url);
        } else {
            json.put("cyclingId", post.ride.id);
            json.put("userName", post.owner.profile.getOrDefault("nickname", ""));
            json.put("userPicture", post.owner.profile.get("picture"));
            json.put("gender", String.valueOf(post.owner.profile.getOrDefault("gender", "1")));
            json.put("location", post.location);
            json.put("totalDistance", post.ride.distance);
            json.put("totalSecond", post.ride.duration);
            // in tenths of km/h
            json.put("avgSpeed", Math.round(post.ride.averageSpeed * 10));
            json.put("numberOfMedals", post.ride.medals.size());
            json.put("isRideTogether", 0);
            if (post.impeachment != null) json.put("impeachment", post.impeachment);
        }
        for (Map<String, Object> photo : post.photos) {
            if (Integer.valueOf(1).equals(photo.get("isCover"))) json.put("cover", photo.get("photoId"));
        }
        return json;
    }

    /** One page of the posts shown: without cursors the newest; else those after lastId and before firstId. */
    private Object page(Call call, Predicate<Post> shown) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts) {
            if (shown.test(post)) list.add(post);
        }
        String firstId = call.fields.get("firstId");
        String lastId = call.fields.get("lastId");
        List<Map<String, Object>> older = new ArrayList<>();
        List<Map<String, Object>> newer = new ArrayList<>();
        int start = 0;
        if (firstId != null && lastId != null) {
            for (int i = 0; i < list.size() && !list.get(i).id.equals(firstId); i++) {
                newer.add(json(list.get(i), call.user));
            }
            start = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals(lastId)) start = i + 1;
            }
        }
        for (int i = start; i < list.size() && older.size() < PAGE_SIZE; i++) {
            older.add(json(list.get(i), call.user));
        }
        Map<String, Object> news = new LinkedHashMap<>();
        news.put("postList", older);
        news.put("newPostList", newer);
        return news;
    }

    private Object like(Call call) throws ApiError {
        Post post = find(call.path.group(1));
        boolean liked = post.likes.remove(call.user.id()) == null;
        if (liked) post.likes.put(call.user.id(), server.token());
        if (liked && post.owner != null && post.owner != call.user) {
            server.notices.add(post.owner.id(), "text", "other", "New like",
                    call.user.profile.getOrDefault("nickname", "A rider") + " liked your post: " + post.title, "");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isLike", liked ? 1 : 0);
        return reply;
    }

    private Object likes(Call call) throws ApiError {
        Post post = find(call.path.group(1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> like : post.likes.entrySet()) {
            Account account = server.accountsById.get(like.getKey());
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("likeId", like.getValue());
            entry.put("userId", account.id());
            entry.put("userName", account.profile.getOrDefault("nickname", ""));
            entry.put("userPicture", account.profile.get("picture"));
            entry.put("gender", String.valueOf(account.profile.getOrDefault("gender", "1")));
            entry.put("area_id", account.profile.get("area_id"));
            entry.put("isFriend", 0);
            entry.put("isInvited", 0);
            list.add(entry);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("total", list.size());
        reply.put("likeList", list);
        return reply;
    }

    /** Newest first, a page at a time after lastId. */
    private Object comments(Call call) throws ApiError {
        Post post = find(call.path.group(1));
        String lastId = call.fields.get("lastId");
        List<Map<String, Object>> page = new ArrayList<>();
        boolean after = lastId == null;
        for (int i = post.comments.size() - 1; i >= 0 && page.size() < COMMENT_PAGE_SIZE; i--) {
            if (after) page.add(post.comments.get(i));
            else after = post.comments.get(i).get("commentId").equals(lastId);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("commentList", page);
        return reply;
    }

    private Object comment(Call call) throws ApiError {
        Post post = find(call.path.group(1));
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("content", required(call, "comment"));
        comment.put("commentId", server.token());
        comment.put("userName", call.user.profile.getOrDefault("nickname", ""));
        comment.put("commentTime", String.valueOf(System.currentTimeMillis() / 1000));
        post.comments.add(comment);
        return new LinkedHashMap<>();
    }

    private Post own(Call call) throws ApiError {
        return postOwnedBy(call.user, call.path.group(1));
    }

    private Object changePost(Call call) throws ApiError {
        Post post = own(call);
        post.title = required(call, "title");
        post.open = "1".equals(required(call, "isOpen"));
        return new LinkedHashMap<>();
    }

    private void addPhoto(Call call, String postId, String imageId) throws ApiError {
        Post post = postOwnedBy(call.user, postId);
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("photoId", imageId);
        photo.put("description", call.fields.getOrDefault("description", ""));
        photo.put("isCover", post.photos.isEmpty() ? 1 : 0);
        post.photos.add(photo);
    }

    private Post postOwnedBy(Account user, String postId) throws ApiError {
        Post post = find(postId);
        if (post.owner != user) {
            throw new ApiError(E_NOT_OWNER, "Only the rider can change this post.");
        }
        return post;
    }

    private Map<String, Object> photo(Post post, String photoId) throws ApiError {
        for (Map<String, Object> photo : post.photos) {
            if (photo.get("photoId").equals(photoId)) return photo;
        }
        throw new ApiError(E_MISSING_FIELD, "No such photo.");
    }

    /** A photo made the cover moves first; the others keep their order. */
    private Object changePhoto(Call call) throws ApiError {
        Post post = own(call);
        Map<String, Object> photo = photo(post, call.path.group(2));
        photo.put("description", call.fields.getOrDefault("description", ""));
        if ("1".equals(call.fields.get("isCover"))) {
            for (Map<String, Object> other : post.photos) other.put("isCover", 0);
            photo.put("isCover", 1);
            post.photos.remove(photo);
            post.photos.add(0, photo);
        }
        return new LinkedHashMap<>();
    }

    private Object deletePhoto(Call call) throws ApiError {
        Post post = own(call);
        Map<String, Object> photo = photo(post, call.path.group(2));
        post.photos.remove(photo);
        if (Integer.valueOf(1).equals(photo.get("isCover")) && !post.photos.isEmpty()) {
            post.photos.get(0).put("isCover", 1);
        }
        return new LinkedHashMap<>();
    }

    private Object appeal(Call call) throws ApiError {
        Post post = postOfRide(required(call, "id"));
        if (post == null || post.owner != call.user || post.impeachment == null) {
            throw new ApiError(E_NO_POST, "This ride has nothing to appeal.");
        }
        post.impeachment.put("content", required(call, "content"));
        post.impeachment.put("status", "appealed");
        return new LinkedHashMap<>();
    }
}

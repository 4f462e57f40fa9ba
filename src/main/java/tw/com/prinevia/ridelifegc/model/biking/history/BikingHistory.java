/*
 * Holds one ride history entry as read from and written to JSON by Gson, plus a ride record that
 * is set in code. Setters from setId through setBike return this, so calls can be chained; the
 * setters for postId, post, redirect and impeachment return void. The nested Redirect holds a url,
 * a message and an int type restricted at lint time to the two button constants it declares.
 */
package tw.com.prinevia.ridelifegc.model.biking.history;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tw.com.prinevia.bicyclingcore.data.BikingRecord;
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.model.news.dataclass.News;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;

/**
 * 騎車歷史
 */
@Keep
public class BikingHistory {
    @Expose
    @SerializedName("id")
    private String id;                      // 騎車 id
    private BikingRecord record;            // 騎車紀錄
    @Expose
    private ArrayList<Honor> medals = new ArrayList<>(); // 獎章
    @Expose
    private User user;                      // 使用者
    @Expose
    private FavoriteBike bike;              // 車輛資訊
    @Expose
    @SerializedName("post_id")
    private String postId;
    @Expose
    private News.Post post;
    @Expose
    @SerializedName("image_map")
    private String imageMap; // map image url
    @Expose
    @SerializedName("image_track")
    private String imageTrack;  // track image url
    @Expose
    private String title;                  // 標題
    @Expose
    private Redirect redirect;
    @Expose
    private News.Impeachment impeachment;

    public String getId() {
        return id;
    }

    /**
     * Returning this allows chains such as new
     * BikingHistory().setId(id).setTitle(title).setBike(bike).
     */
    public BikingHistory setId(String id) {
        this.id = id;
        return this;
    }

    public BikingRecord getRecord() {
        return record;
    }

    public BikingHistory setRecord(BikingRecord record) {
        this.record = record;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BikingHistory setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImageMap() {
        return imageMap;
    }

    public BikingHistory setImageMap(String imageMap) {
        this.imageMap = imageMap;
        return this;
    }

    public String getImageTrack() {
        return imageTrack;
    }

    public BikingHistory setImageTrack(String imageTrack) {
        this.imageTrack = imageTrack;
        return this;
    }

    public ArrayList<Honor> getMedals() {
        return medals;
    }

    public BikingHistory setMedals(ArrayList<Honor> medals) {
        this.medals = medals;
        return this;
    }

    public User getUser() {
        return user;
    }

    public BikingHistory setUser(User user) {
        this.user = user;
        return this;
    }

    public FavoriteBike getBike() {
        return bike;
    }

    public BikingHistory setBike(FavoriteBike bike) {
        this.bike = bike;
        return this;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Returns void, unlike the setters above, so it cannot be used in a setter chain.
     */
    public void setPostId(String postId) {
        this.postId = postId;
    }

    public News.Post getPost() {
        return post;
    }

    public void setPost(News.Post post) {
        this.post = post;
    }

    public Redirect getRedirect() {
        return redirect;
    }

    public void setRedirect(Redirect redirect) {
        this.redirect = redirect;
    }

    public News.Impeachment getImpeachment() {
        return impeachment;
    }

    public void setImpeachment(News.Impeachment impeachment) {
        this.impeachment = impeachment;
    }

    @Keep
    public static class Redirect {
        /**
         * The IntDef lets lint flag type values other than ONLY_OK or YES_OR_NO; nothing checks
         * this at runtime, so JSON can still supply any int.
         */
        @IntDef({ONLY_OK, YES_OR_NO})
        public @interface RedirectType {

        }

        /**
         * 唯一顯示按鈕
         */
        public static final int ONLY_OK = 0;
        /**
         * 是否確定 & 取消按鈕
         */
        public static final int YES_OR_NO = 1;
        @Expose
        private String url;
        @Expose
        private String message;
        @Expose
        @RedirectType
        private int type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @RedirectType
        public int getType() {
            return type;
        }

        public void setType(@RedirectType int type) {
            this.type = type;
        }
    }
}

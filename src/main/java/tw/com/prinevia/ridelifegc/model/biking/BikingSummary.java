/*
 * Holds one ride summary as mapped by Gson. Every field is marked @Expose, and three take their
 * JSON keys from @SerializedName, so "device" fills dataSource and "post_id" fills postId. The
 * nested Redirect class carries a message, a type and a url. Plain getters and setters expose the
 * fields, and a few setters return this so calls can be chained. getBikeMileage is the only
 * derived value.
 */
package tw.com.prinevia.ridelifegc.model.biking;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Locale;

import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.model.news.News;

@Keep
public class BikingSummary implements Cloneable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("device") private String dataSource;
    @Expose private News.Post post;
    @Expose @SerializedName("post_id") private String postId;
    @Expose private String title;
    @Expose private Bike bike;
    @Expose private News.Impeachment impeachment;
    @Expose private User user;
    @Expose private Redirect redirect;
    /**
     * Starts as an empty list, so getMedals returns a list rather than null unless the field is
     * replaced, for example by setMedals(null).
     */
    @Expose private ArrayList<Honor> medals = new ArrayList<>();

    /**
     * Object.clone is shallow, so the copy shares medals, bike, user, post and the other nested
     * objects with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Keep
    public static class Redirect {
        public static final int ONLY_OK = 0;
        public static final int YES_OR_NO = 1;

        /**
         * The annotation has no retention or list of allowed values, so it restricts nothing. type
         * can hold any int, not only ONLY_OK or YES_OR_NO.
         */
        public @interface RedirectType {}

        @Expose private String message;
        /**
         * An unset type stays 0, which is the same value as ONLY_OK.
         */
        @Expose @RedirectType private int type;
        @Expose private String url;

        public String getMessage() {
            return message;
        }

        @RedirectType
        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setType(@RedirectType int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public Bike getBike() {
        return bike;
    }

    /**
     * 取得車輛總里程，除以 1000 後取一位小數
     */
    public String getBikeMileage() {
        if (bike == null) {
            return "0.0";
        } else {
            // Locale.getDefault decides the decimal mark. For a mileage of 12345 this gives
            // "12.3", or "12,3" in a locale that uses a comma.
            return String.format(Locale.getDefault(), "%.1f", bike.getMileage() / 1000f);
        }
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getId() {
        return id;
    }

    public News.Impeachment getImpeachment() {
        return impeachment;
    }

    public ArrayList<Honor> getMedals() {
        return medals;
    }

    public News.Post getPost() {
        return post;
    }

    public String getPostId() {
        return postId;
    }

    public Redirect getRedirect() {
        return redirect;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public void setBike(Bike bike) {
        this.bike = bike;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public BikingSummary setId(String id) {
        this.id = id;
        return this;
    }

    public void setImpeachment(News.Impeachment impeachment) {
        this.impeachment = impeachment;
    }

    public BikingSummary setMedals(ArrayList<Honor> medals) {
        this.medals = medals;
        return this;
    }

    public void setPost(News.Post post) {
        this.post = post;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRedirect(Redirect redirect) {
        this.redirect = redirect;
    }

    public BikingSummary setTitle(String title) {
        this.title = title;
        return this;
    }

    public BikingSummary setUser(User user) {
        this.user = user;
        return this;
    }

}

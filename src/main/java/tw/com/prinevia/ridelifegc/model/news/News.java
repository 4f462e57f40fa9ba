/*
 * Models a news feed reply. Gson fills the current and new post lists; each Post carries a ride
 * summary and its author, and an optional Impeachment carries a reason and a status. The like
 * count, the like state and the impeachment status are also offered as data-binding observables.
 * These are built on first access and kept in step with the raw Gson fields by the setters, so a
 * bound view changes when a setter runs.
 */
package tw.com.prinevia.ridelifegc.model.news;

import androidx.annotation.Keep;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

@Keep
public class News {
    /**
     * Both lists start empty, so a reply missing either key still gives an iterable list.
     */
    @Expose private List<Post> postList    = new ArrayList<>();
    @Expose private List<Post> newPostList = new ArrayList<>();

    public List<Post> getPostList() {
        return postList;
    }

    public List<Post> getNewPostList() {
        return newPostList;
    }

    public void setPostList(List<Post> postList) {
        this.postList = postList;
    }

    public void setNewPostList(List<Post> newPostList) {
        this.newPostList = newPostList;
    }

    @Keep
    public static class Impeachment {
        @Expose private String reason;
        @Expose private String status;
        /**
         * Built on the first getStatus or setStatus call. After that, only setStatus pushes a new
         * status into it.
         */
        private         ObservableField<String> oStatus;

        public String getReason() {
            return reason;
        }

        /**
         * Returns the same observable on every call, seeded from status the first time, so a bound
         * view keeps a single instance.
         */
        public ObservableField<String> getStatus() {
            if (null == oStatus) {
                oStatus = new ObservableField<>(status);
            }
            return oStatus;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Seeds oStatus when it does not exist yet. An existing observable is updated to the new
         * value.
         */
        public void setStatus(String status) {
            this.status = status;
            if (null == oStatus) {
                oStatus = new ObservableField<>(status);
            } else {
                oStatus.set(status);
            }
        }
    }

    @Keep
    public static class Post {
        /**
         * This field is public, so code can write it directly. Such a write reaches likeCount only
         * on the next getNumberOfLike call, while setNumberOfLike updates both at once.
         */
        @Expose public int            numberOfLike;
        @Expose private String        type;
        @Expose private float         totalDistance;
        @Expose private int           totalSecond;
        @Expose private float         avgSpeed;
        @Expose private Impeachment   impeachment;
        @Expose private String        gender;
        @Expose private String         userPicture;
        @Expose private String         userName;
        @Expose private String         title;
        @Expose private int           numberOfMedals;
        /**
         * Stored as a byte; isRideTogether counts only the value 1 as true.
         */
        @Expose private byte          isRideTogether;
        @Expose private int           isOpen;
        @Expose private String        url;
        @Expose private String        location;
        @Expose private long          time;
        @Expose private int           numberOfComment;
        @Expose private String        postId;
        @Expose private String        cyclingId;
        @Expose private String        cover;
        @Expose private int           authIsLike;
        /**
         * likeCount and isLike mirror numberOfLike and authIsLike for data binding and are created
         * on first use.
         */
        private         ObservableField<String> likeCount;
        private         ObservableBoolean isLike;

        public float getAvgSpeed() {
            return avgSpeed;
        }

        public String getCover() {
            return cover;
        }

        public String getCyclingId() {
            return cyclingId;
        }

        public String getGender() {
            return gender;
        }

        public Impeachment getImpeachment() {
            return impeachment;
        }

        public String getLocation() {
            return location;
        }

        public int getNumberOfComment() {
            return numberOfComment;
        }

        /**
         * Example: with numberOfLike 5 and no observable yet, likeCount is created holding "0" and
         * then set to "5". A second call finds "5" already there and leaves it untouched.
         */
        public ObservableField<String> getNumberOfLike() {
            if (null == likeCount) {
                likeCount = new ObservableField<>("0");
            }
            // ObservableField compares by reference: setting an equal new String would notify the
            // bound row, whose rebind reads this again.
            if (!String.valueOf(numberOfLike).equals(likeCount.get())) {
                likeCount.set(String.valueOf(numberOfLike));
            }
            return likeCount;
        }

        public int getNumberOfMedals() {
            return numberOfMedals;
        }

        public String getPostId() {
            return postId;
        }

        public long getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public float getTotalDistance() {
            return totalDistance;
        }

        public int getTotalSecond() {
            return totalSecond;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        /**
         * Resets the observable from authIsLike on every call, 1 giving true and any other value
         * false, so a state set only on the observable would be overwritten here.
         */
        public ObservableBoolean isLike() {
            if (null == isLike) {
                isLike = new ObservableBoolean(false);
            }
            isLike.set(authIsLike == 1);

            return isLike;
        }

        public boolean isOpen() {
            // Only 1 counts as open; setOpen stores 1 or 0.
            return isOpen == 1;
        }

        public boolean isRideTogether() {
            return 1 == isRideTogether;
        }

        public void setAvgSpeed(float avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCyclingId(String cyclingId) {
            this.cyclingId = cyclingId;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setImpeachment(Impeachment impeachment) {
            this.impeachment = impeachment;
        }

        public void setLike(boolean like) {
            if (null == isLike) {
                isLike = new ObservableBoolean(false);
            }
            // authIsLike is written too, so the next isLike() call, which re-reads it, keeps the
            // new state and the view does not revert.
            authIsLike = like ? 1 : 0;
            isLike.set(like);
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNumberOfComment(int numberOfComment) {
            this.numberOfComment = numberOfComment;
        }

        public void setNumberOfLike(int numberOfLike) {
            if (null == likeCount) {
                likeCount = new ObservableField<>(String.valueOf(numberOfLike));

            }
            // The field is updated along with the observable, so a later getNumberOfLike call does
            // not reset the count to an old value.
            this.numberOfLike = numberOfLike;
            likeCount.set(String.valueOf(numberOfLike));
        }

        public void setNumberOfMedals(int numberOfMedals) {
            this.numberOfMedals = numberOfMedals;
        }

        public void setOpen(boolean open) {
            isOpen = open ? 1 : 0;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalDistance(float totalDistance) {
            this.totalDistance = totalDistance;
        }

        public void setTotalSecond(int totalSecond) {
            this.totalSecond = totalSecond;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }
    }

}

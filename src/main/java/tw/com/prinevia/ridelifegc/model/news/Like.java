/*
 * Holds the like data of a post as Gson reads it: a total count and one LikeListEntity per user in
 * the list. NewsModel.getLike returns it from either the count-only call or the call that takes a
 * user id.
 */
package tw.com.prinevia.ridelifegc.model.news;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Like {
    @Expose private int                 total;
    /**
     * Starts as an empty list, so a reply without likeList still gives callers something to
     * iterate; setLikeList can still replace it with null.
     */
    @Expose private List<LikeListEntity> likeList = new ArrayList<>();

    public List<LikeListEntity> getLikeList() {
        return likeList;
    }

    public int getTotal() {
        return total;
    }

    public void setLikeList(List<LikeListEntity> likeList) {
        this.likeList = likeList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Keep
    public static class LikeListEntity {
        @Expose private String  gender;
        @Expose private String  userPicture;
        @Expose private String  userName;
        @Expose private String  userId;
        @Expose private String  likeId;
        @Expose @SerializedName("area_id") private String areaId;
        @Expose private int     isInvited;
        @Expose private int     isFriend;
        private         boolean isPress;

        public String getAreaId() {
            return areaId;
        }

        public String getGender() {
            return gender;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public int getIsInvited() {
            return isInvited;
        }

        public String getLikeId() {
            return likeId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public boolean isPress() {
            return isPress;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public void setIsInvited(int isInvited) {
            this.isInvited = isInvited;
        }

        public void setLikeId(String likeId) {
            this.likeId = likeId;
        }

        public void setPress(boolean press) {
            isPress = press;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }
    }
}

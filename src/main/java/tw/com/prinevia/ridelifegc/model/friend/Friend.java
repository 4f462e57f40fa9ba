/*
 * Holds the four friend lists that Gson fills from one response: recommendations, invites, invited
 * users and the confirmed friend list, each under its own JSON key. Callers read and replace whole
 * lists through the getters and setters, and no list is created or copied here.
 */
package tw.com.prinevia.ridelifegc.model.friend;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Friend {

    @Expose
    private List<FriendInfo> recommend;

    @SerializedName("invite")
    @Expose
    private List<FriendInfo> inviteList;

    @SerializedName("invited")
    @Expose
    private List<FriendInfo> invitedList;

    @Nullable
    @SerializedName("list")
    @Expose
    private List<FriendInfo> friendList;

    @Nullable
    public List<FriendInfo> getFriendList() {
        return friendList;
    }

    public List<FriendInfo> getInviteList() {
        return inviteList;
    }

    public List<FriendInfo> getInvitedList() {
        return invitedList;
    }

    public List<FriendInfo> getRecommend() {
        return recommend;
    }

    public void setFriendList(@Nullable List<FriendInfo> friendList) {
        this.friendList = friendList;
    }

    public void setInviteList(List<FriendInfo> inviteList) {
        this.inviteList = inviteList;
    }

    public void setInvitedList(List<FriendInfo> invitedList) {
        this.invitedList = invitedList;
    }

    public void setRecommend(List<FriendInfo> recommend) {
        this.recommend = recommend;
    }
}

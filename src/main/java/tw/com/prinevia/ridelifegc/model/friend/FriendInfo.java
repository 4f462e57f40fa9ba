/*
 * Describes one person in the friend lists. Gson fills it from JSON, and it is passed between
 * Android components as a Parcelable. The invited flag is mirrored into an ObservableBoolean for
 * data binding, and both setInvited and getInvitedByView copy the flag across, so bound views
 * follow it. isPress is a click flag kept out of JSON by its Expose settings but carried through
 * the parcel. writeToParcel and the Parcel constructor must read and write the fields in the same
 * order.
 */
package tw.com.prinevia.ridelifegc.model.friend;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tw.com.prinevia.ridelifegc.model.annotations.SectionTitle;

@Keep
public class FriendInfo implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("friend_id")
    @Expose
    private String friendId;
    //邀請依據
    @Expose
    private boolean invited;
    //********界面配置***********
    //是否點擊過
    @Expose(serialize = false,deserialize = false)
    private boolean isPress;
    private final ObservableBoolean invitedByView = new ObservableBoolean();
    @SectionTitle
    @Expose
    private String nickname;

    @Expose
    private String gender;

    @SerializedName("area_id")
    @Expose
    private String areaId;

    @Expose
    private int height;

    @Expose
    private int weight;

    /**
     * Stored as a double, so writeToParcel and the Parcel constructor use writeDouble and
     * readDouble for it.
     */
    @Expose
    private double distances;

    @SerializedName("medal_count")
    @Expose
    private int medalCount;

    @Expose
    private String birthday;

    @Expose
    private String picture;

    @Expose
    private String phone;

    @Expose
    private String email;

    @Expose
    private String account;

    public String getAccount() {
        return account;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getDistances() {
        return distances;
    }

    public String getEmail() {
        return email;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Copies invited into the observable on every read. This matters because Gson and the Parcel
     * constructor set invited directly; for example, after Gson reads "invited": true the
     * observable stays false until this runs.
     */
    public ObservableBoolean getInvitedByView() {
        invitedByView.set(invited);
        return invitedByView;
    }

    public int getMedalCount() {
        return medalCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicture() {
        // Maps a null picture to "", so callers can bind or load it without a null check. A
        // missing picture and an empty one look the same here.
        return picture == null ? "" : picture;
    }

    public String getUserId() {
        return userId;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isInvited() {
        return invited;
    }

    public boolean isPress() {
        return isPress;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDistances(double distances) {
        this.distances = distances;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Updates both the field and the observable so bound views refresh at once.
     * ObservableBoolean.set only notifies when the value actually changes.
     */
    public void setInvited(boolean invited) {
        this.invited = invited;
        invitedByView.set(invited);
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPress(boolean press) {
        isPress = press;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }




    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values in a fixed order, with each boolean as a byte of 1 or 0. invitedByView
     * is left out because it is rebuilt from invited. Adding a field means adding it at the same
     * spot in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.friendId);
        dest.writeString(this.nickname);
        dest.writeString(this.gender);
        dest.writeString(this.areaId);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeDouble(this.distances);
        dest.writeInt(this.medalCount);
        dest.writeString(this.birthday);
        dest.writeString(this.picture);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.account);
        dest.writeByte(this.invited ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPress ? (byte) 1 : (byte) 0);
    }

    /**
     * Gives Gson a no-arg constructor to call. Because of it, field initializers such as
     * invitedByView run and the observable is never null.
     */
    public FriendInfo() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and any nonzero byte becomes true. If
     * the two orders differ, values shift into the wrong fields without any error.
     */
    protected FriendInfo(Parcel in) {
        this.userId = in.readString();
        this.friendId = in.readString();
        this.nickname = in.readString();
        this.gender = in.readString();
        this.areaId = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.distances = in.readDouble();
        this.medalCount = in.readInt();
        this.birthday = in.readString();
        this.picture = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.account = in.readString();
        this.invited = in.readByte() != 0;
        this.isPress = in.readByte() != 0;
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances; newArray supplies typed arrays for
     * parcelled lists.
     */
    public static final Creator<FriendInfo> CREATOR = new Creator<FriendInfo>() {
        @Override
        public FriendInfo createFromParcel(Parcel source) {
            return new FriendInfo(source);
        }

        @Override
        public FriendInfo[] newArray(int size) {
            return new FriendInfo[size];
        }
    };
}

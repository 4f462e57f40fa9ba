/*
 * Holds a user profile as a Realm-persisted object that Gson can fill from JSON and that can be
 * passed between Android components as a Parcelable. Each public getter and setter goes through a
 * matching realmGet$/realmSet$ method instead of touching the field, and several int-coded flags
 * are exposed as booleans where only the value 1 counts as true. The oauth2 list is kept outside
 * Realm's columns by serializing it into the socialType byte array, so it lives in two places that
 * getOauth2 and setOauth2 keep in step. writeToParcel and the Parcel constructor walk the fields
 * in one fixed order, with fromParcel decoding the typed lists.
 */
package tw.com.prinevia.ridelifegc.model.user.dataclass;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.UserRealmProxyInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import tw.com.prinevia.ridelifegc.model.base.Editable2;

@RealmClass
@Keep
public class User extends RealmObject implements Parcelable, UserRealmProxyInterface, Editable2 {

    /**
     * Required by Parcelable: createFromParcel hands the parcel to the protected constructor,
     * which must read fields in exactly the order writeToParcel wrote them.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    /**
     * Primary key, filled from the JSON key _id; Realm treats two objects with the same id as the
     * same row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    private String id;
    private boolean isLocalData;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    private String account;
    @Expose
    private String nickname;
    @Expose
    private String gender;
    @Expose
    @SerializedName("area_id")
    private String areaId;
    @Expose
    private int height;
    @Expose
    private int weight;
    @Expose
    private String birthday;
    @Expose
    private String picture;
    @Expose
    private String phone;
    @Expose
    private String email;
    @Expose
    @SerializedName("year_ranking")
    private int yearRanking;
    @Expose
    @SerializedName("year_integral")
    private int yearIntegral;
    @Expose
    @SerializedName("motorcade_ranking")
    private int motorcadeRanking;
    @Expose
    @SerializedName("private_target")
    private int privateTarget;
    @Expose
    @SerializedName("official_target")
    private int officialTarget;
    @Expose
    @SerializedName("target_mode")
    private String targetMode;
    @Expose
    @SerializedName("private_set")
    private boolean privateSet;
    /**
     * Linked Realm objects; the list is parcelled with writeTypedList and rebuilt by fromParcel,
     * and it may be null.
     */
    @Expose
    @SerializedName("private_area")
    private RealmList<PrivateArea> privateAreas;
    /**
     * Server flags arrive as ints; the boolean accessors below treat 1 as true and every other
     * value as false, and write back only 1 or 0.
     */
    @Expose
    @SerializedName("post_permission")
    private int postPermission;
    @Expose
    @SerializedName("allow_friend_add")
    private int allowFriendAdd;
    @Expose
    @SerializedName("notification_like")
    private int notificationLike;
    @Expose
    @SerializedName("notification_communicate")
    private int notificationCommunicate;
    @Expose
    @SerializedName("notification_friend")
    private int notificationFriend;
    @Expose
    @SerializedName("notification_motorcade")
    private int notificationMotorcade;
    /**
     * Both timestamps stay as the ints received; this class does no conversion on them.
     */
    @Expose
    @SerializedName("updated_at")
    private int updatedAt;
    @Expose
    @SerializedName("created_at")
    private int createdAt;
    @Expose
    @SerializedName(value = "emergency_sms")
    private RealmList<EmergencySms> emergencySmses;
    @Expose
    @SerializedName(value = "emergency_notification")
    private RealmList<EmergencyNotification> emergencyNotifications;
    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel unchanged.
     */
    @Expose
    @SerializedName("store_info")
    private StoreInfo storeInfo;
    /**
     * Unlike the notification flags, these three counts or flags have only int accessors and keep
     * whatever value the server sent.
     */
    @Expose
    @SerializedName("has_bikes")
    private int hasBikes;
    @Expose
    @SerializedName("has_friends")
    private int hasFriends;
    @Expose
    @SerializedName("has_club")
    private int hasClub;
    @Expose
    @SerializedName("friend_rank")
    private Rank friendRank;
    /**
     * Int-coded like the notification flags, with boolean accessors that only treat 1 as true.
     */
    @Expose
    private int isFriend;
    @Expose
    private int invited;
    @Expose
    @SerializedName("dline_token")
    private String dLineToken;
    @Ignore
    @Expose
    private ArrayList<String> oauth2;
    private byte[] socialType;

    public void setHasFriends(int hasFriends) {
        realmSet$hasFriends(hasFriends);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean isLocalData() {
        return realmGet$isLocalData();
    }

    public void setLocalData(boolean localData) {
        realmSet$isLocalData(localData);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public String getAccount() {
        return realmGet$account();
    }

    public void setAccount(String account) {
        realmSet$account(account);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getAreaId() {
        return realmGet$areaId();
    }

    public void setAreaId(String areaId) {
        realmSet$areaId(areaId);
    }

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public void setWeight(int weight) {
        realmSet$weight(weight);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getPicture() {
        // Maps both null and an empty string to an empty string, so callers need no null check; a
        // stored null returns "", any other value returns as stored.
        if (TextUtils.isEmpty(realmGet$picture()))
            return "";
        else
            return realmGet$picture();
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public int getYearRanking() {
        return realmGet$yearRanking();
    }

    public void setYearRanking(int yearRanking) {
        realmSet$yearRanking(yearRanking);
    }

    public int getYearIntegral() {
        return realmGet$yearIntegral();
    }

    public void setYearIntegral(int yearIntegral) {
        realmSet$yearIntegral(yearIntegral);
    }

    public int getMotorcadeRanking() {
        return realmGet$motorcadeRanking();
    }

    public void setMotorcadeRanking(int motorcadeRanking) {
        realmSet$motorcadeRanking(motorcadeRanking);
    }

    public int getPrivateTarget() {
        return realmGet$privateTarget();
    }

    public void setPrivateTarget(int target) {
        realmSet$privateTarget(target);
    }

    public int getOfficialTarget() {
        return realmGet$officialTarget();
    }

    public void setOfficialTarget(int target) {
        realmSet$officialTarget(target);
    }

    public String getTargetMode() {
        return realmGet$targetMode();
    }

    public void setTargetMode(String target_mode) {
        realmSet$targetMode(target_mode);
    }

    public void setPrivateSet(boolean privateSet) {
        realmSet$privateSet(privateSet);
    }

    public boolean getPrivateSet() {
        return realmGet$privateSet();
    }

    public RealmList<PrivateArea> getPrivateAreas() {
        return realmGet$privateAreas();
    }

    public void setPrivateAreas(RealmList<PrivateArea> areas) {
        realmSet$privateAreas(areas);
    }

    /**
     * Only the stored value 1 reads as true; if the server sent 2, this returns false.
     */
    public boolean getPostPermission() {
        return realmGet$postPermission() == 1;
    }

    /**
     * Writes 1 or 0, so the getter reads back exactly the boolean that was set.
     */
    public void setPostPermission(boolean permission) {
        realmSet$postPermission(permission ? 1 : 0);
    }

    public boolean getAllowFriendAdd() {
        return realmGet$allowFriendAdd() == 1;
    }

    public void setAllowFriendAdd(boolean allow) {
        realmSet$allowFriendAdd(allow ? 1 : 0);
    }

    public boolean getNotificationLike() {
        return realmGet$notificationLike() == 1;
    }

    public void setNotificationLike(boolean like) {
        realmSet$notificationLike(like ? 1 : 0);
    }

    public boolean getNotificationCommunicate() {
        return realmGet$notificationCommunicate() == 1;
    }

    public void setNotificationCommunicate(boolean communicate) {
        realmSet$notificationCommunicate(communicate ? 1 : 0);
    }

    public boolean getNotificationFriend() {
        return realmGet$notificationFriend() == 1;
    }

    public void setNotificationFriend(boolean friend) {
        realmSet$notificationFriend(friend ? 1 : 0);
    }

    public boolean getNotificationMotorcade() {
        return realmGet$notificationMotorcade() == 1;
    }

    public void setNotificationMotorcade(boolean motorcade) {
        realmSet$notificationMotorcade(motorcade ? 1 : 0);
    }

    public int getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(int timestamp) {
        realmSet$updatedAt(timestamp);
    }

    public int getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(int timestamp) {
        realmSet$createdAt(timestamp);
    }

    public RealmList<EmergencySms> getEmergencySmses() {
        return realmGet$emergencySmses();
    }

    public void setEmergencySmses(RealmList<EmergencySms> list) {
        realmSet$emergencySmses(list);
    }

    public RealmList<EmergencyNotification> getEmergencyNotifications() {
        return realmGet$emergencyNotifications();
    }

    public void setEmergencyNotifications(RealmList<EmergencyNotification> list) {
        realmSet$emergencyNotifications(list);
    }

    public StoreInfo getStoreInfo() {
        return realmGet$storeInfo();
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        realmSet$storeInfo(storeInfo);
    }

    public int getHasBikes() {
        return realmGet$hasBikes();
    }

    public void setHasBikes(int hasBikes) {
        realmSet$hasBikes(hasBikes);
    }

    public int getHasFriends() {
        return realmGet$hasFriends();
    }

    public int getHasClub() {
        return realmGet$hasClub();
    }

    public void setHasClub(int hasClub) {
        realmSet$hasClub(hasClub);
    }

    public Rank getFriendRank() {
        return realmGet$friendRank();
    }

    public void setFriendRank(Rank friendRank) {
        realmSet$friendRank(friendRank);
    }

    /**
     * Same int-to-boolean rule: only a stored 1 means true.
     */
    public boolean getIsFriend() {
        return realmGet$isFriend() == 1;
    }

    public void setIsFriend(boolean isFriend) {
        realmSet$isFriend(isFriend ? 1 : 0);
    }

    public boolean getInvited() {
        return realmGet$invited() == 1;
    }

    public void setInvited(boolean invited) {
        realmSet$invited(invited ? 1 : 0);
    }

    public String getdLineToken() {
        return realmGet$dLineToken();
    }

    public void setdLineToken(String dlineToken) {
        realmSet$dLineToken(dlineToken);
    }

    // oauth2 is not persisted directly; it is kept in socialType as Java-serialized bytes
    public ArrayList<String> getOauth2() {
        // With no stored bytes this returns the cached oauth2 field, which Gson may have filled.
        if (realmGet$socialType() == null)
            return oauth2;
        // Decodes the bytes on every call and replaces the cached field, so bytes present in
        // socialType take priority over a list Gson put into oauth2.
        ByteArrayInputStream bis = new ByteArrayInputStream(realmGet$socialType());
        ObjectInput in = null;
        try {
            in = new ObjectInputStream(bis);
            // The cast is unchecked: bytes that hold another type make this line throw
            // ClassCastException, which the catch below does not handle.
            oauth2 = (ArrayList<String>) in.readObject();
            bis.close();
            in.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return oauth2;
    }

    public void setOauth2(ArrayList<String> oauth2) {
        // The field is set before serializing, so it holds the new list even if the write below
        // fails.
        this.oauth2 = oauth2;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(bos);
            // A null list is written too, as a serialized null, so socialType becomes non-null and
            // a later getOauth2 decodes it back to null.
            out.writeObject(oauth2);
            out.flush();
            out.close();
            // Only reached when every write succeeded; on IOException socialType keeps its
            // previous bytes, and the next getOauth2 reloads that older list over the one just
            // set.
            realmSet$socialType(bos.toByteArray());
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setSocialType(byte[] socialType) {
        // Stores raw bytes without touching the cached oauth2 field; the next getOauth2 decodes
        // these bytes and replaces that field, so they must hold a serialized ArrayList of
        // strings.
        realmSet$socialType(socialType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format: the Parcel constructor reads the same fields
        // in the same order, so adding, removing or moving a field in one method without the other
        // shifts every later read.
        dest.writeString(realmGet$id());
        // Booleans go out as byte 1 or 0 and come back as true for any nonzero byte.
        dest.writeByte(realmGet$isLocalData() ? (byte) 1 : (byte) 0);
        dest.writeInt(realmGet$userId());
        dest.writeString(realmGet$accessToken());
        dest.writeString(realmGet$account());
        dest.writeString(realmGet$nickname());
        dest.writeString(realmGet$gender());
        dest.writeString(realmGet$areaId());
        dest.writeInt(realmGet$height());
        dest.writeInt(realmGet$weight());
        dest.writeString(realmGet$birthday());
        dest.writeString(realmGet$picture());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$email());
        dest.writeInt(realmGet$yearRanking());
        dest.writeInt(realmGet$yearIntegral());
        dest.writeInt(realmGet$motorcadeRanking());
        dest.writeInt(realmGet$privateTarget());
        dest.writeInt(realmGet$officialTarget());
        dest.writeString(realmGet$targetMode());
        dest.writeByte(realmGet$privateSet() ? (byte) 1 : (byte) 0);
        // writeTypedList writes the size, or -1 for a null list, then each element after a marker;
        // fromParcel decodes this, so PrivateArea, EmergencySms and EmergencyNotification must all
        // be Parcelable.
        dest.writeTypedList(realmGet$privateAreas());
        // The int-coded flags go through as raw ints, so values other than 0 and 1 survive the
        // parcel unchanged.
        dest.writeInt(realmGet$postPermission());
        dest.writeInt(realmGet$allowFriendAdd());
        dest.writeInt(realmGet$notificationLike());
        dest.writeInt(realmGet$notificationCommunicate());
        dest.writeInt(realmGet$notificationFriend());
        dest.writeInt(realmGet$notificationMotorcade());
        dest.writeInt(realmGet$updatedAt());
        dest.writeInt(realmGet$createdAt());
        dest.writeTypedList(realmGet$emergencySmses());
        dest.writeTypedList(realmGet$emergencyNotifications());
        dest.writeParcelable(realmGet$storeInfo(), flags);
        dest.writeInt(realmGet$hasBikes());
        dest.writeInt(realmGet$hasFriends());
        dest.writeInt(realmGet$hasClub());
        dest.writeParcelable(realmGet$friendRank(), flags);
        dest.writeInt(realmGet$isFriend());
        dest.writeInt(realmGet$invited());
        dest.writeString(realmGet$dLineToken());
    }

    /**
     * Realm and Gson build instances through this no-argument constructor, leaving every field at
     * its Java default of null, 0 or false.
     */
    public User() {
    }

    /**
     * Sets each field through its realmSet$ method in the order writeToParcel wrote them;
     * socialType is not read here, so it starts as null.
     */
    protected User(Parcel in) {
        realmSet$id(in.readString());
        realmSet$isLocalData(in.readByte() != 0);
        realmSet$userId(in.readInt());
        realmSet$accessToken(in.readString());
        realmSet$account(in.readString());
        realmSet$nickname(in.readString());
        realmSet$gender(in.readString());
        realmSet$areaId(in.readString());
        realmSet$height(in.readInt());
        realmSet$weight(in.readInt());
        realmSet$birthday(in.readString());
        realmSet$picture(in.readString());
        realmSet$phone(in.readString());
        realmSet$email(in.readString());
        realmSet$yearRanking(in.readInt());
        realmSet$yearIntegral(in.readInt());
        realmSet$motorcadeRanking(in.readInt());
        realmSet$privateTarget(in.readInt());
        realmSet$officialTarget(in.readInt());
        realmSet$targetMode(in.readString());
        realmSet$privateSet(in.readByte() != 0);
        // fromParcel rebuilds each list as a new RealmList; a list written as null comes back
        // null.
        realmSet$privateAreas(fromParcel(in, PrivateArea.CREATOR));
        realmSet$postPermission(in.readInt());
        realmSet$allowFriendAdd(in.readInt());
        realmSet$notificationLike(in.readInt());
        realmSet$notificationCommunicate(in.readInt());
        realmSet$notificationFriend(in.readInt());
        realmSet$notificationMotorcade(in.readInt());
        realmSet$updatedAt(in.readInt());
        realmSet$createdAt(in.readInt());
        realmSet$emergencySmses(fromParcel(in, EmergencySms.CREATOR));
        realmSet$emergencyNotifications(fromParcel(in, EmergencyNotification.CREATOR));
        // readParcelable needs a class loader that can find StoreInfo's CREATOR, so the class's
        // own loader is passed.
        realmSet$storeInfo((StoreInfo) in.readParcelable(StoreInfo.class.getClassLoader()));
        realmSet$hasBikes(in.readInt());
        realmSet$hasFriends(in.readInt());
        realmSet$hasClub(in.readInt());
        realmSet$friendRank((Rank) in.readParcelable(Rank.class.getClassLoader()));
        realmSet$isFriend(in.readInt());
        realmSet$invited(in.readInt());
        realmSet$dLineToken(in.readString());
    }

    // Reads a list written by Parcel.writeTypedList; a negative size means null
    private <T extends RealmObject> RealmList<T> fromParcel(Parcel in, Creator<T> creator) {
        // The size counts every element, including null ones.
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        // The no-argument RealmList constructor gives an unmanaged list, which can be held by an
        // object that is not yet in Realm.
        RealmList<T> list = new RealmList<>();
        while (size > 0) {
            // Each element is preceded by a marker: a list [a, null] arrives as 2, then 1 followed
            // by a's fields, then 0, so the loop decodes a through creator, adds null for the 0,
            // and returns two elements.
            if (in.readInt() != 0)
                list.add(creator.createFromParcel(in));
            else
                list.add((T) null);
            size--;
        }
        return list;
    }

    @Override
    public boolean isEdited() {
        return false;
    }

    /**
     * The realmGet$/realmSet$ methods below read and write the plain fields directly; every public
     * accessor and the parcel code go through them, so an override of these methods, such as a
     * Realm proxy subclass, redirects all access without changing the accessors.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public boolean realmGet$isLocalData() {
        return isLocalData;
    }

    @Override
    public void realmSet$isLocalData(boolean isLocalData) {
        this.isLocalData = isLocalData;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String realmGet$account() {
        return account;
    }

    @Override
    public void realmSet$account(String account) {
        this.account = account;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public String realmGet$areaId() {
        return areaId;
    }

    @Override
    public void realmSet$areaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(int weight) {
        this.weight = weight;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public int realmGet$yearRanking() {
        return yearRanking;
    }

    @Override
    public void realmSet$yearRanking(int yearRanking) {
        this.yearRanking = yearRanking;
    }

    @Override
    public int realmGet$yearIntegral() {
        return yearIntegral;
    }

    @Override
    public void realmSet$yearIntegral(int yearIntegral) {
        this.yearIntegral = yearIntegral;
    }

    @Override
    public int realmGet$motorcadeRanking() {
        return motorcadeRanking;
    }

    @Override
    public void realmSet$motorcadeRanking(int motorcadeRanking) {
        this.motorcadeRanking = motorcadeRanking;
    }

    @Override
    public int realmGet$privateTarget() {
        return privateTarget;
    }

    @Override
    public void realmSet$privateTarget(int privateTarget) {
        this.privateTarget = privateTarget;
    }

    @Override
    public int realmGet$officialTarget() {
        return officialTarget;
    }

    @Override
    public void realmSet$officialTarget(int officialTarget) {
        this.officialTarget = officialTarget;
    }

    @Override
    public String realmGet$targetMode() {
        return targetMode;
    }

    @Override
    public void realmSet$targetMode(String targetMode) {
        this.targetMode = targetMode;
    }

    @Override
    public boolean realmGet$privateSet() {
        return privateSet;
    }

    @Override
    public void realmSet$privateSet(boolean privateSet) {
        this.privateSet = privateSet;
    }

    @Override
    public RealmList<PrivateArea> realmGet$privateAreas() {
        return privateAreas;
    }

    @Override
    public void realmSet$privateAreas(RealmList<PrivateArea> privateAreas) {
        this.privateAreas = privateAreas;
    }

    @Override
    public int realmGet$postPermission() {
        return postPermission;
    }

    @Override
    public void realmSet$postPermission(int postPermission) {
        this.postPermission = postPermission;
    }

    @Override
    public int realmGet$allowFriendAdd() {
        return allowFriendAdd;
    }

    @Override
    public void realmSet$allowFriendAdd(int allowFriendAdd) {
        this.allowFriendAdd = allowFriendAdd;
    }

    @Override
    public int realmGet$notificationLike() {
        return notificationLike;
    }

    @Override
    public void realmSet$notificationLike(int notificationLike) {
        this.notificationLike = notificationLike;
    }

    @Override
    public int realmGet$notificationCommunicate() {
        return notificationCommunicate;
    }

    @Override
    public void realmSet$notificationCommunicate(int notificationCommunicate) {
        this.notificationCommunicate = notificationCommunicate;
    }

    @Override
    public int realmGet$notificationFriend() {
        return notificationFriend;
    }

    @Override
    public void realmSet$notificationFriend(int notificationFriend) {
        this.notificationFriend = notificationFriend;
    }

    @Override
    public int realmGet$notificationMotorcade() {
        return notificationMotorcade;
    }

    @Override
    public void realmSet$notificationMotorcade(int notificationMotorcade) {
        this.notificationMotorcade = notificationMotorcade;
    }

    @Override
    public int realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(int createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public RealmList<EmergencySms> realmGet$emergencySmses() {
        return emergencySmses;
    }

    @Override
    public void realmSet$emergencySmses(RealmList<EmergencySms> emergencySmses) {
        this.emergencySmses = emergencySmses;
    }

    @Override
    public RealmList<EmergencyNotification> realmGet$emergencyNotifications() {
        return emergencyNotifications;
    }

    @Override
    public void realmSet$emergencyNotifications(RealmList<EmergencyNotification> emergencyNotifications) {
        this.emergencyNotifications = emergencyNotifications;
    }

    @Override
    public StoreInfo realmGet$storeInfo() {
        return storeInfo;
    }

    @Override
    public void realmSet$storeInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    @Override
    public int realmGet$hasBikes() {
        return hasBikes;
    }

    @Override
    public void realmSet$hasBikes(int hasBikes) {
        this.hasBikes = hasBikes;
    }

    @Override
    public int realmGet$hasFriends() {
        return hasFriends;
    }

    @Override
    public void realmSet$hasFriends(int hasFriends) {
        this.hasFriends = hasFriends;
    }

    @Override
    public int realmGet$hasClub() {
        return hasClub;
    }

    @Override
    public void realmSet$hasClub(int hasClub) {
        this.hasClub = hasClub;
    }

    @Override
    public Rank realmGet$friendRank() {
        return friendRank;
    }

    @Override
    public void realmSet$friendRank(Rank friendRank) {
        this.friendRank = friendRank;
    }

    @Override
    public int realmGet$isFriend() {
        return isFriend;
    }

    @Override
    public void realmSet$isFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    @Override
    public int realmGet$invited() {
        return invited;
    }

    @Override
    public void realmSet$invited(int invited) {
        this.invited = invited;
    }

    @Override
    public String realmGet$dLineToken() {
        return dLineToken;
    }

    @Override
    public void realmSet$dLineToken(String dLineToken) {
        this.dLineToken = dLineToken;
    }

    /**
     * getOauth2 checks this for null to choose between the cached list and decoding stored bytes.
     */
    @Override
    public byte[] realmGet$socialType() {
        return socialType;
    }

    @Override
    public void realmSet$socialType(byte[] socialType) {
        this.socialType = socialType;
    }
}

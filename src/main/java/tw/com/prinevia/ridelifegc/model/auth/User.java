/*
 * Holds one user's profile, settings and ranking figures as a Realm-persisted object that is also
 * mapped to JSON through Gson annotations and the named type adapter, and passed between Android
 * components as a Parcelable. Every public getter and setter goes through a realmGet$/realmSet$
 * pair instead of touching fields, and several int fields that hold 0/1 flags are exposed as
 * booleans. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order, with lists handled by writeTypedList on one side and fromParcel on the other. The
 * oauth2 list is not stored by Realm directly but kept as Java-serialized bytes in socialType.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import tw.com.prinevia.ridelifegc.model.RealmString;

/**
 * 個人狀態 model
 */
@Keep
@RealmClass
@JsonAdapter(UserTypeAdapter.class)
public class User extends RealmObject implements Parcelable, UserRealmProxyInterface {
    /**
     * Parcelable factory: createFromParcel delegates to the protected Parcel constructor, so the
     * read order there decides how every field is restored.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {

            // The array holds size null slots; the Parcel framework fills them.
            return new User[size];
        }
    };
    /**
     * String primary key for Realm, read from the JSON key "_id"; it is separate from the numeric
     * userId.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    private String id;
    private boolean isLocalData;
    /**
     * Numeric user id from "user_id"; has a getter and setter but no Realm primary-key role.
     */
    @Expose
    @SerializedName("user_id")
    private
    int userId;
    @Expose
    private
    String nickname;
    @Expose
    private
    int weight;
    @Expose
    private
    String picture;
    @Expose
    @SerializedName("motorcade_ranking")
    private
    int motorcadeRanking;
    @Expose
    @SerializedName("year_integral")
    private
    int yearIntegral;
    @Expose
    @SerializedName("year_ranking")
    private
    int yearRanking;
    @Expose
    private
    String phone;
    /**
     * Realm list of EmergencySms children, travelling in a Parcel as a typed list.
     */
    @Expose
    @SerializedName("emergency_sms")
    private
    RealmList<EmergencySms> emergencySmses;
    @Expose
    private String gender;
    @Expose
    @Ignore
    private ArrayList<String> oauth2;
    /**
     * Realm-stored bytes of a Java-serialized ArrayList of strings; this is the persisted form of
     * oauth2.
     */
    private
    byte[] socialType;
    @Expose
    @SerializedName("access_token")
    private
    String accessToken;
    @Expose
    private
    String account;
    @Expose
    private
    int height;
    @Expose
    @SerializedName("area_id")
    private
    String areaId;
    @Expose
    @SerializedName("private_target")
    private
    int privateTarget;
    @Expose
    @SerializedName("official_target")
    private
    int officialTarget;
    @Expose
    private
    String email;
    @Expose
    @SerializedName("month_ranking")
    private
    int monthRanking;
    @Expose
    private String birthday;
    @Expose
    @SerializedName("target_mode")
    private
    String targetMode;
    @Expose
    @SerializedName("store_info")
    private
    StoreInfo storeInfo;
    /**
     * hasBikes, hasFriends and hasClub stay plain ints in their accessors, while the flags from
     * postPermission downward are turned into booleans.
     */
    @Expose
    @SerializedName("has_bikes")
    private
    int hasBikes;
    @Expose
    @SerializedName("has_friends")
    private
    int hasFriends;
    @Expose
    @SerializedName("has_club")
    private
    int hasClub;
    /**
     * Stored as an int; getPostPermission reads true only for exactly 1, so a value of 2 from JSON
     * reads as false.
     */
    @Expose
    @SerializedName("post_permission")
    private
    int postPermission;
    @Expose
    @SerializedName("allow_friend_add")
    private
    int allowFriendAdd;
    @Expose
    @SerializedName("notification_like")
    private
    int notificationLike;
    @Expose
    @SerializedName("notification_communicate")
    private
    int notificationCommunicate;
    @Expose
    @SerializedName("notification_friend")
    private
    int notificationFriend;
    @Expose
    @SerializedName("notification_motorcade")
    private
    int notificationMotorcade;
    @Expose
    @SerializedName("dline_token")
    private String dLineToken;
    /**
     * Read from the JSON key "user_type", held as RealmString wrappers.
     */
    @Expose
    @SerializedName("user_type")
    private RealmList<RealmString> memberTypes;
    @Expose
    @SerializedName("private_area")
    private
    RealmList<PrivateArea> privateAreas;
    /**
     * A real boolean field, unlike the int-backed flags around it; in the Parcel it is written as
     * one byte.
     */
    @Expose
    @SerializedName("private_set")
    private
    boolean privateSet;
    @Expose
    @SerializedName("created_at")
    private
    int createdAt;
    @Expose
    @SerializedName("updated_at")
    private
    int updatedAt;
    @Expose
    @SerializedName("emergency_notification")
    private
    RealmList<EmergencyNotification> emergencyNotifications;
    @Expose
    @SerializedName("friend_rank")
    private
    Rank friendRank;
    /**
     * isFriend and invited keep 0/1 ints in storage and are read through getIsFriend and
     * getInvited, which test for exactly 1.
     */
    @Expose
    private
    int isFriend;
    @Expose
    private
    int invited;

    /**
     * When this object is a Realm-generated proxy subclass, the proxy gets its object context
     * injected before any accessor runs; a plain instance skips this step.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors call realmGet$/realmSet$ rather than the fields, because Realm proxies
     * override those methods to reach stored data.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    /**
     * True only when the stored value is exactly 1; 0 and any other number give false.
     */
    public boolean getIsFriend() {
        return realmGet$isFriend() == 1;
    }

    public void setIsFriend(boolean friend) {
        // Converts back to the 0/1 int encoding used in storage.
        realmSet$isFriend(friend ? 1 : 0);
    }

    /**
     * Restores fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering one field on only one side shifts every later read onto the wrong bytes.
     */
    protected User(Parcel in) {
        // Same proxy context setup as the no-argument constructor, done before the realmSet$ calls
        // below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$id(in.readString());
        // Booleans travel as one byte; any non-zero byte reads as true.
        this.realmSet$isLocalData(in.readByte() != 0);
        this.realmSet$userId(in.readInt());
        this.realmSet$accessToken(in.readString());
        this.realmSet$account(in.readString());
        this.realmSet$nickname(in.readString());
        this.realmSet$gender(in.readString());
        this.realmSet$areaId(in.readString());
        this.realmSet$height(in.readInt());
        this.realmSet$weight(in.readInt());
        this.realmSet$birthday(in.readString());
        this.realmSet$picture(in.readString());
        this.realmSet$phone(in.readString());
        this.realmSet$email(in.readString());
        this.realmSet$yearRanking(in.readInt());
        this.realmSet$monthRanking(in.readInt());
        this.realmSet$yearIntegral(in.readInt());
        this.realmSet$motorcadeRanking(in.readInt());
        this.realmSet$privateTarget(in.readInt());
        this.realmSet$officialTarget(in.readInt());
        this.realmSet$targetMode(in.readString());
        this.realmSet$privateSet(in.readByte() != 0);
        // Mirrors the writeTypedList call for privateAreas in writeToParcel; a list written as
        // null comes back as null.
        this.realmSet$privateAreas(fromParcel(in, PrivateArea.CREATOR));
        this.realmSet$postPermission(in.readInt());
        this.realmSet$allowFriendAdd(in.readInt());
        this.realmSet$notificationLike(in.readInt());
        this.realmSet$notificationCommunicate(in.readInt());
        this.realmSet$notificationFriend(in.readInt());
        this.realmSet$notificationMotorcade(in.readInt());
        // Note the order: updatedAt is read before createdAt, matching the write order, not the
        // field declaration order.
        this.realmSet$updatedAt(in.readInt());
        this.realmSet$createdAt(in.readInt());
        this.realmSet$emergencySmses(fromParcel(in, EmergencySms.CREATOR));
        this.realmSet$emergencyNotifications(fromParcel(in, EmergencyNotification.CREATOR));
        // readParcelable needs StoreInfo's class loader to resolve the class name written by
        // writeParcelable; a null written there reads back as null.
        this.realmSet$storeInfo(in.readParcelable(StoreInfo.class.getClassLoader()));
        this.realmSet$hasBikes(in.readInt());
        this.realmSet$hasFriends(in.readInt());
        this.realmSet$hasClub(in.readInt());
        // Read with Rank's class loader, at the position where writeToParcel writes friendRank.
        this.realmSet$friendRank(in.readParcelable(Rank.class.getClassLoader()));
        this.realmSet$isFriend(in.readInt());
        this.realmSet$invited(in.readInt());
        this.realmSet$dLineToken(in.readString());
        // memberTypes is the last value in the Parcel; it must stay last on both sides, or new
        // fields must be placed at the same position in each.
        this.realmSet$memberTypes(fromParcel(in, RealmString.CREATOR));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        // true is written as 1 and false as 0, matching the `!= 0` test on read.
        dest.writeByte((byte) (realmGet$isLocalData() ? 1 : 0));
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
        dest.writeInt(realmGet$monthRanking());
        dest.writeInt(realmGet$yearIntegral());
        dest.writeInt(realmGet$motorcadeRanking());
        dest.writeInt(realmGet$privateTarget());
        dest.writeInt(realmGet$officialTarget());
        dest.writeString(realmGet$targetMode());
        dest.writeByte((byte) (realmGet$privateSet() ? 1 : 0));
        // writeTypedList writes the list size, or -1 for a null list, then for each element a 1
        // flag followed by its data, or 0 for a null element; fromParcel decodes this format.
        dest.writeTypedList(realmGet$privateAreas());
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
        // writeParcelable records the class name before the contents, which is why the read side
        // passes a class loader.
        dest.writeParcelable(realmGet$storeInfo(), flags);
        dest.writeInt(realmGet$hasBikes());
        dest.writeInt(realmGet$hasFriends());
        dest.writeInt(realmGet$hasClub());
        dest.writeParcelable(realmGet$friendRank(), flags);
        dest.writeInt(realmGet$isFriend());
        dest.writeInt(realmGet$invited());
        // dLineToken is written after invited and before memberTypes, the same position it is read
        // from.
        dest.writeString(realmGet$dLineToken());
        dest.writeTypedList(realmGet$memberTypes());
    }

    // Reads a list written with writeTypedList; a negative size means null
    private <T extends RealmObject> RealmList<T> fromParcel(Parcel in, Creator<T> creator) {
        // Example: a two-element list whose second entry is null arrives as 2, 1, <element data>,
        // 0, and reads back as a RealmList holding the element and then null.
        int listNum = in.readInt();
        if (listNum < 0)
            return null;
        RealmList<T> list = new RealmList<>();
        // Counts down once per element; a size of 0 gives an empty non-null list.
        while (listNum > 0) {
            // The per-element flag written by writeTypedList: non-zero means element data follows,
            // 0 means the slot was null.
            if (in.readInt() != 0)
                list.add(creator.createFromParcel(in));
            else
                list.add(null);
            listNum--;
        }
        return list;

    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        this.realmSet$height(height);
    }

    public String getTargetMode() {
        return realmGet$targetMode();
    }

    public void setTargetMode(String target_mode) {
        this.realmSet$targetMode(target_mode);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String access_token) {
        this.realmSet$accessToken(access_token);
    }

    public int getPrivateTarget() {
        return realmGet$privateTarget();
    }

    public void setPrivateTarget(int private_target) {
        this.realmSet$privateTarget(private_target);
    }

    public int getOfficialTarget() {
        return realmGet$officialTarget();
    }

    public void setOfficialTarget(int official_target) {
        this.realmSet$officialTarget(official_target);
    }

    public int getYearRanking() {
        return realmGet$yearRanking();
    }

    public void setYearRanking(int year_ranking) {
        this.realmSet$yearRanking(year_ranking);
    }

    public int getMonthRanking() {
        return realmGet$monthRanking();
    }

    public void setMonthRanking(int month_ranking) {
        this.realmSet$monthRanking(month_ranking);
    }

    public int getYearIntegral() {
        return realmGet$yearIntegral();
    }

    public void setYearIntegral(int year_integral) {
        this.realmSet$yearIntegral(year_integral);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setUserId(int user_id) {
        this.realmSet$userId(user_id);
    }

    public void setNickname(String nickname) {
        this.realmSet$nickname(nickname);
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public void setWeight(int weight) {
        this.realmSet$weight(weight);
    }

    // The oauth2 list is stored in Realm as Java-serialized bytes in socialType
    public ArrayList<String> getOauth2() {
        // With no stored bytes, returns null and leaves the cached oauth2 field unchanged.
        if (realmGet$socialType() == null) {
            return null;
        }
        // Decodes socialType with Java serialization; the cast to ArrayList<String> is unchecked,
        // so elements of another type would only fail later, when they are used.
        ByteArrayInputStream bais = new ByteArrayInputStream(realmGet$socialType());
        try {
            ObjectInputStream i = new ObjectInputStream(bais);
            oauth2 = (ArrayList<String>) i.readObject();
            bais.close();
            i.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return oauth2;
    }

    public void setOauth2(ArrayList<String> oauth) {
        // Updates the cache first, so getOauth2 callers see the new list even if encoding then
        // fails.
        this.oauth2 = oauth;
        // Encodes the list into bytes for socialType; a null list is written as a serialized null,
        // so socialType becomes non-null bytes that getOauth2 decodes back to null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream o = new ObjectOutputStream(baos);
            o.writeObject(oauth);
            // Flushing and closing the ObjectOutputStream pushes its buffered data into baos
            // before toByteArray is called; reading the bytes earlier could miss the tail of the
            // stream.
            o.flush();
            o.close();
            realmSet$socialType(baos.toByteArray());
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the raw bytes directly without touching the oauth2 cache; the next getOauth2 call
     * decodes these bytes and replaces the cache.
     */
    public void setSocialType(byte[] socialType) {
        this.realmSet$socialType(socialType);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        this.realmSet$phone(phone);
    }

    public String getAccount() {
        return realmGet$account();
    }

    public void setAccount(String account) {
        this.realmSet$account(account);
    }

    public String getPicture() {
        // Never returns null: a null or empty stored picture gives "".
        return TextUtils.isEmpty(realmGet$picture()) ? "" : realmGet$picture();
    }

    public void setPicture(String picture) {
        this.realmSet$picture(picture);
    }

    public String getAreaId() {
        return realmGet$areaId();
    }

    public void setAreaId(String area_id) {
        this.realmSet$areaId(area_id);
    }

    public int getHasBikes() {
        return realmGet$hasBikes();
    }

    public void setHasBikes(int has_bikes) {
        this.realmSet$hasBikes(has_bikes);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        this.realmSet$email(email);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        this.realmSet$birthday(birthday);
    }

    /**
     * Returns the stored RealmList itself, so changes to it change this user's list.
     */
    public RealmList<EmergencySms> getEmergencySmses() {
        return realmGet$emergencySmses();
    }

    public void setEmergencySmses(RealmList<EmergencySms> emergencySmses) {
        this.realmSet$emergencySmses(emergencySmses);
    }

    public RealmList<PrivateArea> getPrivateAreas() {
        return realmGet$privateAreas();
    }

    public void setPrivateAreas(RealmList<PrivateArea> privateAreas) {
        this.realmSet$privateAreas(privateAreas);
    }

    public boolean getPrivateSet() {
        // Returns the stored boolean directly, with no int conversion.
        return realmGet$privateSet();
    }

    public void setPrivateSet(boolean privateSet) {
        this.realmSet$privateSet(privateSet);
    }

    public StoreInfo getStoreInfo() {
        return realmGet$storeInfo();
    }

    public void setStoreInfo(StoreInfo store_info) {
        this.realmSet$storeInfo(store_info);
    }

    public int getMotorcadeRanking() {
        return realmGet$motorcadeRanking();
    }

    public void setMotorcadeRanking(int motorcade_ranking) {
        this.realmSet$motorcadeRanking(motorcade_ranking);
    }

    public int getHasFriends() {
        return realmGet$hasFriends();
    }

    public void setHasFriends(int has_friends) {
        this.realmSet$hasFriends(has_friends);
    }

    public int getHasClub() {
        return realmGet$hasClub();
    }

    public void setHasClub(int has_club) {
        this.realmSet$hasClub(has_club);
    }

    public boolean getPostPermission() {
        // Like the other flag getters below, true only for a stored value of exactly 1.
        return realmGet$postPermission() == 1;
    }

    public void setPostPermission(boolean post_permission) {
        // The setters for these flags only ever store 0 or 1.
        this.realmSet$postPermission(post_permission ? 1 : 0);
    }

    public boolean getAllowFriendAdd() {
        return realmGet$allowFriendAdd() == 1;
    }

    public void setAllowFriendAdd(boolean allow_friend_add) {
        this.realmSet$allowFriendAdd(allow_friend_add ? 1 : 0);
    }

    public boolean getNotificationLike() {
        return realmGet$notificationLike() == 1;
    }

    public void setNotificationLike(boolean notification_like) {
        this.realmSet$notificationLike(notification_like ? 1 : 0);
    }

    public boolean getNotificationCommunicate() {
        return realmGet$notificationCommunicate() == 1;
    }

    public void setNotificationCommunicate(boolean notification_communicate) {
        this.realmSet$notificationCommunicate(notification_communicate ? 1 : 0);
    }

    public boolean getNotificationFriend() {
        return realmGet$notificationFriend() == 1;
    }

    public void setNotificationFriend(boolean notification_friend) {
        this.realmSet$notificationFriend(notification_friend ? 1 : 0);
    }

    public boolean getNotificationMotorcade() {
        return realmGet$notificationMotorcade() == 1;
    }

    public void setNotificationMotorcade(boolean notification_motorcade) {
        this.realmSet$notificationMotorcade(notification_motorcade ? 1 : 0);
    }

    public int getCreatedAt() {
        // Stored as an int, as received from "created_at".
        return realmGet$createdAt();
    }

    public void setCreatedAt(int created_at) {
        this.realmSet$createdAt(created_at);
    }

    public int getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(int updated_at) {
        this.realmSet$updatedAt(updated_at);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        this.realmSet$gender(gender);
    }

    public RealmList<EmergencyNotification> getEmergencyNotifications() {
        return realmGet$emergencyNotifications();
    }

    public void setEmergencyNotifications(RealmList<EmergencyNotification> emergencyNotifications) {
        this.realmSet$emergencyNotifications(emergencyNotifications);
    }

    public Rank getFriendRank() {
        return realmGet$friendRank();
    }

    public void setFriendRank(Rank rank) {
        this.realmSet$friendRank(rank);
    }

    public boolean getInvited() {
        return realmGet$invited() == 1;
    }

    public void setInvited(boolean invited) {
        this.realmSet$invited(invited ? 1 : 0);
    }

    public String getdLineToken() {
        return realmGet$dLineToken();
    }

    public void setdLineToken(String token) {
        this.realmSet$dLineToken(token);
    }

    /**
     * May be null, for example when the Parcel held -1 as the list size, so callers must check.
     */
    @Nullable
    public RealmList<RealmString> getMemberTypes() {
        return realmGet$memberTypes();
    }

    public void setMemberTypes(RealmList<RealmString> memberTypes) {
        this.realmSet$memberTypes(memberTypes);
    }

    public boolean isLocalData() {
        // This flag is carried in the Parcel but has no @Expose annotation, unlike the other
        // stored fields.
        return realmGet$isLocalData();
    }

    public void setLocalData(boolean localData) {
        realmSet$isLocalData(localData);
    }

    /**
     * The realmGet$/realmSet$ methods implement UserRealmProxyInterface; on a plain instance they
     * read and write the fields directly, while a Realm proxy overrides them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$isLocalData() {
        return isLocalData;
    }

    @Override
    public void realmSet$isLocalData(boolean value) {
        this.isLocalData = value;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int value) {
        this.userId = value;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(int value) {
        this.weight = value;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$picture(String value) {
        this.picture = value;
    }

    @Override
    public int realmGet$motorcadeRanking() {
        return motorcadeRanking;
    }

    @Override
    public void realmSet$motorcadeRanking(int value) {
        this.motorcadeRanking = value;
    }

    @Override
    public int realmGet$yearIntegral() {
        return yearIntegral;
    }

    @Override
    public void realmSet$yearIntegral(int value) {
        this.yearIntegral = value;
    }

    @Override
    public int realmGet$yearRanking() {
        return yearRanking;
    }

    @Override
    public void realmSet$yearRanking(int value) {
        this.yearRanking = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public RealmList realmGet$emergencySmses() {
        return emergencySmses;
    }

    @Override
    public void realmSet$emergencySmses(RealmList value) {
        this.emergencySmses = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String value) {
        this.gender = value;
    }

    @Override
    public byte[] realmGet$socialType() {
        return socialType;
    }

    @Override
    public void realmSet$socialType(byte[] value) {
        this.socialType = value;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public String realmGet$account() {
        return account;
    }

    @Override
    public void realmSet$account(String value) {
        this.account = value;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int value) {
        this.height = value;
    }

    @Override
    public String realmGet$areaId() {
        return areaId;
    }

    @Override
    public void realmSet$areaId(String value) {
        this.areaId = value;
    }

    @Override
    public int realmGet$privateTarget() {
        return privateTarget;
    }

    @Override
    public void realmSet$privateTarget(int value) {
        this.privateTarget = value;
    }

    @Override
    public int realmGet$officialTarget() {
        return officialTarget;
    }

    @Override
    public void realmSet$officialTarget(int value) {
        this.officialTarget = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public int realmGet$monthRanking() {
        return monthRanking;
    }

    @Override
    public void realmSet$monthRanking(int value) {
        this.monthRanking = value;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String value) {
        this.birthday = value;
    }

    @Override
    public String realmGet$targetMode() {
        return targetMode;
    }

    @Override
    public void realmSet$targetMode(String value) {
        this.targetMode = value;
    }

    @Override
    public StoreInfo realmGet$storeInfo() {
        return storeInfo;
    }

    @Override
    public void realmSet$storeInfo(StoreInfo value) {
        this.storeInfo = value;
    }

    @Override
    public int realmGet$hasBikes() {
        return hasBikes;
    }

    @Override
    public void realmSet$hasBikes(int value) {
        this.hasBikes = value;
    }

    @Override
    public int realmGet$hasFriends() {
        return hasFriends;
    }

    @Override
    public void realmSet$hasFriends(int value) {
        this.hasFriends = value;
    }

    @Override
    public int realmGet$hasClub() {
        return hasClub;
    }

    @Override
    public void realmSet$hasClub(int value) {
        this.hasClub = value;
    }

    @Override
    public int realmGet$postPermission() {
        return postPermission;
    }

    @Override
    public void realmSet$postPermission(int value) {
        this.postPermission = value;
    }

    @Override
    public int realmGet$allowFriendAdd() {
        return allowFriendAdd;
    }

    @Override
    public void realmSet$allowFriendAdd(int value) {
        this.allowFriendAdd = value;
    }

    @Override
    public int realmGet$notificationLike() {
        return notificationLike;
    }

    @Override
    public void realmSet$notificationLike(int value) {
        this.notificationLike = value;
    }

    @Override
    public int realmGet$notificationCommunicate() {
        return notificationCommunicate;
    }

    @Override
    public void realmSet$notificationCommunicate(int value) {
        this.notificationCommunicate = value;
    }

    @Override
    public int realmGet$notificationFriend() {
        return notificationFriend;
    }

    @Override
    public void realmSet$notificationFriend(int value) {
        this.notificationFriend = value;
    }

    @Override
    public int realmGet$notificationMotorcade() {
        return notificationMotorcade;
    }

    @Override
    public void realmSet$notificationMotorcade(int value) {
        this.notificationMotorcade = value;
    }

    @Override
    public String realmGet$dLineToken() {
        return dLineToken;
    }

    @Override
    public void realmSet$dLineToken(String value) {
        this.dLineToken = value;
    }

    @Override
    public RealmList realmGet$memberTypes() {
        return memberTypes;
    }

    @Override
    public void realmSet$memberTypes(RealmList value) {
        this.memberTypes = value;
    }

    @Override
    public RealmList realmGet$privateAreas() {
        return privateAreas;
    }

    @Override
    public void realmSet$privateAreas(RealmList value) {
        this.privateAreas = value;
    }

    @Override
    public boolean realmGet$privateSet() {
        return privateSet;
    }

    @Override
    public void realmSet$privateSet(boolean value) {
        this.privateSet = value;
    }

    @Override
    public int realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(int value) {
        this.createdAt = value;
    }

    @Override
    public int realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(int value) {
        this.updatedAt = value;
    }

    @Override
    public RealmList realmGet$emergencyNotifications() {
        return emergencyNotifications;
    }

    @Override
    public void realmSet$emergencyNotifications(RealmList value) {
        this.emergencyNotifications = value;
    }

    @Override
    public Rank realmGet$friendRank() {
        return friendRank;
    }

    @Override
    public void realmSet$friendRank(Rank value) {
        this.friendRank = value;
    }

    @Override
    public int realmGet$isFriend() {
        return isFriend;
    }

    @Override
    public void realmSet$isFriend(int value) {
        this.isFriend = value;
    }

    @Override
    public int realmGet$invited() {
        return invited;
    }

    @Override
    public void realmSet$invited(int value) {
        this.invited = value;
    }
}

/*
 * Models one emergency notification record (id, nickname, gender, area id, picture). Realm stores
 * it, Gson maps it from JSON keys such as "_id" and "area_id", and Android passes it between
 * components as a Parcel. Public getters and setters, writeToParcel and the Parcel constructor all
 * go through the realmGet$/realmSet$ accessors rather than the fields. A subclass that overrides
 * those accessors therefore changes what every one of these paths sees. The Parcel data is five
 * strings in one fixed order.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.EmergencyNotificationRealmProxyInterface;

@Keep
@RealmClass
public class EmergencyNotification extends RealmObject implements Parcelable, EmergencyNotificationRealmProxyInterface {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    private String nickname;
    @Expose
    private String gender;
    @Expose
    @SerializedName("area_id")
    private String areaId;
    @Expose
    private String picture;

    /**
     * If this instance is a RealmObjectProxy subclass, realm$injectObjectContext() is called on it
     * first. Plain instances skip that call.
     */
    public EmergencyNotification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter below only forwards to its accessor, so it adds no checks or
     * conversion of its own.
     */
    public String getAreaId() {
        return realmGet$areaId();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setAreaId(String areaId) {
        realmSet$areaId(areaId);
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$nickname());
        dest.writeString(this.realmGet$gender());
        dest.writeString(this.realmGet$areaId());
        dest.writeString(this.realmGet$picture());
    }

    /**
     * The context injection comes before the first realmSet$ call, so all five setters run on an
     * object that has already been through it.
     */
    protected EmergencyNotification(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$nickname(in.readString());
        this.realmSet$gender(in.readString());
        this.realmSet$areaId(in.readString());
        this.realmSet$picture(in.readString());
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, and newArray
     * supplies typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<EmergencyNotification> CREATOR = new Parcelable.Creator<EmergencyNotification>() {
        @Override
        public EmergencyNotification createFromParcel(Parcel source) {
            return new EmergencyNotification(source);
        }

        @Override
        public EmergencyNotification[] newArray(int size) {
            return new EmergencyNotification[size];
        }
    };

    /**
     * These accessors are the only code that reads or writes the fields directly, and each is a
     * plain field access.
     */
    @Override
    public String realmGet$areaId() {
        return areaId;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$areaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }
}

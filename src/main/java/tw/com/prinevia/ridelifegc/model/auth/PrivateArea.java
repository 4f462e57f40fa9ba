/*
 * Models a location record (id, address, latitude, longitude, statue) that Realm stores and Gson
 * fills from JSON, with "_id" as the id key. Android also passes it as a Parcel. Coordinates are
 * kept as strings, so any numeric parsing and range checks are left to callers. Getters, setters
 * and both Parcel paths go through the realmGet$/realmSet$ accessors, never the fields, so
 * overriding those accessors changes all of them.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.PrivateAreaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Keep
@RealmClass
public class PrivateArea extends RealmObject implements Parcelable, PrivateAreaRealmProxyInterface {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    private String address;
    /**
     * Text such as "25.03". Nothing here checks its format or that it falls within -90 to 90;
     * longitude is likewise unchecked.
     */
    @Expose
    private String latitude;
    @Expose
    private String longitude;
    /**
     * Stored as received; no values are defined or validated in this class.
     */
    @Expose
    private String statue;

    /**
     * If this instance is a RealmObjectProxy subclass, realm$injectObjectContext() is called on it
     * first.
     */
    public PrivateArea() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public String getStatue() {
        return realmGet$statue();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public void setStatue(String statue) {
        realmSet$statue(statue);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$address());
        dest.writeString(this.realmGet$latitude());
        dest.writeString(this.realmGet$longitude());
        dest.writeString(this.realmGet$statue());
    }

    /**
     * The context injection precedes the five realmSet$ calls, matching the public constructor.
     */
    protected PrivateArea(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$address(in.readString());
        this.realmSet$latitude(in.readString());
        this.realmSet$longitude(in.readString());
        this.realmSet$statue(in.readString());
    }

    /**
     * Android finds this static field by name to rebuild PrivateArea objects from a Parcel;
     * newArray serves typed arrays.
     */
    public static final Parcelable.Creator<PrivateArea> CREATOR = new Parcelable.Creator<PrivateArea>() {
        @Override
        public PrivateArea createFromParcel(Parcel source) {
            return new PrivateArea(source);
        }

        @Override
        public PrivateArea[] newArray(int size) {
            return new PrivateArea[size];
        }
    };

    /**
     * These accessors hold the only direct field reads and writes in the class.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$statue() {
        return statue;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$statue(String statue) {
        this.statue = statue;
    }
}

/*
 * Models one emergency SMS entry (id, name, phone) that Realm stores and Gson fills from JSON,
 * with "_id" as the id key. Android also passes it as a Parcel. Getters, setters and both Parcel
 * paths use the realmGet$/realmSet$ accessors instead of the fields, so overriding an accessor
 * changes all of them at once. The phone number is kept as given, with no format checks.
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
import io.realm.EmergencySmsRealmProxyInterface;

@Keep
@RealmClass
public class EmergencySms extends RealmObject
        implements Parcelable, EmergencySmsRealmProxyInterface {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    private String name;
    @Expose
    private String phone;

    /**
     * If this instance is a RealmObjectProxy subclass, realm$injectObjectContext() is called on it
     * first.
     */
    public EmergencySms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, phone as three strings. The Parcel constructor must read them in this
        // order, or name and phone would swap without any error.
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$phone());
    }

    /**
     * Injects the context before the three realmSet$ calls, as the public constructor does.
     */
    protected EmergencySms(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$phone(in.readString());
    }

    /**
     * Android finds this static field by name when rebuilding EmergencySms objects from a Parcel.
     */
    public static final Parcelable.Creator<EmergencySms> CREATOR = new Parcelable.Creator<EmergencySms>() {
        @Override
        public EmergencySms createFromParcel(Parcel source) {
            return new EmergencySms(source);
        }

        @Override
        public EmergencySms[] newArray(int size) {
            return new EmergencySms[size];
        }
    };

    /**
     * The only direct field access in the class; the public getters and setters reach the fields
     * solely through these accessors.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }
}

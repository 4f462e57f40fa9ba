/*
 * Holds a store's id, name and shop number: Gson fills it from JSON, Realm stores it, and Android
 * components pass it as a Parcelable. The public getters and setters route through the
 * realmGet$/realmSet$ accessors. A managed Realm proxy that overrides those accessors therefore
 * reads and writes the database, while an unmanaged instance uses its own fields. The parcel
 * writes and reads the three strings in one fixed order: id, name, shopNo.
 */
package tw.com.prinevia.ridelifegc.model.user.dataclass;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.StoreInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Keep
@RealmClass
public class StoreInfo
        extends RealmObject
        implements Parcelable, StoreInfoRealmProxyInterface {
    /**
     * The JSON key "_id" fills this field, so the Java name differs from the key it is read from.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    private String name;
    @Expose
    private String shopNo;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getShopNo() {
        return realmGet$shopNo();
    }

    public void setShopNo(String shopNo) {
        realmSet$shopNo(shopNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$shopNo());
    }

    public StoreInfo() {
        // Only a Realm proxy subclass passes this check; a plain instance skips the context
        // injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected StoreInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$name(in.readString());
        realmSet$shopNo(in.readString());
    }

    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel source) {
            return new StoreInfo(source);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$shopNo() {
        return shopNo;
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
    public void realmSet$shopNo(String shopNo) {
        this.shopNo = shopNo;
    }
}

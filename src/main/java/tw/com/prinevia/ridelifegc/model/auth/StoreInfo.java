/*
 * Holds a store's id, name and shop number as a Realm-persisted object. Gson can fill it from
 * JSON, reading the id from the key "_id", and Android components can pass it around as a
 * Parcelable. The public getters and setters go through the realmGet$/realmSet$ accessors rather
 * than the fields, so when Realm substitutes its proxy for a managed object, values are read from
 * and written to the database. The Parcel code uses the same accessors and handles the three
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
import io.realm.StoreInfoRealmProxyInterface;

@Keep
@RealmClass
public class StoreInfo extends RealmObject implements Parcelable, StoreInfoRealmProxyInterface {
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    private String name;

    @Expose
    private String shopNo;

    public String getId() {
        return this.realmGet$id();
    }

    public String getName() {
        return this.realmGet$name();
    }

    public String getShopNo() {
        return this.realmGet$shopNo();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setShopNo(String shopNo) {
        this.realmSet$shopNo(shopNo);
    }

    public StoreInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, shopNo must match the Parcel constructor below; any mismatch would
        // put each value into the wrong field when the object is rebuilt.
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$shopNo());
    }

    protected StoreInfo(Parcel in) {
        this.realmSet$id(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$shopNo(in.readString());
    }

    public static final Parcelable.Creator<StoreInfo> CREATOR = new Parcelable.Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel source) {
            return new StoreInfo(source);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };

    /**
     * These accessors touch the plain fields only on an unmanaged instance; for a managed object,
     * Realm's proxy overrides them.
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

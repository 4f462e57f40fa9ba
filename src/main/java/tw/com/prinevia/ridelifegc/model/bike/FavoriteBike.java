/*
 * Favorite-bike record used three ways: fields marked @Expose are exchanged with Gson under the
 * JSON names in @SerializedName, Realm stores the object, and Parcelable lets it pass between
 * Android components. Public accessors route through realmGet$/realmSet$ methods, so a managed
 * Realm proxy can redirect them to the database while an unmanaged copy uses the fields.
 * writeToParcel and the Parcel constructor handle the same seventeen values in the same order.
 * Both constructors first apply the same defaults, including tire type 1 and tire size 700x23C.
 */
package tw.com.prinevia.ridelifegc.model.bike;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.FavoriteBikeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;
import tw.com.prinevia.ridelifegc.model.base.Editable2;

@Keep
@ModelClass
@RealmClass
public class FavoriteBike
        extends RealmObject
        implements Parcelable, FavoriteBikeRealmProxyInterface, Editable2 {
    /**
     * Raw Creator whose callbacks delegate to typed helpers: reading goes through the protected
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FavoriteBike> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return this.fromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }

        public FavoriteBike fromParcel(Parcel source) {
            return new FavoriteBike(source);
        }

        public FavoriteBike[] createArray(int size) {
            return new FavoriteBike[size];
        }
    };

    @Expose
    private String email;
    @Expose
    private String brand;
    @Expose
    @SerializedName("bike_id")
    private String bikeId;
    @Expose
    private String model;
    @Expose
    private String name;
    @Expose
    private String picture;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    private float mileage;
    @Expose
    private int year;
    @Expose
    @SerializedName("is_lost")
    private int isLost;
    @Expose
    private String warranty;
    @Expose
    @SerializedName("tire_type")
    private int tireType;
    @Expose
    @SerializedName("can_delete")
    private boolean canDelete;
    @Expose
    @SerializedName("tire_size")
    private String tireSize;
    @Expose
    private String ars;
    @Expose
    @SerializedName("is_lost_find_info")
    private String isLostFindInfo;
    /**
     * The JSON key "default" is a Java keyword, hence the field name; the value is an int flag
     * where only 1 counts as default, as isDefaultBike shows.
     */
    @Expose
    @SerializedName("default")
    private int defaultX;

    /**
     * Unmanaged defaults are "" for the strings set here and 0 for the ints, except tireType 1 and
     * tireSize "700x23C". id and name are not set here, so they stay null, with mileage at 0.0 and
     * canDelete false. A managed proxy gets its context injected before these writes.
     */
    public FavoriteBike() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$brand("");
        realmSet$bikeId("");
        realmSet$model("");
        realmSet$year(0);
        realmSet$picture("");
        realmSet$warranty("");
        realmSet$isLost(0);
        realmSet$tireType(1);
        realmSet$tireSize("700x23C");
        realmSet$ars("");
        realmSet$email("");
        realmSet$isLostFindInfo("");
        realmSet$defaultX(0);
    }

    /**
     * Applies the no-arg defaults, then overwrites every defaulted field with a parcel read. Reads
     * must mirror writeToParcel exactly; a null string written there comes back null here, not as
     * "".
     */
    protected FavoriteBike(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$brand("");
        realmSet$bikeId("");
        realmSet$model("");
        realmSet$year(0);
        realmSet$picture("");
        realmSet$warranty("");
        realmSet$isLost(0);
        realmSet$tireType(1);
        realmSet$tireSize("700x23C");
        realmSet$ars("");
        realmSet$email("");
        realmSet$isLostFindInfo("");
        realmSet$defaultX(0);
        realmSet$id(in.readString());
        realmSet$brand(in.readString());
        realmSet$bikeId(in.readString());
        realmSet$name(in.readString());
        realmSet$model(in.readString());
        realmSet$year(in.readInt());
        // canDelete travels as one byte: any non-zero value reads back as true, and writeToParcel
        // writes only 1 or 0.
        realmSet$canDelete(in.readByte() != 0);
        realmSet$mileage(in.readFloat());
        realmSet$picture(in.readString());
        realmSet$warranty(in.readString());
        realmSet$isLost(in.readInt());
        realmSet$tireType(in.readInt());
        realmSet$tireSize(in.readString());
        realmSet$ars(in.readString());
        realmSet$email(in.readString());
        realmSet$isLostFindInfo(in.readString());
        realmSet$defaultX(in.readInt());
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public String getBikeId() {
        return realmGet$bikeId();
    }

    public void setBikeId(String bikeId) {
        realmSet$bikeId(bikeId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getModel() {
        return realmGet$model();
    }

    public void setModel(String model) {
        realmSet$model(model);
    }

    public int getYear() {
        return realmGet$year();
    }

    public void setYear(int year) {
        realmSet$year(year);
    }

    public boolean isCanDelete() {
        return realmGet$canDelete();
    }

    public void setCanDelete(boolean canDelete) {
        realmSet$canDelete(canDelete);
    }

    public float getMileage() {
        return realmGet$mileage();
    }

    public void setMileage(float mileage) {
        realmSet$mileage(mileage);
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    public String getWarranty() {
        return realmGet$warranty();
    }

    public void setWarranty(String warranty) {
        realmSet$warranty(warranty);
    }

    public int getIsLost() {
        return realmGet$isLost();
    }

    public void setIsLost(int isLost) {
        realmSet$isLost(isLost);
    }

    public int getTireType() {
        return realmGet$tireType();
    }

    public void setTireType(int tireType) {
        realmSet$tireType(tireType);
    }

    public String getTireSize() {
        return realmGet$tireSize();
    }

    public void setTireSize(String tireSize) {
        realmSet$tireSize(tireSize);
    }

    public String getArs() {
        return realmGet$ars();
    }

    public void setArs(String ars) {
        realmSet$ars(ars);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getIsLostFindInfo() {
        return realmGet$isLostFindInfo();
    }

    public void setIsLostFindInfo(String isLostFindInfo) {
        realmSet$isLostFindInfo(isLostFindInfo);
    }

    /**
     * Only the value 1 means default; a stored 2 or -1 gives false, while setDefaultBike writes
     * only 1 or 0.
     */
    public boolean isDefaultBike() {
        return realmGet$defaultX() == 1;
    }

    public void setDefaultBike(boolean defaultBike) {
        realmSet$defaultX(defaultBike ? 1 : 0);
    }

    /**
     * This write order is the format the Parcel constructor reads: strings, then year as an int, a
     * byte for canDelete, a float for mileage, and so on. Adding a field here without adding it at
     * the same position there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$brand());
        dest.writeString(realmGet$bikeId());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$model());
        dest.writeInt(realmGet$year());
        dest.writeByte((byte) (realmGet$canDelete() ? 1 : 0));
        dest.writeFloat(realmGet$mileage());
        dest.writeString(realmGet$picture());
        dest.writeString(realmGet$warranty());
        dest.writeInt(realmGet$isLost());
        dest.writeInt(realmGet$tireType());
        dest.writeString(realmGet$tireSize());
        dest.writeString(realmGet$ars());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$isLostFindInfo());
        dest.writeInt(realmGet$defaultX());
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always false, whatever the field values are.
     */
    @Override
    public boolean isEdited() {
        return false;
    }

    /**
     * Field-backed accessors for unmanaged instances; a Realm proxy overrides them, so the public
     * getters and setters call these instead of the fields.
     */
    @Override
    public String realmGet$ars() {
        return this.ars;
    }

    @Override
    public String realmGet$bikeId() {
        return this.bikeId;
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    @Override
    public boolean realmGet$canDelete() {
        return this.canDelete;
    }

    /**
     * Raw stored flag; isDefaultBike turns it into a boolean where only 1 is true.
     */
    @Override
    public int realmGet$defaultX() {
        return this.defaultX;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$isLost() {
        return this.isLost;
    }

    @Override
    public String realmGet$isLostFindInfo() {
        return this.isLostFindInfo;
    }

    /**
     * Mileage is a float, so very large readings keep only about seven significant digits.
     */
    @Override
    public float realmGet$mileage() {
        return this.mileage;
    }

    @Override
    public String realmGet$model() {
        return this.model;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$picture() {
        return this.picture;
    }

    @Override
    public String realmGet$tireSize() {
        return this.tireSize;
    }

    @Override
    public int realmGet$tireType() {
        return this.tireType;
    }

    @Override
    public String realmGet$warranty() {
        return this.warranty;
    }

    @Override
    public int realmGet$year() {
        return this.year;
    }

    /**
     * Setters store values unchecked; a null string is accepted and is later written to the parcel
     * as null.
     */
    @Override
    public void realmSet$ars(String ars) {
        this.ars = ars;
    }

    @Override
    public void realmSet$bikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$canDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    public void realmSet$defaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLost(int isLost) {
        this.isLost = isLost;
    }

    @Override
    public void realmSet$isLostFindInfo(String isLostFindInfo) {
        this.isLostFindInfo = isLostFindInfo;
    }

    @Override
    public void realmSet$mileage(float mileage) {
        this.mileage = mileage;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }

    /**
     * Free-form size text such as the default 700x23C; no format check happens here.
     */
    @Override
    public void realmSet$tireSize(String tireSize) {
        this.tireSize = tireSize;
    }

    @Override
    public void realmSet$tireType(int tireType) {
        this.tireType = tireType;
    }

    @Override
    public void realmSet$warranty(String warranty) {
        this.warranty = warranty;
    }

    /**
     * No range check on year; 0 is the default set by both constructors.
     */
    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }
}

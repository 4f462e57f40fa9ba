/*
 * Realm record for one store: names, shop number, two phone numbers, province and city codes, zip
 * code, address, coordinates, a status string and fax, each exposed to Gson under its field name.
 * Besides plain getters and setters it implements Parcelable so entities can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and Android uses CREATOR to rebuild instances and arrays.
 */
package tw.com.prinevia.ridelifegc.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@Keep
@RealmClass
public class StoreEntity extends RealmObject implements Parcelable {
    @Expose
    private String sname;
    @Expose
    private String name;
    @Expose
    private String shopNo;
    @Expose
    private String tel1;
    @Expose
    private String tel2;
    @Expose
    private String provno;
    @Expose
    private String cityno;
    @Expose
    private String zipcode;
    @Expose
    private String addr1;
    @Expose
    private double longitude;
    @Expose
    private double latitude;
    @Expose
    private String getstatus;
    @Expose
    private String fax;

    public String getAddr1() {
        return addr1;
    }

    public String getCityno() {
        return cityno;
    }

    public String getFax() {
        return fax;
    }

    public String getGetstatus() {
        return getstatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getProvno() {
        return provno;
    }

    public String getShopNo() {
        return shopNo;
    }

    public String getSname() {
        return sname;
    }

    public String getTel1() {
        return tel1;
    }

    public String getTel2() {
        return tel2;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public void setCityno(String cityno) {
        this.cityno = cityno;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setGetstatus(String getstatus) {
        this.getstatus = getstatus;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvno(String provno) {
        this.provno = provno;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 11 strings and 2 doubles in a fixed sequence, and a Parcel holds values only by
     * position. Adding, removing or reordering a field here without the same change in the Parcel
     * constructor shifts every later read; dropping getstatus here alone, for example, would make
     * the constructor read fax into getstatus.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sname);
        dest.writeString(this.name);
        dest.writeString(this.shopNo);
        dest.writeString(this.tel1);
        dest.writeString(this.tel2);
        dest.writeString(this.provno);
        dest.writeString(this.cityno);
        dest.writeString(this.zipcode);
        dest.writeString(this.addr1);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.getstatus);
        dest.writeString(this.fax);
    }

    /**
     * Public no-argument constructor, which Realm needs in order to create managed instances.
     */
    public StoreEntity() {
    }

    /**
     * Rebuilds an entity from a parcel written by writeToParcel, reading in exactly that order.
     * The result is a plain unmanaged object that is not attached to any Realm.
     */
    protected StoreEntity(Parcel in) {
        this.sname = in.readString();
        this.name = in.readString();
        this.shopNo = in.readString();
        this.tel1 = in.readString();
        this.tel2 = in.readString();
        this.provno = in.readString();
        this.cityno = in.readString();
        this.zipcode = in.readString();
        this.addr1 = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.getstatus = in.readString();
        this.fax = in.readString();
    }

    /**
     * Static factory that Android looks up by name to recreate StoreEntity objects and arrays from
     * parcels.
     */
    public static final Creator<StoreEntity> CREATOR = new Creator<StoreEntity>() {
        @Override
        public StoreEntity createFromParcel(Parcel source) {
            return new StoreEntity(source);
        }

        @Override
        public StoreEntity[] newArray(int size) {
            return new StoreEntity[size];
        }
    };
}

/*
 * Holds one city as a Realm object that can also be passed between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must keep the same field order:
 * id, name, then the checked flag as one byte, or the values land in the wrong fields.
 */
package tw.com.prinevia.ridelifegc.model.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
@Keep
@RealmClass
public class City extends RealmObject implements Parcelable {

    @Expose
    private String areaId;
    @Expose
    private String areaName;
    /**
     * Realm does not persist this selection flag because of Ignore, but it is still written to and
     * read from parcels.
     */
    @Ignore
    @Expose
    private boolean isChecked;

    public City() {
    }

    /**
     * Setters return this so a city can be built in one chained expression.
     */
    public City setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public City setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        // The flag is packed as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected City(Parcel in) {
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild City objects, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}

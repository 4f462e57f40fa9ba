/*
 * Holds one county of a store city as a Realm object with just an id and a name, parceled so it
 * can travel inside the county list of StoreCity.
 */
package tw.com.prinevia.ridelifegc.model.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@Keep
@RealmClass
public class StoreCountry extends RealmObject implements Parcelable {

    @Expose
    private String areaId;
    @Expose
    private String areaName;

    public StoreCountry() {

    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, id then name, must match the Parcel constructor below, or the two
        // strings come back swapped.
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
    }

    protected StoreCountry(Parcel in) {
        this.areaId = in.readString();
        this.areaName = in.readString();
    }

    /**
     * Android uses CREATOR when StoreCity reads its county list back from a parcel with this
     * class's loader.
     */
    public static final Parcelable.Creator<StoreCountry> CREATOR = new Parcelable.Creator<StoreCountry>() {
        @Override
        public StoreCountry createFromParcel(Parcel source) {
            return new StoreCountry(source);
        }

        @Override
        public StoreCountry[] newArray(int size) {
            return new StoreCountry[size];
        }
    };
}

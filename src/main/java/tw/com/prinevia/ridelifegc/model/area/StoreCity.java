/*
 * Holds one store city with its counties as a Realm object that can also be parceled. Parcel
 * writing and reading must use the same order: id, name, then the county list, or the strings and
 * list land in the wrong fields.
 */
package tw.com.prinevia.ridelifegc.model.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@Keep
@RealmClass
public class StoreCity extends RealmObject implements  Parcelable {

    @Expose
    private String areaId;
    @Expose
    private String areaName;
    @Expose
    private RealmList<StoreCountry> counties;

    public StoreCity() {

    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCounties(RealmList<StoreCountry> counties) {
        this.counties = counties;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public RealmList<StoreCountry> getCounties() {
        return counties;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        // writeList writes each county through its own Parcelable code, so StoreCountry must stay
        // Parcelable for this to work.
        dest.writeList(this.counties);
    }

    protected StoreCity(Parcel in) {
        this.areaId = in.readString();
        this.areaName = in.readString();
        // A new RealmList is created first because readList appends into the list it is given and
        // cannot fill a null field; counties are rebuilt with StoreCountry's class loader.
        this.counties = new RealmList<StoreCountry>();
        in.readList(this.counties, StoreCountry.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreCity> CREATOR = new Parcelable.Creator<StoreCity>() {
        @Override
        public StoreCity createFromParcel(Parcel source) {
            return new StoreCity(source);
        }

        @Override
        public StoreCity[] newArray(int size) {
            return new StoreCity[size];
        }
    };
}

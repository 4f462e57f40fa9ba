/*
 * One selectable area entry with an id, a name and a checked flag, serialized by Gson, stored by
 * Realm and carried in a Parcel. Only areaId and areaName are persisted by Realm and go through
 * realmGet$/realmSet$. Realm ignores isChecked, which lives only in the Java object, so an object
 * loaded from Realm starts with it false. The setters for id and name return this so calls can be
 * chained.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.CityRealmProxyInterface;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
@Keep
@RealmClass
public class City
        extends RealmObject
        implements Parcelable, CityRealmProxyInterface {
    @Expose
    private String areaId;
    @Expose
    private String areaName;
    @Expose
    @Ignore
    private boolean isChecked;

    public String getAreaId() {
        return realmGet$areaId();
    }

    public City setAreaId(String areaId) {
        realmSet$areaId(areaId);
        return this;
    }

    public String getAreaName() {
        return realmGet$areaName();
    }

    public City setAreaName(String areaName) {
        realmSet$areaName(areaName);
        return this;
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
        dest.writeString(this.realmGet$areaId());
        dest.writeString(this.realmGet$areaName());
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public City() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected City(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$areaId(in.readString());
        realmSet$areaName(in.readString());
        // Any non-zero byte counts as true, so a written 1 gives true and a written 0 gives false.
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public void realmSet$areaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String realmGet$areaId() {
        return areaId;
    }

    @Override
    public void realmSet$areaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String realmGet$areaName() {
        return areaName;
    }
}

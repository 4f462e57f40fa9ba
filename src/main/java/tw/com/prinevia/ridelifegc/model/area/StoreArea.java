/*
 * Holds a versioned tree of store locations in Realm: provinces, their cities and each city's
 * counties.
 */
package tw.com.prinevia.ridelifegc.model.area;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@Keep
@RealmClass
public class StoreArea extends RealmObject implements Versioned {

    /**
     * Gson maps the JSON key "list" to this field, which the getter and setter expose under the
     * name provinces.
     */
    @Expose
    @SerializedName("list")
    private RealmList<StoreProvince> provinceList;
    @Expose
    private long version;

    public StoreArea() {
    }

    @Override
    public long getVersion() {
        return version;
    }

    public RealmList<StoreProvince> getProvinces() {
        return provinceList;
    }

    /**
     * Unlike the setter in Area, this one takes a long, matching the field type, so no widening
     * happens.
     */
    public void setVersion(long version) {
        this.version = version;
    }

    public void setProvinces(RealmList<StoreProvince> provinces) {
        this.provinceList = provinces;
    }
}

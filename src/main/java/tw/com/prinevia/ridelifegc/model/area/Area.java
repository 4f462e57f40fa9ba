/*
 * Holds a versioned area tree stored by Realm and filled by Gson: a list of provinces, each
 * holding its cities.
 */
package tw.com.prinevia.ridelifegc.model.area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;
import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@ModelClass
@RealmClass
public class Area extends RealmObject implements Versioned {
    /**
     * Gson maps the JSON key "list" to this field; when Gson is set to skip fields without Expose,
     * only these fields are read.
     */
    @Expose
    @SerializedName("list")
    private RealmList<Province> provinces;
    @Expose
    private long version;

    @Override
    public long getVersion() {
        return version;
    }

    public RealmList<Province> getProvinces() {
        return provinces;
    }

    /**
     * Takes an int and widens it into the long field, so versions beyond the int range can't be
     * set here.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public void setProvinces(RealmList<Province> provinces) {
        this.provinces = provinces;
    }
}

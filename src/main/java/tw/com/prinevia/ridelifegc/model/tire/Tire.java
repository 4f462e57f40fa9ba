/*
 * Realm-stored container with Gson annotations that pairs a version number with a list of TireList
 * entries read from the JSON key "list", and exposes the version through Versioned. Both setters
 * return this, so calls can be chained, as in new Tire().setVersion(2).setTires(list).
 */
package tw.com.prinevia.ridelifegc.model.tire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;
import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@ModelClass
@RealmClass
public class Tire extends RealmObject implements Versioned {
    @Expose
    private long version;

    @Expose
    @SerializedName("list")
    private RealmList<TireList> tires;

    public RealmList<TireList> getTires() {
        return tires;
    }

    @Override
    public long getVersion() {
        return version;
    }

    public Tire setTires(RealmList<TireList> tires) {
        this.tires = tires;
        return this;
    }

    public Tire setVersion(long version) {
        this.version = version;
        return this;
    }
}

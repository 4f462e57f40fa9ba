/*
 * Top-level Realm record for tire data: a version and a RealmList of TireList rows, laid out the
 * same way Area holds its provinces. Gson fills tires from the JSON key "list". Unlike Area,
 * setVersion takes a long, and each setter returns this for chaining.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.TireRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;
import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@ModelClass
@RealmClass
public class Tire
        extends RealmObject
        implements TireRealmProxyInterface, Versioned {
    @Expose
    @SerializedName("list")
    private RealmList<TireList> tires;
    @Expose
    private long version;

    public Tire() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$version so that, on a managed proxy, Versioned callers get the stored
     * value rather than this object's own field.
     */
    @Override
    public long getVersion() {
        return realmGet$version();
    }

    public Tire setVersion(long version) {
        realmSet$version(version);
        return this;
    }

    public RealmList<TireList> getTires() {
        return realmGet$tires();
    }

    public Tire setTires(RealmList<TireList> tires) {
        realmSet$tires(tires);
        return this;
    }

    @Override
    public void realmSet$tires(RealmList tires) {
        this.tires = tires;
    }

    /**
     * Uses the raw RealmList type fixed by the proxy interface; getTires returns the same list
     * typed as RealmList<TireList>.
     */
    @Override
    public RealmList realmGet$tires() {
        return tires;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    @Override
    public long realmGet$version() {
        return version;
    }
}

/*
 * Top-level Realm record for the area data: a version number and a list of Province entries, each
 * of which holds its own City entries. Gson fills provinces from the JSON key "list". getVersion
 * satisfies the Versioned interface by reading through the Realm accessor.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;
import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@ModelClass
@RealmClass
public class Area
        extends RealmObject
        implements io.realm.AreaRealmProxyInterface, Versioned {
    @Expose
    @SerializedName("list")
    private RealmList<Province> provinces;
    @Expose
    private long version;

    public Area() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getVersion() {
        return realmGet$version();
    }

    /**
     * Takes an int, which widens to long for the stored field, so a version above
     * Integer.MAX_VALUE cannot be set here even though getVersion can return one.
     */
    public void setVersion(int version) {
        realmSet$version(version);
    }

    public RealmList<Province> getProvinces() {
        return realmGet$provinces();
    }

    public void setProvinces(RealmList<Province> provinces) {
        realmSet$provinces(provinces);
    }

    /**
     * Uses the raw RealmList type declared by the proxy interface; getProvinces returns the same
     * list typed as RealmList<Province>.
     */
    @Override
    public RealmList realmGet$provinces() {
        return provinces;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$provinces(RealmList provinces) {
        this.provinces = provinces;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }
}

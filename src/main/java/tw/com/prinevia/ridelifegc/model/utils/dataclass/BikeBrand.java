/*
 * Realm-stored, Gson-mapped record that holds a version number and a list of BikeBrandList
 * entries, with getVersion satisfying Versioned. The public getters and chaining setters all go
 * through the realmGet$/realmSet$ accessors, which Realm's generated proxy overrides for managed
 * objects, so reading the fields directly would bypass the database.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.BikeBrandRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;
import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@ModelClass
public class BikeBrand extends RealmObject
        implements BikeBrandRealmProxyInterface, Versioned {

    /**
     * Filled from the JSON key "list", not "brands".
     */
    @Expose
    @SerializedName("list")
    private RealmList<BikeBrandList> brands;
    @Expose
    private long version;

    public RealmList<BikeBrandList> getBrands() {
        return realmGet$brands();
    }

    @Override
    public long getVersion() {
        return realmGet$version();
    }

    //getter && setter

    @Override
    public RealmList realmGet$brands() {
        return brands;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$brands(RealmList brands) {
        this.brands = brands;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    //setter

    public BikeBrand setBrands(RealmList<BikeBrandList> brands) {
        // Returns this so calls can be chained, e.g. new
        // BikeBrand().setBrands(list).setVersion(3).
        realmSet$brands(brands);
        return this;
    }

    public BikeBrand setVersion(long version) {
        realmSet$version(version);
        return this;
    }
}

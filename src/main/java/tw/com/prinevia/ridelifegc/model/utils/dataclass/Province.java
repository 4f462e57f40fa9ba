/*
 * Realm record for one province: an id, a name and a RealmList of City entries, filled by Gson and
 * nested under Area's provinces list. Public getters go through realmGet$ and setters through
 * realmSet$, so a managed proxy that overrides those accessors reads and writes the database. Each
 * setter returns this, so a Province can be built in one chain, for example new
 * Province().setAreaId(id).setAreaName(name).setCities(list).
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.ProvinceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
@RealmClass
public class Province
        extends RealmObject
        implements ProvinceRealmProxyInterface {
    @Expose
    private String areaId;
    @Expose
    private String areaName;
    @Expose
    private RealmList<City> cities;

    public Province() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAreaId() {
        return realmGet$areaId();
    }

    public Province setAreaId(String areaId) {
        realmSet$areaId(areaId);
        return this;
    }

    public String getAreaName() {
        return realmGet$areaName();
    }

    public Province setAreaName(String areaName) {
        realmSet$areaName(areaName);
        return this;
    }

    public RealmList<City> getCities() {
        return realmGet$cities();
    }

    public Province setCities(RealmList<City> cities) {
        realmSet$cities(cities);
        return this;
    }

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

    @Override
    public void realmSet$cities(RealmList cities) {
        this.cities = cities;
    }

    @Override
    public RealmList realmGet$cities() {
        return cities;
    }
}

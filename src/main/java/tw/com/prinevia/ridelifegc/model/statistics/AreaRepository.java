/*
 * Implements ModelSyncTask for Area data. fetchRemote asks ConfigApiV1 for the areas. Stored
 * records are removed either all at once by clearRealm or one area tree at a time by deleteLocal.
 * Instances come only from create, because the constructor is private.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import io.realm.Realm;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.service.ConfigApiV1;
import tw.com.prinevia.ridelifegc.model.area.Area;
import tw.com.prinevia.ridelifegc.model.area.City;
import tw.com.prinevia.ridelifegc.model.area.Province;

@Deprecated
public class AreaRepository implements ModelSyncTask<Area> {
    private AreaRepository() {
    }

    public static AreaRepository create() {
        return new AreaRepository();
    }

    /**
     * Opens the default Realm, deletes every Area, Province and City row in one transaction, then
     * closes the instance it opened.
     */
    @Override public void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            realm1.delete(Area.class);
            realm1.delete(Province.class);
            realm1.delete(City.class);
        });
        realm.close();
    }

    @Override public Class<Area> getType() {
        return Area.class;
    }

    @Override public Observable<GlobalJson<Area>> fetchRemote() {
        return ApiClientFactory.INSTANCE.createService(ConfigApiV1.class)
                .getAreas();
    }

    /**
     * Deletes from the bottom up: each province's cities, then the province list, then the area,
     * because a deleted area's list can no longer be read. Needs a managed object inside an open
     * write transaction.
     */
    @Override public void deleteLocal(Area raw) {
        for (Province prov : raw.getProvinces()) {
            prov.getCities().deleteAllFromRealm();
        }
        raw.getProvinces().deleteAllFromRealm();
        raw.deleteFromRealm();
    }
}

/*
 * Implements ModelSyncTask for store areas. fetchRemote requests them from ConfigApiV1, clearRealm
 * empties four store-area tables in one transaction, and deleteLocal removes one area with its
 * provinces and cities. Instances come only from create, because the constructor is private.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import io.realm.Realm;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.service.ConfigApiV1;
import tw.com.prinevia.ridelifegc.model.area.StoreArea;
import tw.com.prinevia.ridelifegc.model.area.StoreCity;
import tw.com.prinevia.ridelifegc.model.area.StoreCountry;
import tw.com.prinevia.ridelifegc.model.area.StoreProvince;

@Deprecated
public class StoreAreaRepository implements ModelSyncTask<StoreArea> {
    private StoreAreaRepository() {
    }

    public static StoreAreaRepository create() {
        return new StoreAreaRepository();
    }

    /**
     * Besides the area, province and city tables, this also empties StoreCountry, which
     * deleteLocal does not reach.
     */
    @Override public void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            realm1.delete(StoreArea.class);
            realm1.delete(StoreProvince.class);
            realm1.delete(StoreCity.class);
            realm1.delete(StoreCountry.class);
        });
        realm.close();
    }

    @Override public Class<StoreArea> getType() {
        return StoreArea.class;
    }

    @Override public Observable<GlobalJson<StoreArea>> fetchRemote() {
        return ApiClientFactory.INSTANCE.createService(ConfigApiV1.class)
                .getStoreAreas();
    }

    /**
     * Children go first: each province's cities, then the province list, then the area, because a
     * deleted area's list can no longer be read. Must run on a managed object inside a write
     * transaction.
     */
    @Override public void deleteLocal(StoreArea raw) {
        for (StoreProvince prov : raw.getProvinces()) {
            prov.getCities().deleteAllFromRealm();
        }
        raw.getProvinces().deleteAllFromRealm();
        raw.deleteFromRealm();
    }
}

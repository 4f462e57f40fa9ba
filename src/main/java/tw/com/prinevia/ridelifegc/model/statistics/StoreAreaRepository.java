package tw.com.prinevia.ridelifegc.model.statistics;

import io.realm.n0;

import j.a.b0;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.service.ConfigApi2;
import tw.com.prinevia.ridelifegc.model.area.StoreArea;
import tw.com.prinevia.ridelifegc.model.area.StoreCity;
import tw.com.prinevia.ridelifegc.model.area.StoreCountry;
import tw.com.prinevia.ridelifegc.model.area.StoreProvince;

@Deprecated
public class StoreAreaRepository implements ModelSyncTask<StoreArea> {
    /**
     * Reach this through create(); the constructor is private.
     */
    private StoreAreaRepository() {
    }

    public static StoreAreaRepository create() {
        return new StoreAreaRepository();
    }

    /**
     * StoreCountry is cleared here along with the other three store area types.
     */
    @Override public void clearRealm() {
        n0 realm = n0.h0();
        realm.a((n0 realm1) -> {
            realm1.b(StoreArea.class);
            realm1.b(StoreProvince.class);
            realm1.b(StoreCity.class);
            realm1.b(StoreCountry.class);
        });
        realm.close();
    }

    @Override public Class<StoreArea> getType() {
        return StoreArea.class;
    }

    @Override public b0<GlobalJson<StoreArea>> fetchRemote() {
        return ApiClientFactory.instance.createService(ConfigApi2.class)
                .getStoreAreas();
    }

    /**
     * Cities are handled before provinces, and provinces before the area. StoreCountry records are
     * never touched here; only clearRealm removes them.
     */
    @Override public void deleteLocal(StoreArea raw) {
        for (StoreProvince prov : raw.getProvinces()) {
            prov.getCities().j();
        }
        raw.getProvinces().j();
        raw.deleteFromRealm();
    }
}

/*
 * Implements ModelSyncTask for tires. fetchRemote calls ConfigApiV1.getTires, clearRealm empties
 * the Tire and TireList tables together, and deleteLocal removes one Tire with the list it holds.
 * Instances come only from create.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import io.realm.Realm;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.service.ConfigApiV1;
import tw.com.prinevia.ridelifegc.model.tire.Tire;
import tw.com.prinevia.ridelifegc.model.tire.TireList;

@Deprecated
public class TireRepository implements ModelSyncTask<Tire> {
    private TireRepository() {
    }

    public static TireRepository create() {
        return new TireRepository();
    }

    /**
     * Opens the default Realm, deletes both tables in one transaction, then closes the instance.
     */
    @Override public void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            realm1.delete(Tire.class);
            realm1.delete(TireList.class);
        });
        realm.close();
    }

    @Override public Class<Tire> getType() {
        return Tire.class;
    }

    @Override public Observable<GlobalJson<Tire>> fetchRemote() {
        return ApiClientFactory.INSTANCE.createService(ConfigApiV1.class)
                .getTires();
    }

    /**
     * The nested list is deleted before its owner, because a deleted Tire's list can no longer be
     * read. Must run inside a write transaction.
     */
    @Override public void deleteLocal(Tire raw) {
        raw.getTires()
                .deleteAllFromRealm();
        raw.deleteFromRealm();
    }
}

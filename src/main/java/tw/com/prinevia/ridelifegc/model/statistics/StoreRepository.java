/*
 * Implements ModelSyncTask for stores. fetchRemote calls ConfigApiV1.getStore, clearRealm empties
 * the Store and StoreEntity tables in one transaction, and deleteLocal removes a single Store.
 * Instances come from create.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import io.realm.Realm;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.service.ConfigApiV1;
import tw.com.prinevia.ridelifegc.model.store.Store;
import tw.com.prinevia.ridelifegc.model.store.StoreEntity;

@Deprecated
public class StoreRepository implements ModelSyncTask<Store> {
    private StoreRepository() {
    }

    public static StoreRepository create() {
        return new StoreRepository();
    }

    /**
     * Opens its own default Realm instance and closes it after the transaction.
     */
    @Override public void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            realm1.delete(Store.class);
            realm1.delete(StoreEntity.class);
        });
        realm.close();
    }

    @Override public Class<Store> getType() {
        return Store.class;
    }

    @Override public Observable<GlobalJson<Store>> fetchRemote() {
        return ApiClientFactory.INSTANCE.createService(ConfigApiV1.class)
                .getStore();
    }

    /**
     * Deletes only the Store object itself; StoreEntity rows are removed only by clearRealm.
     */
    @Override public void deleteLocal(Store raw) {
        raw.deleteFromRealm();
    }
}

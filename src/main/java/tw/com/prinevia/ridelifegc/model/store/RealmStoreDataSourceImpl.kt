/*
 * Keeps a Store cache in the default Realm: saving first clears the current Store, and every read
 * returns a detached copy, since use closes each Realm instance before the result is handed back.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.realm.Realm

class RealmStoreDataSourceImpl : RealmStoreDataSource {

    override fun saveStore(store: Store) {
        // Clearing first means findFirst in the loaders finds the newly saved Store.
        clearStore()

        Realm.getDefaultInstance().use { realm ->
            val transaction = SaveStoreTransaction(realm, store)
            realm.executeTransaction(transaction)
        }
    }

    override fun clearStore() {
        Realm.getDefaultInstance().use { realm ->
            val store = realm.where(Store::class.java).findFirst() as Store?
            if (store != null) {
                val transaction = ClearStoreTransaction(store)
                realm.executeTransaction(transaction)
            }
        }
    }

    override fun loadStore(): Store? {
        return Realm.getDefaultInstance().use { realm ->
            val store = realm.where(Store::class.java).findFirst() as Store?
            store?.let { realm.copyFromRealm(it) }
        }
    }

    override fun loadStores(): List<StoreEntity> {
        return Realm.getDefaultInstance().use { realm ->
            var stores: List<StoreEntity> = listOf()

            val result = realm.where(Store::class.java).findFirst() as Store?
            if (result != null && result.stores.isNotEmpty()) {
                // With an empty cache an empty list comes back, which StoreRepository treats as
                // the cue to use the bundled data.
                stores = realm.copyFromRealm(result.stores)
            }
            stores
        }
    }

}

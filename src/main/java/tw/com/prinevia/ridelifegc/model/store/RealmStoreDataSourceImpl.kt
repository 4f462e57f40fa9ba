package tw.com.prinevia.ridelifegc.model.store

import io.realm.n0

class RealmStoreDataSourceImpl : RealmStoreDataSource {

    override fun saveStore(store: Store) {
        // Clear runs first, in its own block, before the new store is written.
        clearStore()

        n0.h0().use { realm ->
            val transaction = SaveStoreTransaction(realm, store)
            realm.a(transaction)
        }
    }

    override fun clearStore() {
        n0.h0().use { realm ->
            val store = realm.d(Store::class.java).f() as Store?
            if (store != null) {
                val transaction = ClearStoreTransaction(store)
                realm.a(transaction)
            }
        }
    }

    override fun loadStore(): Store? {
        // Returns null when no Store is saved.
        return n0.h0().use { realm ->
            val store = realm.d(Store::class.java).f() as Store?
            store?.let { realm.a(it) }
        }
    }

    override fun loadStores(): List<StoreEntity> {
        return n0.h0().use { realm ->
            var stores: List<StoreEntity> = listOf()

            // Stays an empty list when no store is saved or it has no entries.
            val result = realm.d(Store::class.java).f() as Store?
            if (result != null && result.stores.isNotEmpty()) {
                stores = realm.a(result.stores)
            }
            stores
        }
    }

}

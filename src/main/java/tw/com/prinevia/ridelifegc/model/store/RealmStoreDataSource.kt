/*
 * Realm-backed contract to save, clear and load one cached Store.
 */
package tw.com.prinevia.ridelifegc.model.store

interface RealmStoreDataSource : StaticStoreDataSource {
    fun saveStore(store: Store)
    fun clearStore()
    fun loadStore(): Store?
}

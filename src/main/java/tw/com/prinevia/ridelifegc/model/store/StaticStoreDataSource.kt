/*
 * Source of the store list, backed by bundled data or Realm.
 */
package tw.com.prinevia.ridelifegc.model.store

interface StaticStoreDataSource {
    fun loadStores(): List<StoreEntity>
}

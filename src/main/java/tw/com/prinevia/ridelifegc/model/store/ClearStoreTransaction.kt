package tw.com.prinevia.ridelifegc.model.store

import io.realm.n0

/**
 * Works on the store object passed in, without querying again.
 */
internal class ClearStoreTransaction(private val store: Store) : n0.f_2 {

    override fun a(realm: n0) {
        store.stores.j()

        // remove store itself
        store.deleteFromRealm()
    }

}

/*
 * Deletes the Store's linked entries first, then the Store object, in one transaction.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.realm.Realm

internal class ClearStoreTransaction(private val store: Store) : Realm.Transaction {

    override fun execute(realm: Realm) {
        store.stores.deleteAllFromRealm()

        // remove store itself
        store.deleteFromRealm()
    }

}

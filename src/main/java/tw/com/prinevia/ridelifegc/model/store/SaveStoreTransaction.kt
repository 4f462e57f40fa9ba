/*
 * Copies a detached Store and its entries into Realm inside a write transaction.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.realm.Realm

internal class SaveStoreTransaction(
    private val realm: Realm,
    private val store: Store) : Realm.Transaction {

    override fun execute(realm: Realm) {
        this.realm.copyToRealm(store)
    }

}

/*
 * Deletes every stored StoreInvitation row inside a Realm write transaction.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.realm.Realm

internal class ClearInvitationTransaction(private val realm: Realm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(StoreInvitation::class.java)
    }

}

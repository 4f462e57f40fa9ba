/*
 * Inserts an invitation with copyToRealm; its inviterId primary key must not already exist.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.realm.Realm

internal class SaveInvitationTransaction(
    private val realm: Realm,
    private val storeInvitation: StoreInvitation
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.copyToRealm(storeInvitation)
    }

}

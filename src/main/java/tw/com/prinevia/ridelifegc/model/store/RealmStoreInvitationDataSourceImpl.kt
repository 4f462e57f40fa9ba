/*
 * Caches store invitations in the default Realm, replacing earlier ones on save, and returns a
 * detached copy on load so it stays usable after the Realm closes.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.realm.Realm

class RealmStoreInvitationDataSourceImpl : RealmStoreInvitationDataSource {
    override fun saveInvitation(invitation: StoreInvitation) {
        // Removing all invitations first avoids a primary-key clash on inviterId when copyToRealm
        // inserts.
        clearInvitation()

        Realm.getDefaultInstance().use { realm ->
            val transaction = SaveInvitationTransaction(realm, invitation)
            realm.executeTransaction(transaction)
        }
    }

    override fun loadInvitation(): StoreInvitation? {
        return Realm.getDefaultInstance().use { realm ->
            val storeInvitation = realm.where(StoreInvitation::class.java).findFirst() as StoreInvitation?
            storeInvitation?.let { realm.copyFromRealm(it) }
        }
    }

    override fun clearInvitation() {
        Realm.getDefaultInstance().use { realm ->
            val transaction = ClearInvitationTransaction(realm)
            realm.executeTransaction(transaction)
        }
    }

}

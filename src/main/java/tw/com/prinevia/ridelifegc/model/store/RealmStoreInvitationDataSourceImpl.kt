package tw.com.prinevia.ridelifegc.model.store

import io.realm.n0

class RealmStoreInvitationDataSourceImpl : RealmStoreInvitationDataSource {
    override fun saveInvitation(invitation: StoreInvitation) {
        // Clearing runs first, in a separate block, before the new invitation is written.
        clearInvitation()

        n0.h0().use { realm ->
            val transaction = SaveInvitationTransaction(realm, invitation)
            realm.a(transaction)
        }
    }

    override fun loadInvitation(): StoreInvitation? {
        // Returns null when no invitation is saved.
        return n0.h0().use { realm ->
            val storeInvitation = realm.d(StoreInvitation::class.java).f() as StoreInvitation?
            storeInvitation?.let { realm.a(it) }
        }
    }

    override fun clearInvitation() {
        n0.h0().use { realm ->
            val transaction = ClearInvitationTransaction(realm)
            realm.a(transaction)
        }
    }

}

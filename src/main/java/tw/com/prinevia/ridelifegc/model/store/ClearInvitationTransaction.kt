package tw.com.prinevia.ridelifegc.model.store

import io.realm.n0

internal class ClearInvitationTransaction(private val realm: n0) : n0.f_2 {
    /**
     * Works on the whole StoreInvitation class through the constructor's realm.
     */
    override fun a(realm: n0) {
        this.realm.b(StoreInvitation::class.java)
    }

}

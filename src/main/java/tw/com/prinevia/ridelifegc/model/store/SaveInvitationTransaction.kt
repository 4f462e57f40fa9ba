package tw.com.prinevia.ridelifegc.model.store

import io.realm.n0

internal class SaveInvitationTransaction(
    private val realm: n0,
    private val storeInvitation: StoreInvitation
) : n0.f_2 {
    /**
     * Writes through the constructor's realm, not the parameter.
     */
    override fun a(realm: n0) {
        this.realm.b(storeInvitation)
    }

}

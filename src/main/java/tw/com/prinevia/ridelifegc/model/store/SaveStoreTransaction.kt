package tw.com.prinevia.ridelifegc.model.store

import io.realm.n0

internal class SaveStoreTransaction(
    private val realm: n0,
    private val store: Store) : n0.f_2 {

    /**
     * Writes through the constructor's realm, not the parameter.
     */
    override fun a(realm: n0) {
        this.realm.b(store)
    }

}

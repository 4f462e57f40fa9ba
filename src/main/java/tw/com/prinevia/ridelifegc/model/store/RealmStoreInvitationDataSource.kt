/*
 * Contract to save, load and clear a cached store invitation.
 */
package tw.com.prinevia.ridelifegc.model.store

interface RealmStoreInvitationDataSource {
    fun saveInvitation(invitation: StoreInvitation)
    fun loadInvitation(): StoreInvitation?
    fun clearInvitation()
}

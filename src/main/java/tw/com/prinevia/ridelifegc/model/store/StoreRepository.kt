/*
 * Single entry point for store and invitation data, delegating to the remote, Realm and bundled
 * sources. Store lists prefer the Realm cache and fall back to bundled JSON, and invitation JSON
 * is parsed and checked before it is cached.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.reactivex.Completable
import io.reactivex.Single

import tw.com.prinevia.ridelifegc.util2.fromJson

class StoreRepository(
    private val remoteStoreDataSource: RemoteStoreDataSource,
    private val realmStoreInvitationDataSource: RealmStoreInvitationDataSource,
    private val staticStoreDataSource: StaticStoreDataSource,
    private val realmStoreDataSource: RealmStoreDataSource
) {

    fun bindStoreInvitation(
        inviterId: Int?,
        type: String,
        storeCode: String?,
        overwrite: Boolean
    ): Completable {

        // The remote source turns a null id into an error instead of a call.
        return remoteStoreDataSource.bindStoreInvitation(
            inviterId = inviterId,
            type = type,
            storeCode = storeCode,
            overwrite = overwrite
        )
    }

    fun loadStore(): Store? {
        return realmStoreDataSource.loadStore()
    }

    fun loadStores(): List<StoreEntity> {
        return realmStoreDataSource.loadStores()
            .takeIf { it.isNotEmpty() } ?: staticStoreDataSource.loadStores()
    }

    /**
     * The fetched Store is not cached here; callers save it with saveStore.
     */
    fun fetchStore(): Single<Store> {
        return remoteStoreDataSource.fetchStore()
    }

    fun loadInvitation(): StoreInvitation? {
        return realmStoreInvitationDataSource.loadInvitation()
    }

    fun clearInvitation() {
        realmStoreInvitationDataSource.clearInvitation()
    }

    fun saveInvitationJson(json: String?, appStartType: String) {
        if (json == null) return

        val type = StoreInvitationTypeToken().type
        val storeInvitation = json.fromJson<StoreInvitation>(type)

        // Null, unparseable or incomplete invitations are dropped silently, and any cached
        // invitation stays untouched.
        if (storeInvitation == null || storeInvitation.isInvalid) return

        // The caller's start type replaces the default install value before saving.
        storeInvitation.appStartType = appStartType

        realmStoreInvitationDataSource.saveInvitation(storeInvitation)
    }

    fun saveInvitation(invitation: StoreInvitation) {
        realmStoreInvitationDataSource.saveInvitation(invitation)
    }

    fun saveStore(store: Store) {
        realmStoreDataSource.saveStore(store)
    }

}

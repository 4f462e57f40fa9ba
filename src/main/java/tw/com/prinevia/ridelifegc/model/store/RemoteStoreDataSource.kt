/*
 * Wraps the invitation and config APIs: binding sends an inviter and store code to the server, and
 * fetching unwraps the Store from the response envelope.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.reactivex.Completable
import io.reactivex.Single

import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.api.service.InvitationApi

class RemoteStoreDataSource(
    private val storeService: InvitationApi,
    private val staticService: ConfigApi
) {

    fun bindStoreInvitation(
        inviterId: Int?,
        type: String,
        storeCode: String?,
        overwrite: Boolean
    ): Completable {

        // A missing inviter id or store code fails fast as an error Completable and never reaches
        // the API.
        return if (inviterId == null || storeCode == null) {
            Completable.error(java.lang.IllegalStateException("invalid invitation info"))

        } else {
            // The overwrite flag goes out as 1 or 0, and any response items are discarded.
            storeService.addStoreInvitation(
                inviterId,
                type,
                storeCode,
                (if (overwrite) 1 else 0)
            ).ignoreElements()
        }
    }

    fun fetchStore(): Single<Store> {
        return staticService.getStores().map(StoreRetValExtractor)
    }

}

package tw.com.prinevia.ridelifegc.model.routebook

import io.realm.Realm

/**
 * 先刪除裡層的軌跡資料，再刪除路書內容。
 */
internal class DeleteRoutebookAction(private val routebook: LocalRoutebookContent) : Realm.Transaction {

    /**
     * Children go first while routebook.track can still be read. Deleting the track or the content
     * earlier would leave these objects unreachable.
     */
    override fun execute(realm: Realm) {
        // delete start point.
        routebook.track?.startPoint?.apply {
            deleteFromRealm()
        }
        // delete end point.
        routebook.track?.endPoint?.apply {
            deleteFromRealm()
        }
        // delete waypoints.
        routebook.track?.waypoints?.apply {
            deleteAllFromRealm()
        }
        // delete route track.
        routebook.track?.routeTrack?.apply {
            deleteAllFromRealm()
        }
        // delete track
        routebook.track?.apply {
            deleteFromRealm()
        }
        // delete routebook content.
        routebook.deleteFromRealm()
    }
}

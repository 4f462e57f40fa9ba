/*
 * Stores routebook contents in the default Realm, opening and closing one instance per call, so
 * reads return detached copies rather than live objects.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.realm.Realm

class RealmRoutebookStore : LocalRoutebookContentStore {

    override fun listContents(): List<LocalRoutebookContent> = Realm.getDefaultInstance().use { realm ->
        val result = realm.where(LocalRoutebookContent::class.java)
            .findAll()

        // The results are copied out because use closes the Realm, and objects still managed by a
        // closed Realm can no longer be read.
        if (result.isNotEmpty()) realm.copyFromRealm(result)
        else emptyList()
    }

    override fun findContent(routebookId: String): LocalRoutebookContent? = Realm.getDefaultInstance().use { realm ->
        val result = realm.where(LocalRoutebookContent::class.java)
            .equalTo("id", routebookId)
            .findFirst()

        if (result != null) realm.copyFromRealm(result)
        else null
    }

    override fun saveContent(routebook: LocalRoutebookContent) {
        // Removing first runs DeleteRoutebookAction, which also deletes the old track, points and
        // waypoints before the new copy is written; a null id throws here.
        removeContent(routebook.id!!)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(SaveRoutebookAction(realm, routebook))
        }
    }

    override fun removeContent(routebookId: String) {
        // Does nothing when no content has this id.
        Realm.getDefaultInstance().use { realm ->
            realm.where(LocalRoutebookContent::class.java)
                .equalTo("id", routebookId)
                .findFirst()
                ?.let { routebook ->
                    realm.executeTransaction(DeleteRoutebookAction(routebook))
                }
        }
    }
}

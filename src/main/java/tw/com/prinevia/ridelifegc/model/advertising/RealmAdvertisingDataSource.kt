/*
 * Stores ads in the default Realm and opens and closes an instance for each call through use.
 * Reads detach results with copyFromRealm so they stay valid after the instance closes. Saving
 * removes any ad with the same id first, so each save replaces by id.
 */
package tw.com.prinevia.ridelifegc.model.advertising

import io.realm.Realm

class RealmAdvertisingDataSource : LocalAdvertisingDataSource {

    override val advertisings: List<Advertising>
        get() = Realm.getDefaultInstance().use { realm ->
            val allAdvertisings = realm.where(Advertising::class.java).findAll()
            // An empty result skips the copy and returns an empty list.
            return@use if (allAdvertisings.isEmpty()) emptyList() else {
                realm.copyFromRealm(allAdvertisings)
            }
        }

    override fun getAdvertising(id: String): Advertising? = Realm.getDefaultInstance().use { realm ->
        return@use realm.where(Advertising::class.java).equalTo("id", id).findFirst()
            ?.let { realm.copyFromRealm(it) }
    }

    override fun saveAdvertising(advertising: Advertising) {
        // A null id throws here. Delete and insert run in separate transactions, so a failure
        // between them leaves no ad for that id.
        deleteAdvertising(advertising.id!!)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm.copyToRealm(advertising) }
        }
    }

    override fun deleteAdvertising(id: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(Advertising::class.java).equalTo("id", id).findFirst()?.run {
                realm.executeTransaction { deleteFromRealm() }
            }
        }
    }
}

/*
 * Keeps Bike objects in the default Realm, with save clearing all stored Bike objects before
 * copying the new one in. load returns the first stored Bike. Each method opens its own Realm
 * instance and closes it through use.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import io.realm.Realm

class RealmBikeDataSource : BikeDataSource {
    override fun save(bike: Bike) {
        clear()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(SaveBikeTransaction(realm, bike))
        }
    }

    override fun load(): Bike? {
        Realm.getDefaultInstance().use { realm ->
            val bike = realm.where(Bike::class.java).findFirst()
            // copyFromRealm returns an unmanaged copy, so the result stays usable after use closes
            // the Realm.
            return bike?.let { realm.copyFromRealm(it) }
        }
    }

    override fun clear() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(ClearBikesTransaction(realm))
        }
    }

    private class ClearBikesTransaction(private val realm: Realm) : Realm.Transaction {

        override fun execute(realm: Realm) {
            this.realm.delete(Bike::class.java)
        }
    }

    private class SaveBikeTransaction(
            private val realm: Realm,
            private val bike: Bike
    ) : Realm.Transaction {

        override fun execute(realm: Realm) {
            this.realm.copyToRealm(bike)
        }
    }
}

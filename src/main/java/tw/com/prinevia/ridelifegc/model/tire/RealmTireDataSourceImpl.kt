/*
 * Keeps one Tire in the default Realm. Each method opens its own Realm instance and closes it
 * through use, so anything returned is copied out first. Reads always look at the first stored
 * Tire.
 */
package tw.com.prinevia.ridelifegc.model.tire

import io.realm.Realm

class RealmTireDataSourceImpl : RealmTireDataSource {

    override fun save(tire: Tire) {
        // The first stored Tire is removed in its own transaction before the add runs, so a save
        // replaces that record instead of adding beside it.
        clear()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(AddTireTransaction(realm, tire))
        }
    }

    override fun clear() {
        Realm.getDefaultInstance().use { realm ->
            val found = realm.where(Tire::class.java).findFirst() as Tire?
            found?.let {
                // The transaction runs on the same instance that found the Tire, so the managed
                // object it deletes still belongs to an open Realm.
                realm.executeTransaction(ClearTiresTransaction(found))
            }
        }
    }

    override fun getTire(): Tire? = Realm.getDefaultInstance().use { realm ->
        val value = realm.where(Tire::class.java).findFirst() as Tire?
        val result = value?.let {
            val managed = realm.copyFromRealm(it)
            managed
        }
        result
    }

    override fun getTireList(): List<TireList> {
        return Realm.getDefaultInstance().use { realm ->
            val output: List<TireList> =
                (realm.where(Tire::class.java).findFirst() as Tire?)?.let {
                    // An empty child list returns emptyList() without calling copyFromRealm.
                    if (it.tires.isNotEmpty()) {
                        realm.copyFromRealm(it.tires)
                    } else {
                        emptyList()
                    }
                } ?: emptyList()
            output
        }
    }

    private class AddTireTransaction(private val realm: Realm, private val tire: Tire) :
        Realm.Transaction {

        override fun execute(transactionRealm: Realm) {
            // The captured realm is the one executeTransaction runs on, so the copy happens inside
            // that transaction.
            realm.copyToRealm(tire)
        }
    }

    private class ClearTiresTransaction(private val tire: Tire) :
        Realm.Transaction {

        override fun execute(transactionRealm: Realm) {
            // Children are deleted first because the tires field can't be read once the parent has
            // been deleted.
            tire.tires.deleteAllFromRealm()
            tire.deleteFromRealm()
        }
    }
}

package tw.com.prinevia.ridelifegc.model.tire

import io.realm.n0

class RealmTireDataSourceImpl : RealmTireDataSource {

    override fun save(tire: Tire) {
        // Clearing first means only the newly saved tire remains stored.
        clear()
        n0.h0().use { realm ->
            realm.a(AddTireTransaction(realm, tire))
        }
    }

    override fun clear() {
        n0.h0().use { realm ->
            val found = realm.d(Tire::class.java).f() as Tire?
            found?.let {
                realm.a(ClearTiresTransaction(found))
            }
        }
    }

    override fun getTire(): Tire? = n0.h0().use { realm ->
        val value = realm.d(Tire::class.java).f() as Tire?
        val result = value?.let {
            val managed = realm.a(it)
            managed
        }
        result
    }

    override fun getTireList(): List<TireList> {
        return n0.h0().use { realm ->
            val output: List<TireList> =
                (realm.d(Tire::class.java).f() as Tire?)?.let {
                    // An empty stored list gives emptyList, so the repository falls back to the
                    // static data.
                    if (it.tires.isNotEmpty()) {
                        realm.a(it.tires)
                    } else {
                        emptyList()
                    }
                } ?: emptyList()
            output
        }
    }

    private class AddTireTransaction(private val realm: n0, private val tire: Tire) :
        n0.f_2 {

        override fun a(transactionRealm: n0) {
            realm.b(tire)
        }
    }

    private class ClearTiresTransaction(private val tire: Tire) :
        n0.f_2 {

        override fun a(transactionRealm: n0) {
            // This must run before deleteFromRealm, because tire's fields can no longer be read
            // after it is deleted.
            tire.tires.j()
            tire.deleteFromRealm()
        }
    }
}

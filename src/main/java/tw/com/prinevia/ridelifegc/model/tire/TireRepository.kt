/*
 * Combines the stored, bundled and remote tire sources. List reads prefer Realm and fall back to
 * the bundled resource. Remote fetches and saves go straight through to their sources.
 */
package tw.com.prinevia.ridelifegc.model.tire

import io.reactivex.Single

class TireRepository(
    private val realmDataSource: RealmTireDataSource,
    private val staticDataSource: TireDataSource,
    private val remoteDataSource: RemoteTireDataSource
) {

    fun getCachedTire(): Tire? = realmDataSource.getTire()

    fun getTireList(): List<TireList> =
        realmDataSource.getTireList().let {
            // An empty stored list, including the case with no stored Tire, falls back to the
            // static resource.
            if (it.isNotEmpty()) {
                it
            } else {
                staticDataSource.getTireList()
            }
        }

    fun getRemoteTire(): Single<Tire> = remoteDataSource.fetchTire()

    fun saveTire(tire: Tire) {
        realmDataSource.save(tire)
    }
}

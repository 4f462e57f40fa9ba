/*
 * Combines three sources of region data. Reads come from the Realm cache, and province lists fall
 * back to bundled static data when the cache is empty. Fresh data is fetched remotely, but nothing
 * here stores it; a caller does that through saveArea or saveStoreArea.
 */
package tw.com.prinevia.ridelifegc.model.area

class AreaRepository(
        private val realmAreaDataSource: RealmAreaDataSource,
        private val staticAreaDataSource: StaticAreaDataSource,
        private val remoteAreaDataSource: RemoteAreaDataSource
) {
    // Realm
    fun getArea(): Area? = realmAreaDataSource.getArea()
    /**
     * An empty cached list, whether from no stored Area or from one with no provinces, triggers
     * the static fallback; getArea has no fallback and may return null.
     */
    fun getProvinces(): List<Province> = realmAreaDataSource.getProvinces().let { if (it.isEmpty()) staticAreaDataSource.getProvinces() else it }
    fun getStoreArea(): StoreArea? = realmAreaDataSource.getStoreArea()
    fun getStoreProvinces(): List<StoreProvince> = realmAreaDataSource.getStoreProvinces().let { if (it.isEmpty()) staticAreaDataSource.getStoreProvinces() else it }
    fun saveArea(area: Area) = realmAreaDataSource.saveArea(area)
    fun saveStoreArea(storeArea: StoreArea) = realmAreaDataSource.saveStoreArea(storeArea)

    // Remote
    fun observeArea() = remoteAreaDataSource.observeArea()
    fun observeStoreArea() = remoteAreaDataSource.observeStoreArea()
}

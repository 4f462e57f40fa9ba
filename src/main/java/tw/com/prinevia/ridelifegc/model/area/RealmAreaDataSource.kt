/*
 * Realm-backed store for the two area trees, which also supplies province lists the way the static
 * source does.
 */
package tw.com.prinevia.ridelifegc.model.area

interface RealmAreaDataSource: StaticAreaDataSource {
    fun getArea(): Area?
    fun getStoreArea(): StoreArea?
    fun saveArea(area: Area)
    fun saveStoreArea(storeArea: StoreArea)
    fun clearArea()
    fun clearStoreArea()
}

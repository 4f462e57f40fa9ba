/*
 * Keeps one Area tree and one StoreArea tree in the default Realm. Each method opens its own Realm
 * instance and closes it through use. For that reason reads hand back unmanaged copies made with
 * copyFromRealm, which stay valid after the close. Saves first clear the existing tree and then
 * insert the new one in a transaction.
 */
package tw.com.prinevia.ridelifegc.model.area

import io.realm.Realm

class RealmAreaDataSourceImpl : RealmAreaDataSource {
    override fun saveArea(area: Area) {
        // Clearing before inserting keeps a single Area; without it each save would add another
        // tree, and findFirst could return a stale one.
        clearArea()
        Realm.getDefaultInstance().use { it.executeTransaction(SaveAreaTransaction(it, area)) }
    }

    override fun getProvinces(): List<Province> = Realm.getDefaultInstance().use {
        val area = it.where(Area::class.java).findFirst()
        // Inside let, it is the Realm from use, not the list. No stored Area, or one with no
        // provinces, yields an empty list, which makes AreaRepository fall back to static data.
        return@use area?.run { provinces.takeIf { it.isNotEmpty() }?.let { _ -> it.copyFromRealm(provinces) } } ?: listOf()
    }

    override fun getStoreProvinces(): List<StoreProvince> = Realm.getDefaultInstance().use {
        val area = it.where(StoreArea::class.java).findFirst()
        return@use area?.run { provinces.takeIf { it.isNotEmpty() }?.let { _ -> it.copyFromRealm(provinces) } } ?: listOf()
    }

    override fun getArea(): Area? = Realm.getDefaultInstance().use { r -> r.where(Area::class.java).findFirst()?.let { r.copyFromRealm(it) } }

    override fun clearArea() {
        Realm.getDefaultInstance().use {
            val area = it.where(Area::class.java).findFirst()
            // When nothing is stored no transaction is opened, so clearing an empty cache does
            // nothing.
            if (area != null) it.executeTransaction(ClearAreaTransaction(area))
        }
    }

    override fun clearStoreArea() {
        Realm.getDefaultInstance().use {
            val area = it.where(StoreArea::class.java).findFirst()
            if (area != null) it.executeTransaction(ClearStoreAreaTransaction(area))
        }
    }
    override fun getStoreArea(): StoreArea? = Realm.getDefaultInstance().use { r -> r.where(StoreArea::class.java).findFirst()?.let { r.copyFromRealm(it) } }

    override fun saveStoreArea(storeArea: StoreArea) {
        clearStoreArea()
        Realm.getDefaultInstance().use { it.executeTransaction(SaveStoreAreaTransaction(it, storeArea)) }
    }

    private class SaveAreaTransaction(private val realm: Realm, private val area: Area) : Realm.Transaction {
        override fun execute(r: Realm) {
            realm.copyToRealm(area)
        }
    }
    private class SaveStoreAreaTransaction(private val realm: Realm, private val area: StoreArea) : Realm.Transaction {
        override fun execute(r: Realm) {
            realm.copyToRealm(area)
        }
    }

    private class ClearAreaTransaction(private val area: Area) : Realm.Transaction {
        override fun execute(r: Realm) {
            area.apply {
                // Children are deleted first because deleting a parent leaves its children in
                // Realm, and deleting provinces before their cities would lose the references to
                // those cities.
                provinces.forEach { it.cities.deleteAllFromRealm() }
                provinces.deleteAllFromRealm()
                deleteFromRealm()
            }
        }
    }
    private class ClearStoreAreaTransaction(private val area: StoreArea) : Realm.Transaction {
        override fun execute(r: Realm) {
            area.apply {
                // The same child-first order goes one level deeper: the counties of each city,
                // then cities, provinces and the StoreArea itself.
                provinces.forEach { it.cities.forEach { it.counties.deleteAllFromRealm() }; it.cities.deleteAllFromRealm() }
                provinces.deleteAllFromRealm()
                deleteFromRealm()
            }
        }
    }
}

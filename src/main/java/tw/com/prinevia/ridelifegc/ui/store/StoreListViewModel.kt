/*
 * Loads the stores of one city, chosen through the "CITY" extra of the launching Intent, and keeps
 * them for a list screen that reads them by position. loadStores zips the store load with an
 * area-name lookup, so one Unit arrives on the main thread once both have finished; the position
 * getters are meant for use after that. stores holds the full sorted city list, and filteredStores
 * is what positions index into. filterStores narrows filteredStores from stores, and
 * resetFilteredStores restores the full list.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.app.Application
import android.content.Intent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.area.StoreCity
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class StoreListViewModel(
    application: Application,
    private val storeRepository: StoreRepository,
    private val areaRepository: AreaRepository,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    /**
     * Null until loadStoresForCity runs; until then getCityName returns an empty string.
     */
    private var selectedCity: StoreCity? = null
    private var filteredStores: MutableList<StoreEntity> = mutableListOf()
    private var stores: MutableList<StoreEntity> = mutableListOf()
    private val areaNames: MutableMap<String, String> = mutableMapOf()

    fun getStore(position: Int): StoreEntity {
        return filteredStores[position]
    }

    fun getCityName(): String {
        return selectedCity?.areaName ?: ""
    }

    fun getFilteredCount(): Int {
        return filteredStores.size
    }

    fun getStoreName(position: Int): String {
        return filteredStores[position].name ?: ""
    }

    // Area name looked up by the store's zipcode, followed by its street address
    fun getStoreAddress(position: Int): String {
        // areaNames is keyed by county areaId, so this lookup relies on a store's zipcode matching
        // that id; a missing key gives null.
        val areaName = areaNames[filteredStores[position].zipcode]
        val addr1 = filteredStores[position].addr1
        return when {
            areaName == null && addr1 != null -> addr1
            areaName != null && addr1 == null -> areaName
            areaName != null && addr1 != null -> areaName + addr1
            else -> ""
        }
    }

    fun loadStores(intent: Intent): Observable<Unit> {
        // zip emits once, after both callables have completed; subscribing again repeats both
        // loads.
        return Observable.zip(loadStoresForCity(intent), loadAreaNames(), UnitZipper)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadAreaNames(): Observable<Unit> {
        return Observable.fromCallable {
            val areas = areaRepository.getStoreProvinces()
            for (area in areas) {
                area.cities?.forEach { city ->
                    city.counties?.forEach { area ->
                        areaNames[area.areaId] = area.areaName
                    }
                }
            }
        }
    }

    private fun loadStoresForCity(intent: Intent): Observable<Unit> {
        return Observable.fromCallable {
            selectedCity = intent.getParcelableExtra("CITY")
            // init store list; cleared first, since the retained view model loads again when the
            // activity is recreated
            filteredStores.clear()
            for (store in storeRepository.loadStores()) {
                // If no city was passed, selectedCity is null and only stores whose cityno is null
                // would match.
                if (store.isValid && store.cityno == selectedCity?.areaId) {
                    filteredStores.add(store)
                }
            }
            sortStores(filteredStores)
            // A copy, so that when filterStores later clears filteredStores the full list stays
            // intact.
            stores = filteredStores.toMutableList()
        }
    }

    private fun sortStores(list: MutableList<StoreEntity>) {
        // Plain String comparison, so ordering is lexicographic: "235" sorts before "24".
        list.sortWith(Comparator { o1, o2 -> o1.zipcode.compareTo(o2.zipcode) })
    }

    fun filterStores(condition: String) {
        filteredStores.clear()
        stores.forEach {
            // Case-sensitive substring match on name, sname or addr1; an empty condition keeps
            // every store.
            if (it.name.contains(condition) || it.sname.contains(condition) || it.addr1.contains(condition)) {
                filteredStores.add(it)
            }
        }
        sortStores(filteredStores)
    }

    fun resetFilteredStores() {
        // stores is already sorted, so no re-sort is needed here.
        filteredStores = stores.toMutableList()
    }

    companion object {
        private val TAG = StoreListViewModel::class.java.simpleName
    }

    private object UnitZipper: BiFunction<Unit, Unit, Unit> {
        /**
         * Merges the two completion signals into one Unit.
         */
        override fun apply(t1: Unit, t2: Unit) { }
    }
}

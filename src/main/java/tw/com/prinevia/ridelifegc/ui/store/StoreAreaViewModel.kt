/*
 * Backs a two-section store area list: section 0 holds up to two stores nearest the device, and
 * section 1 holds provinces, each with its cities. A separate list holds city search results.
 * loadAreas fills both sections and must finish before the province accessors are used, since most
 * of them dereference provinces with !!. The device location is converted from GPS to Baidu
 * coordinates and then compared by straight-line distance with each store's coordinates. search
 * rebuilds the result list from the loaded provinces, matching either by pinyin initial or by
 * substring.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.github.promeg.pinyinhelper.Pinyin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.area.StoreCity
import tw.com.prinevia.ridelifegc.model.area.StoreProvince
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.util.LocationHelper
import tw.com.prinevia.ridelifegc.util2.getLocationManager
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class StoreAreaViewModel(application: Application,
                         private val areaRepository: AreaRepository,
                         private val storeRepository: StoreRepository,
                         sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    /**
     * Null until loadProvinces runs; getSectionCount and search treat null as no provinces.
     */
    private var provinces: List<StoreProvince>? = null
    /**
     * Rebuilt by loadNearbyStores, which clears it first, so it holds at most two stores.
     */
    private var stores: MutableList<StoreEntity>
    /**
     * Holds only the result of the latest search call, which clears it first.
     */
    private val searchCities: MutableList<StoreCity>

    init {
        stores = ArrayList()
        searchCities = ArrayList()
    }

    /**
     * One section for nearby stores (0) and one for provinces (1).
     */
    val sectionTypes: Int
        get() = 2

    val searchCityCount: Int
        get() = searchCities.size

    /**
     * Reads the current location through LocationHelper and overwrites its coordinates with the
     * converted ones. If convert returns null, the location keeps its raw GPS coordinates.
     */
    private fun getConvertedLocation(locationManager: LocationManager): Location? {
        val converter = CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
        val location = LocationHelper.getLocation(locationManager)
        converter.coord(LatLng(location.latitude, location.longitude))
        val desLatLng = converter.convert()
        if (desLatLng != null) {
            location.latitude = desLatLng.latitude
            location.longitude = desLatLng.longitude
        }
        return location
    }

    fun getSectionTitle(section: Int, context: Context): String {
        return when (section) {
            0 -> context.getString(R.string.storeAreaLabel1)
            1 -> context.getString(R.string.storeAreaLabel2)
            else -> ""
        }
    }

    /**
     * The position is ignored, so every row of section 1 counts as a province.
     */
    fun isProvinceSection(section: Int, position: Int): Boolean {
        return section == 1
    }

    /**
     * Any section other than 0 or 1 has zero rows.
     */
    fun getSectionCount(section: Int): Int {
        var count = 0

        when (section) {
            0 -> {
                count = stores.size
            }
            1 -> {
                if (provinces != null) {
                    count = provinces!!.size
                }
            }
        }

        return count
    }

    fun getCityCount(section: Int, position: Int): Int {
        var count = 0

        // Gives 0 for any other section or for a position past the end; provinces must already be
        // loaded.
        if (section == 1 && provinces!!.size > position) {
            count = provinces!![position].cities!!.size
        }
        return count
    }

    fun getProvinceName(section: Int, position: Int): String {
        var provinceName: String? = ""

        if (section == 1 && provinces!!.size > position) {
            provinceName = provinces!![position].areaName
        }

        return provinceName ?: ""
    }

    /**
     * Section 0 indexes stores with no bounds check, so position must be below stores.size.
     * Section 1 falls back to "" when either index is out of range or the city name is null.
     */
    fun getAreaName(section: Int, position: Int, index: Int): String {
        var areaName: String? = null

        when (section) {
            0 -> {
                areaName = stores[position].name
            }
            1 -> {
                if (provinces!!.size > position
                    && provinces!![position].cities!!.size > index) {
                    areaName = provinces!![position].cities!![index]?.areaName
                }
            }
        }
        return areaName ?: ""
    }

    /**
     * Indexes stores by section, and position is unused. For example, getStore(1, 0) returns the
     * second stored entry, while getStore(5, 0) returns a new StoreEntity.
     */
    fun getStore(section: Int, position: Int): StoreEntity {
        var store: StoreEntity? = null

        if (stores.size > section) {
            store = stores[section]
        }

        return store ?: StoreEntity()
    }

    /**
     * Section picks the province and position picks the city. An out-of-range index or a null city
     * entry yields a placeholder with an empty id and name.
     */
    fun getCity(section: Int, position: Int): StoreCity {
        val city = StoreCity()
        city.areaId = ""
        city.areaName = ""

        if (provinces!!.size > section) {
            val province = provinces!![section]
            if (province.cities!!.size > position) {
                return province.cities!![position] ?: city
            }
        }
        return city
    }

    fun getSearchCityName(position: Int): String {
        var name = ""
        // A position past the end yields "".
        if (searchCities.size > position) {
            name = searchCities[position].areaName
        }

        return name
    }

    /**
     * No bounds check, so position must be below searchCityCount.
     */
    fun getSearchCity(position: Int): StoreCity {
        return searchCities[position]
    }

    private fun loadProvinces(context: Context): Observable<Unit> {
        // fromCallable defers the repository call until subscription, so under loadAreas it runs
        // on the io scheduler.
        return Observable.fromCallable {
            provinces = areaRepository.getStoreProvinces()
        }
    }

    fun loadAreas(context: Context): Observable<Unit> {
        // Zip emits once both sources have emitted, then ends. If the store list is empty, the
        // nearby-store stream still emits a single Unit, so this emits once. The location lookup
        // for loadNearbyStores runs on the calling thread, before subscribeOn applies.
        return Observable.zip(
            loadProvinces(context),
            loadNearbyStores(context.getLocationManager()),
            BiFunction<Unit, Unit, Unit> { _, _ ->
                // Zip operation does not care results
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadNearbyStores(locationManager: LocationManager): Observable<Unit> {
        // When the location is null, the stores list keeps whatever it held before.
        val location = getConvertedLocation(locationManager)
        if (location != null) {
            // Keeps the two stores closest to the current location
            stores.clear()
            // Loads the full store list once per subscription, then handles each store in turn.
            return Observable.fromCallable { storeRepository.loadStores() }
                .flatMap {
                    Observable.fromIterable(it)
                }
                .map { store ->
                    val loc = createLocation(store.latitude, store.longitude)
                    // distanceBetween writes the distance in meters into results[0].
                    val results = FloatArray(1)
                    Location.distanceBetween(location.latitude, location.longitude,
                        loc.latitude, loc.longitude, results)
                    // Pairs each store with its distance so the list can be sorted in ascending
                    // order. For distances 1200, 300 and 800, the sorted order is 300, 800, 1200,
                    // and take(2) keeps the stores at 300 and 800.
                    Pair(store, results[0])
                }
                .toSortedList(Comparator { o1, o2 ->
                    o1.second.compareTo(o2.second)
                })
                .flatMapObservable {
                    // Sorted pairs are emitted again one at a time so that take can stop after
                    // two.
                    Observable.fromIterable(it)
                }
                .take(2L)
                .flatMap { pair ->
                    stores.add(pair.first)
                    // Each added store emits a Unit, and takeLast keeps only the last of these.
                    Observable.just(Unit)
                }
                // One item, after both are added: the zip in loadAreas ends after its first pair.
                .takeLast(1)
                .defaultIfEmpty(Unit)
        }
        // Without a location, this emits a single Unit so the zip in loadAreas can still finish.
        return Observable.just(Unit)
    }

    fun search(text: String) {
        searchCities.clear()
      // A one-character query rejected by Pinyin.isChinese goes through isPinyinMatch, and anything else is a
      // substring match. Empty text takes the substring branch, and since every name contains "",
      // every city is added.
      if (text.length == 1 && !Pinyin.isChinese(text[0])) {
          // Provinces or cities that are null are skipped in both branches.
          provinces?.forEach {
              it.cities?.forEach { city ->
                  if (isPinyinMatch(city.areaName, text)) {
                      searchCities.add(city)
                  }
              }
          }
      } else {
          provinces?.forEach {
              it.cities?.forEach { city ->
                  if (city.areaName.contains(text)) {
                      searchCities.add(city)
                  }
              }
          }
      }
    }

    // Out-of-range coordinates are replaced by an invalid marker value
    private fun createLocation(lat: Double, lng: Double): Location {
        // The provider name only labels the Location; the coordinates come from the store.
        val location = Location(LocationManager.GPS_PROVIDER)
        // For example, a stored latitude of 95 or -91 becomes INVALID_LATITUDE.
        location.latitude  = if (lat < -90 || lat > 90) INVALID_LATITUDE  else lat
        location.longitude = if (lng < -180 || lng > 180) INVALID_LONGITUDE else lng
        return location
    }

    // Compares the first pinyin letter of the name with the upper-cased pinyin of the typed character
    private fun isPinyinMatch(name: String?, text: String): Boolean {
        var result = false
        if (name != null) {
            // name[0] needs a non-empty name; only the first character of the name's pinyin is
            // compared.
            val pinyinChar = Pinyin.toPinyin(name[0]).substring(0, 1)
            // The comparison is case-sensitive, so the typed character's pinyin is upper-cased
            // first; for example, "b" becomes "B".
            val targetChar = Pinyin.toPinyin(text[0]).uppercase()
            result = pinyinChar == targetChar
        }
        return result
    }

    companion object {
        private val TAG = StoreAreaViewModel::class.java.simpleName
        /**
         * Both markers share one value, which createLocation uses outside the valid coordinate
         * ranges.
         */
        private const val INVALID_LATITUDE = 2.147483647E9
        private const val INVALID_LONGITUDE = 2.147483647E9
    }
}

/*
 * Holds the details of one store for a detail screen: the entity, a display address, a map query
 * and a flag for where it came from. It turns them into a map marker, text with fallbacks, and map
 * or dialer intents. loadStores merges two synchronous callables on the io scheduler. The first
 * binds the store from the Intent, then the second resolves province, city and county names from
 * AreaRepository into the address strings; results are observed on the main thread. bindStore
 * calls notifyChange so bound views reread the getters. Getters and actions work with a null
 * store, using the nonData string for missing text.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.area.StoreArea
import tw.com.prinevia.ridelifegc.model.area.StoreProvince
import tw.com.prinevia.ridelifegc.model.auth.StoreInfo
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.BaseObservableViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class StoreViewModel(application: Application, private val areaRepository: AreaRepository, private val storeRepository: StoreRepository,
                     sharedPreference: AppPreferences): BaseObservableViewModel(application, sharedPreference) {

    private var store: StoreEntity? = null
    private val emptyState = ObservableBoolean()
    @JvmField
    var displayAddress = ObservableField("")
    /**
     * Built in updateAddress from city, town, district and addr1; openMap does nothing while it is
     * empty.
     */
    private var mapQuery = ""
    private var fromOrigin = false

    companion object {
        const val EXTRA_NAME = "STORE_NAME"
        const val EXTRA_ADDRESS = "STORE_ADDRESS"
        private val TAG = StoreViewModel::class.java.simpleName
    }

    private fun getMarkerIcon(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_giant)

    }

    /**
     * Builds a marker at the store's position and puts the display name and addr1 in its extra
     * Bundle under EXTRA_NAME and EXTRA_ADDRESS.
     */
    fun getCallbackRegistry(): MarkerOptions {
        val b = Bundle()
        // sname is preferred, and name is used only when sname is null or empty.
        val tempName = if (!TextUtils.isEmpty(store?.sname)) store?.sname else store?.name
        b.putString(EXTRA_NAME, tempName)
        b.putString(EXTRA_ADDRESS, store?.addr1)

        return MarkerOptions()
            .extraInfo(b)
            .position(getLatLng())
            .icon(getMarkerIcon())

    }

    fun getStore(): StoreEntity? {
        return store
    }

    /**
     * Returns null when no store is bound, otherwise a LatLng from the store's latitude and
     * longitude.
     */
    fun getLatLng(): LatLng? {
        return store?.let { if (it != null) LatLng(store!!.latitude, store!!.longitude) else null }
    }

    fun isFromOrigin(): Boolean {
        return fromOrigin
    }

    fun getEmptyState(): ObservableBoolean {
        return emptyState;
    }

    fun getTel2OrDefault(context: Context): String {
        // With tel2 null or "" this returns the nonData string; with tel2 "123" it returns "123".
        // The tel1 and name getters follow the same rule.
        return store?.tel2.let { if (it.isNullOrEmpty()) context.getString(R.string.nonData) else it }
    }

    fun setFromOrigin(origin: Boolean) {
        fromOrigin = origin
    }

    fun getTel1OrDefault(context: Context): String {
        return store?.tel1.let { if (it.isNullOrEmpty()) context.getString(R.string.nonData) else it }
    }

    private fun loadStoreFromIntent(intent: Intent): Observable<Unit> {
        return Observable.fromCallable {
            val origin = intent.getIntExtra("ORIGIN", 0)
            // An ORIGIN extra of 423 means the Intent carries a StoreEntity, which is bound
            // directly and marks the view model as fromOrigin. Any other value, including a
            // missing extra (0), takes the repository path.
            if (origin == 423) {
                val store = intent.getParcelableExtra<StoreEntity>("STORE")
                bindStore(store)
                setFromOrigin(true)

            } else {
                val storeInfo = intent.getParcelableExtra<StoreInfo>("STORE")
                val stores = storeRepository.loadStores()

                // The StoreInfo only supplies shopNo; the first loaded store with the same shopNo
                // is bound, and if none matches the store stays as it was.
                stores.firstOrNull { it.shopNo == storeInfo?.shopNo }?.let {
                    bindStore(it)
                }
                // This branch sets emptyState to true whether or not a matching store was found.
                emptyState.set(true)
            }
        }
    }

    private fun loadAreaInfo(): Observable<Unit> {
        return Observable.fromCallable {
            val area = areaRepository.getStoreArea()
            updateAddress(area)
        }
    }

    fun loadStores(intent: Intent): Observable<Unit> {
        // Because both sources are synchronous fromCallable calls, merge subscribes to them one
        // after the other on the same io thread. The store is therefore bound before loadAreaInfo
        // reads it in updateAddress, and the caller receives one Unit from each source.
        return Observable.merge(loadStoreFromIntent(intent), loadAreaInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNameOrDefault(context: Context) : String {
        return store?.name.let { if (it.isNullOrEmpty()) context.getString(R.string.nonData) else it }
    }

    /**
     * Walks provinces, then their cities, then their counties, matching provno, cityno and zipcode
     * in turn. A level is only searched under a matching parent, and a later match at the same
     * level overwrites an earlier one.
     */
    private fun updateAddress(area: StoreArea?) {
        var city = ""
        var town = ""
        var district = ""
        area?.let {
            for (a: StoreProvince in it.provinces ?: emptyList()) {
                if (a.areaId == store?.provno) {
                    city = a.areaName
                    for (t in a.cities ?: emptyList()) {
                        if (t.areaId == store?.cityno) {
                            town = t.areaName
                            for (c in t.counties ?: emptyList()) {
                                if (c.areaId == store?.zipcode) {
                                    district = c.areaName
                                }
                            }
                        }
                    }
                }
            }
        }
        // The nonData text is shown only when both addr1 and the district are empty. Otherwise,
        // with district "D" and addr1 "No. 5", the display text is "DNo. 5".
        val address = if (store?.addr1.isNullOrEmpty() && district.isEmpty()) RideLifeGCApp.getContext().getString(R.string.nonData)
        else "$district${store?.addr1 ?: ""}"
        displayAddress.set(address)
        // With city "C", town "T", district "D" and addr1 "No. 5", the query becomes "CTDNo. 5".
        // Unmatched levels contribute empty strings.
        mapQuery  = "$city$town$district${store?.addr1 ?: ""}"
    }

    private fun bindStore(store: StoreEntity?) {
        this.store = store
        notifyChange()
    }

    fun openMap(view: View) {
        val context = view.context
        if (!TextUtils.isEmpty(mapQuery)) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens a geo URI with a free-text query at 0,0 in a chooser, and only if some
            // activity can handle it.
            intent.data = Uri.parse("geo:0,0?q=$mapQuery")
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    fun dial(view: View, type: String) {
        val context = view.context
        val tel:String?
        if (type == "tel1") {
            tel = store?.tel1
        } else {
            tel = store?.tel2
        }

        // An empty or missing number, or no activity able to handle the tel: URI, means nothing is
        // launched.
        if (!TextUtils.isEmpty(tel)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:$tel")
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}

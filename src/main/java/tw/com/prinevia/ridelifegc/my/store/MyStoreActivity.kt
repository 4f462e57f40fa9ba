/*
 * Shows one store on a Baidu map and lets the user either pick a store area or confirm the store
 * shown. createIntent packs a Parcelable store and an origin number into the intent, and onCreate
 * passes that intent to the view model, building the map only once the view model's observable
 * emits. Tapping the store marker inflates a bound layout into an info window, and tapping bare
 * map hides it again. The map view's lifecycle follows the activity through onResume, onPause and
 * onDestroy, and both Rx subscriptions sit in one CompositeSubscription until destroy.
 */
package tw.com.prinevia.ridelifegc.my.store

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityMyStoreBinding
import tw.com.prinevia.ridelifegc.databinding.MapInfoWindowBinding
import tw.com.prinevia.ridelifegc.my.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.my.store.city.StoreAreaActivity
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.store.StoreViewMode

class MyStoreActivity : BaseActivity(), BaiduMap.OnMapClickListener {

    companion object {
        private const val TAG = "MyStoreActivity"
        const val STORE_KEY = "STORE"
        const val ORIGIN_KEY = "ORIGIN"
        const val DEFAULT_ORIGIN = 423

        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context; the store may be
         * null and origin falls back to DEFAULT_ORIGIN when omitted.
         */
        @JvmStatic
        fun <T : Parcelable> createIntent(
                context: Context,
                t: T?,
                origin: Int = DEFAULT_ORIGIN
        ): Intent =
                Intent(context, MyStoreActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(STORE_KEY, t)
                        .putExtra(ORIGIN_KEY, origin)
    }

    private var binding: ActivityMyStoreBinding? = null
    private val viewModel by lazy { StoreViewMode() }
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_store)
        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.viewModel = viewModel
        // Deferring setupMap until observeIntent emits means getStoreLatLng is read only after the
        // view model has taken in the intent; an error is just printed and the map stays unset.
        subscriptions.add(
                viewModel.observeIntent(intent).subscribe({ setupMap() }, { it.printStackTrace() })
        )
        // The area picker opens only when both coarse and fine location are granted, and every
        // click adds another subscription to the shared set.
        binding?.locationButton?.setOnClickListener {
            subscriptions.add(com.solnolix.rxpermission.PermissionRequester.obtain(this)
                    .newBuilder()
                    .permissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale(getString(R.string.gpsPermission), false, null, R.style.AppTheme_Dialog)
                    .allGranted()
                    .subscribe({
                        startActivity(Intent(this@MyStoreActivity, StoreAreaActivity::class.java))
                    }))
        }
    }

    // Centers the map on the store and shows its name and address when its marker is tapped.
    private fun setupMap() {
        val map = binding?.mapView?.map
        binding?.mapView?.showZoomControls(false)
        // Without store coordinates no marker, click listener or camera move is set up, so the map
        // keeps its default view.
        if (viewModel.getStoreLatLng() != null) {
            binding?.mapView?.map?.setOnMapClickListener(this@MyStoreActivity)

            map?.addOverlay(viewModel.getStoreMarker())

            // Zoom level 19 centres tightly on the store coordinates.
            map?.setMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(viewModel.getStoreLatLng(), 19F)
            )

            map?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    // Missing name or address values become empty strings when the window text is
                    // formatted below.
                    val storeName = marker.extraInfo.getString("STORE_NAME")
                    val storeAddress = marker.extraInfo.getString("STORE_ADDRESS")
                    val mapInfoWindowBinding: MapInfoWindowBinding =
                            DataBindingUtil.inflate(
                                    LayoutInflater.from(this@MyStoreActivity),
                                    R.layout.map_info_window, null, false)
                    mapInfoWindowBinding.mapInfoWindowText.text =
                            getString(R.string.storeInfoWindowText, storeName ?: "", storeAddress ?: "")
                    val infoWindowBitmapDescriptor =
                            BitmapDescriptorFactory.fromView(mapInfoWindowBinding.root)
                    // The negative y offset equals the marker icon's bitmap height, so the window
                    // sits above the pin rather than covering it.
                    val infoWindow = InfoWindow(
                            infoWindowBitmapDescriptor,
                            marker.position, -BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_giant).bitmap.height, null)
                    map?.showInfoWindow(infoWindow)
                    // Returning true marks the marker tap as handled.
                    return true
                }

            })
        }
    }

    /**
     * Any tap on the map outside a marker closes the info window opened by the marker listener.
     */
    override fun onMapClick(p0: LatLng?) {
        binding?.mapView?.map?.hideInfoWindow()
    }

    /**
     * Returning false leaves point-of-interest taps unhandled.
     */
    override fun onMapPoiClick(p0: MapPoi?): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The confirm menu and the recoloured title appear only when the view model says the store
        // is editable; otherwise the default menu is used.
        return if (viewModel.isEditable()) {
            binding?.titleText?.setTextColor(ContextCompat.getColor(this, R.color.standardTextColor3))
            menuInflater.inflate(R.menu.store_menu, menu)
            true
        } else
            super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            finish()
            true
        } else if (item?.itemId == R.id.store_menu_determine) {
            // The chosen store is broadcast before UserProfileActivity is started.
            sendBroadcast(UserProfileActivity.createStoreIntent(viewModel.getStore()))
            startActivity(UserProfileActivity.createIntent(this))
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is released with the activity so its resources do not outlive it.
        binding?.mapView?.onDestroy()
        // Clearing drops the subscriptions so they cannot call back into a destroyed activity.
        subscriptions.clear()
    }

}

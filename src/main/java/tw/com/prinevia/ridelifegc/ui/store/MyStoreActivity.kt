/*
 * Shows one store on a Baidu map and lets the user confirm it from the toolbar menu. onCreate asks
 * StoreViewModel to load store data from the launching intent. Only after that finishes does
 * updateMap centre the map, add the overlay and install the marker and map click listeners. A
 * marker tap builds an info window from the marker's extra bundle, and a tap elsewhere on the map
 * hides it. The map view's pause, resume and destroy calls follow the activity lifecycle, and the
 * load subscription is disposed in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.solnolix.rxpermission.PermissionRequester
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MapInfoWindowBinding
import tw.com.prinevia.ridelifegc.databinding.MyStoreBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity

class MyStoreActivity : BaseActivity(), BaiduMap.OnMapClickListener {

    companion object {
        private const val TAG = "MyStoreActivity"

        /**
         * Intent extra key for the store object passed to createIntent.
         */
        const val EXTRA_STORE = "STORE"

        /**
         * Intent extra key for the origin value; when no origin is given, it is DEFAULT_ORIGIN.
         */
        const val EXTRA_ORIGIN = "ORIGIN"

        const val DEFAULT_ORIGIN = 423

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. A null store is
         * still put as an extra, just with a null value.
         */
        @JvmStatic
        fun <T : Parcelable> createIntent(context: Context,
                                          store: T?,
                                          origin: Int = DEFAULT_ORIGIN): Intent {
            val intent = Intent(context, MyStoreActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_STORE, store)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }
    }

    private var binding: MyStoreBinding? = null
    private val viewModel: StoreViewModel by viewModel()

    private val disposables = CompositeDisposable()

    /**
     * When getLatLng is null, only the zoom controls are hidden: no overlay, camera move or click
     * listeners are set, so the map stays at its default view.
     */
    private fun updateMap() {
        val map = binding?.mapView?.map
        binding?.mapView?.showZoomControls(false)
        if (viewModel.getLatLng() != null) {
            binding?.mapView?.map?.setOnMapClickListener(this@MyStoreActivity)
            map?.addOverlay(viewModel.getCallbackRegistry())
            val statusUpdate = MapStatusUpdateFactory.newLatLngZoom(viewModel.getLatLng(), 19.0f)
            map?.setMapStatus(statusUpdate)
            map?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    // Both values come from the marker's extra bundle, and missing keys become
                    // empty strings in the text below.
                    val storeName = marker.extraInfo.getString("STORE_NAME")
                    val storeAddr = marker.extraInfo.getString("STORE_ADDRESS")
                    val infoBinding = DataBindingUtil.inflate<MapInfoWindowBinding>(
                            LayoutInflater.from(this@MyStoreActivity),
                            R.layout.map_info_window,
                            null,
                            false)
                    infoBinding.mapInfoWindowText.text = getString(R.string.storeInfoWindowText, storeName
                            ?: "", storeAddr ?: "")
                    // Shown above the marker icon
                    val infoWindow = InfoWindow(BitmapDescriptorFactory.fromView(infoBinding.root),
                            marker.position,
                            -BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_giant).bitmap.height,
                            null)
                    map.showInfoWindow(infoWindow)
                    // Returning true marks the marker click as handled.
                    return true
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because every later step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_store)
        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.storeHandler = viewModel
        // The map is configured only after loadStores succeeds. On error the stack trace is
        // printed and the map stays unconfigured.
        disposables.add(viewModel.loadStores(intent).subscribe(Consumer {
            updateMap()
        }, Throwable::printStackTrace))
        // Tapping divider1 asks for coarse and fine location together. StoreAreaActivity opens
        // only when both are granted.
        binding?.divider1?.setOnClickListener {
            PermissionRequester
                    .obtain(this)
                    .newBuilder()
                    .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .rationale(getString(R.string.gpsPermission),
                            false,
                            null,
                            R.style.AppTheme_Dialog)
                    .allGranted()
                    .subscribe(Consumer {
                        startActivity(Intent(this, StoreAreaActivity::class.java))
                    })
        }
    }

    /**
     * The confirm menu, and the changed address text colour, appear only when the view model
     * reports isFromOrigin. Otherwise the default menu handling applies.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (viewModel.isFromOrigin()) {
            binding?.addressView?.setTextColor(ContextCompat.getColor(this, R.color.standardTextColor3))
            menuInflater.inflate(R.menu.store_menu, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The map view is destroyed along with the activity. Disposing the composite also ends the
     * load subscription if it is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
        disposables.dispose()
    }

    /**
     * Called only after updateMap has registered this listener. It closes any info window that a
     * marker tap opened.
     */
    override fun onMapClick(latLng: LatLng?) {
        binding?.mapView?.map?.hideInfoWindow()
    }

    /**
     * Returning false leaves POI taps unhandled.
     */
    override fun onMapPoiClick(mapPoi: MapPoi?): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            when (item.itemId) {
                android.R.id.home -> finish()
                // Confirming broadcasts the store held by the view model, then opens the profile
                // screen. This activity is not finished here.
                R.id.store_menu_determine -> {
                    sendBroadcast(UserProfileActivity.createStoreIntent(viewModel.getStore()))
                    startActivity(UserProfileActivity.createIntent(this))
                }
                else -> return super.onOptionsItemSelected(item)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }
}

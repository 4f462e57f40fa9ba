/*
 * Shows a live cycling session on a Baidu map. The activity wraps the map in a MapController and
 * passes view-model events (polylines, markers, zoom steps, reset, progress) to it. The bound
 * cycling service's controller sends lap pairs, the route book and the current point back into the
 * view model or onto marker icons. Route bounds are observed only after the map reports it has
 * loaded, and the MapView's lifecycle calls are forwarded from the activity's own callbacks.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.baidu.mapapi.map.BaiduMap.OnMapLoadedCallback
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.FOLLOWING
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityCyclingMapBinding
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode605
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode606
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode607
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookServiceActivity
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class CyclingMapActivity : BaseCyclingActivity(), OnMapLoadedCallback {
    override val viewModel: CyclingViewModel by viewModel()

    private lateinit var binding: ActivityCyclingMapBinding
    private lateinit var baiduMapDecorator: MapController

    /**
     * Holds the markers added by the last markersData event; applyMarkerIcons matches points
     * against this list, so icon updates that arrive before any markers find nothing to change.
     */
    private var markers = emptyList<Marker>()

    companion object {
        private val TAG = CyclingMapActivity::class.java.simpleName

        private const val EXTRA_CYCLING_TYPE = "CYCLING_TYPE"

        // Stores the sport type byte under EXTRA_CYCLING_TYPE; this class itself never reads it
        // back.
        fun createIntent(context: Context, sportType: Byte) =
            Intent(context, CyclingMapActivity::class.java)
                .putExtra(EXTRA_CYCLING_TYPE, sportType)
    }

    /**
     * Returns the width and height available for fitting the route. Width is the screen width
     * minus the spacing; height is the screen height minus the toolbar, the left panel and the
     * spacing. For example, a 1080x1920 screen with a 40 px offset, a 150 px toolbar and a 300 px
     * panel gives (1040, 1430). View heights are 0 until layout has run.
     */
    private fun computeDisplayRange(): Pair<Int, Int> {
        val displayMetrics = DisplayMetrics()
        val offset = resources.getDimensionPixelSize(R.dimen.routebook_to_map_spacing)

        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.let {
            Pair(it.widthPixels - offset,
                 it.heightPixels - binding.toolbar.toolbar.height -
                     binding.leftPanel.height - offset)
        }
    }

    private fun setupMap() {
        binding.mapView.showZoomControls(false)

        // Starts at zoom 15 following the user's location; the reset event restores this same
        // state.
        baiduMapDecorator.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
        baiduMapDecorator.setLocationMode(FOLLOWING)
    }

    /**
     * Removes the three controller observers before the superclass unbinds, so the old
     * controller's LiveData no longer calls into this activity.
     */
    override fun unbindCyclingService() {
        cyclingController?.run {
            lapPairs.removeObservers(this@CyclingMapActivity)
            routeBook.removeObservers(this@CyclingMapActivity)
            currentPoint.removeObservers(this@CyclingMapActivity)
        }

        super.unbindCyclingService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cycling_map)

        setSupportActionBar(binding.toolbar.toolbar)

        // Must be assigned before setupMap and the observers below, because they all use the
        // lateinit baiduMapDecorator.
        baiduMapDecorator =
            MapController(this, binding.mapView.map, get<CoordinateConverter>())

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.mapView.onCreate(this, savedInstanceState)
        binding.mapView.map.setOnMapLoadedCallback(this)

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        setupMap()

        // The recenter event zooms in one step and the clear event zooms out one step, both
        // animated.
        viewModel.recenterEventData.observe(this, EventObserver {
            baiduMapDecorator.animateMapStatus(MapStatusUpdateFactory.zoomIn())
        })
        viewModel.clearEvent.observe(this, EventObserver {
            baiduMapDecorator.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        })
        viewModel.resetEvent.observe(this, EventObserver {
            // Returns to following only when a location fix exists; otherwise it shows a toast and
            // leaves the camera alone.
            if (baiduMapDecorator.getLocationData() != null) {
                baiduMapDecorator.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
                baiduMapDecorator.setLocationMode(FOLLOWING)
            } else {
                ToastHelper.makeText(applicationContext, getString(R.string.cycling_map_not_yet_positioned)).show()
            }
        })

        viewModel.polylinesData.observe(this, EventObserver {
            baiduMapDecorator.addPolylines(it)
        })
        viewModel.markersData.observe(this, EventObserver {
            // Replaces the marker list, then, if the service is bound, applies icons for every
            // routebook point so that points already passed show their passed icon.
            markers = baiduMapDecorator.addMarkers(it)

            cyclingController?.run {
                routebookPoints.toTypedArray().run { applyMarkerIcons(markers, *this) }
            }
        })
        // Sets followingLocation from the event; the lapPairs observer shows the location info
        // window only while this is true.
        viewModel.progressData.observe(this, EventObserver {
            baiduMapDecorator.hideInfoWindow()
            baiduMapDecorator.followingLocation = it
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.biking_map_menu, menu)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.mapView.onDestroy()
    }

    override fun onMapLoaded() {
        // Registered here, so bounds are fitted only once the map has loaded. NORMAL mode is set
        // first, because FOLLOWING would keep moving the camera to each location update and undo
        // the fit.
        viewModel.routeBoundsData.observe(this, EventObserver {
            baiduMapDecorator.setLocationMode(LocationMode.NORMAL)

            val (width, height) = computeDisplayRange()
            val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(it, width, height)

            baiduMapDecorator.setMapStatus(mapStatusUpdate)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?) =
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // Opens the routebook download screen with its flag set to true.
            R.id.biking_map_change_routebook -> {
                startActivity(
                    RoutebookServiceActivity.createDownloadIntent(
                        this,
                        true
                    )
                )

                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()

        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        super.onServiceConnected(name, binder)

        // Relies on super.onServiceConnected having set cyclingController; if it is still null,
        // the !! throws.
        val cyclingController = cyclingController!!
        val laps = cyclingController.laps
        val lapHistory = cyclingController.lapHistory

        // Seeds the view model with the current laps and then the flattened lap history, before
        // live lap pairs start to arrive.
        viewModel.updateRoutePoints(laps)
        viewModel.updateRoutePoints(lapHistory.flatten())

        // Each lap pair is sent as a two-point segment, so (A, B) becomes [A, B], and B becomes
        // the displayed location.
        cyclingController.lapPairs.observe(this, EventObserver {
            val routePoints: MutableList<RoutePoint> = mutableListOf()

            routePoints.add(it.first)
            routePoints.add(it.second)

            viewModel.updateRoutePoints(routePoints)

            baiduMapDecorator.updateLocation(it.second)

            if (baiduMapDecorator.followingLocation) {
                // Shows the "my location" info window on the UI thread at the decorator's current
                // location data, if there is any.
                runOnUiThread {
                    // Set info window to current position
                    baiduMapDecorator.getLocationData()?.run {
                        baiduMapDecorator.showInfoWindow(
                            R.string.bikingMapMyLocation,
                            LatLng(latitude, longitude)
                        )
                    }
                }
            }
        })
        cyclingController.routeBook.observe(this) { routeBook ->
            viewModel.loadRouteBook(routeBook)
        }
        // A new current point updates only that point's marker icon and leaves the other markers
        // as they are.
        cyclingController.currentPoint.observe(this) {
            applyMarkerIcons(markers, it)
        }
    }

    /**
     * Compares every point with every marker using exact double equality of latitude and
     * longitude, so the marker must sit at the point's own coordinates. Only points marked passed
     * change their icon.
     */
    private fun applyMarkerIcons(markers: List<Marker>, vararg routebookPoints: CyclingRoutebookPoint) {
        for (routebookPoint in routebookPoints) {
            for (marker in markers) {
                if (routebookPoint.latitude == marker.position.latitude &&
                    routebookPoint.longitude == marker.position.longitude && routebookPoint.passed) {
                    // This when has no else branch, so these three codes must cover every type; a
                    // new code needs its own branch here. Code 605 scales the start drawable to a
                    // square of routebook_marker pixels, and 606 and 607 use their icon resources
                    // directly.
                    marker.icon = when (routebookPoint.type) {
                        RoutebookCode605 -> {
                            val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.routebook_marker)

                            AppCompatResources.getDrawable(this, R.drawable.icon_mappoint_start_blue)
                                .let {
                                    BitmapDescriptorFactory.fromBitmap(
                                        it?.toBitmap(dimensionPixelSize, dimensionPixelSize)
                                    )
                                }
                        }
                        RoutebookCode606 -> BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_end_red)
                        RoutebookCode607 -> BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_blueness)
                    }
                }
            }
        }
    }
}

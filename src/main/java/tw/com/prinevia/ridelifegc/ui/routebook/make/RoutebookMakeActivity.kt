/*
 * Drives the route-drawing screen around one RoutebookMakeViewModel shared with
 * RoutebookMakeAdapter. Picking a row stores it as selectedPoint, and the next map or POI tap
 * writes its coordinates, marker and info text. The preview joins the placed points with straight
 * segments, sums their length with DistanceUtil, draws one polyline and sets viewModel.dirty; any
 * later point change removes the line and resets dirty. Submitting saves the track to the server
 * in edit mode, or else posts a sticky RoutePlanEvent and opens the setting screen. The MapView
 * gets each of this activity's lifecycle calls forwarded to it.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.DistanceUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.common.event.RoutePlanEvent
import tw.com.prinevia.ridelifegc.common.event.RoutebookChangedEvent
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import java.util.Locale

/**
 * Route drawing screen. A point row is picked from the list, a tap on the map places it, and the
 * preview joins start, halfway points and end into the track. New routebooks go on to the setting
 * screen; in edit mode the track of the routebook from RoutebookChangedEvent is saved.
 */
class RoutebookMakeActivity : BaseActivity(), RoutebookMakeListener {

    companion object {
        /**
         * Read back by isEditMode; createIntent writes false unless the caller asks for edit mode.
         */
        private const val EXTRA_IS_EDIT = "is_edit"

        /**
         * With these annotations, Java callers can call createIntent(context) alone and get the
         * new-routebook mode.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, isEdit: Boolean = false): Intent =
                Intent(context, RoutebookMakeActivity::class.java).putExtra(EXTRA_IS_EDIT, isEdit)
    }

    private var binding: RoutebookAddBinding? = null
    private lateinit var viewModel: RoutebookMakeViewModel
    private lateinit var adapter: RoutebookMakeAdapter
    private var baiduMap: BaiduMap? = null
    /**
     * The one polyline on the map; drawRoute and clearRoute remove it before replacing or dropping
     * it, so at most one route is ever drawn.
     */
    private var routeLine: Overlay? = null
    /**
     * The row waiting for a map tap, or null when no row is picked; placeSelectedPoint and
     * onPointClick both reset it.
     */
    private var selectedPoint: RoutebookMakeViewModel.Point? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_add)
        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = RoutebookMakeViewModel(this)
        binding?.viewModel = viewModel
        // The MapView needs its own lifecycle calls; onResume, onPause, onSaveInstanceState and
        // onDestroy forward them in turn.
        binding?.mapView?.onCreate(this, savedInstanceState)

        adapter = RoutebookMakeAdapter(viewModel)
        adapter.listener = this
        // Any change to the points makes the drawn route out of date.
        adapter.callback = { clearRoute() }
        binding?.pointList?.layoutManager = LinearLayoutManager(this)
        binding?.pointList?.adapter = adapter

        binding?.routebookAddZommOut?.setOnClickListener {
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        }
        setupMap()

        // The routebook of the edit mode arrives as a sticky event during register().
        EventBus.getDefault().register(this)
        if (isEditMode()) {
            loadTrack()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing drops pending load and save callbacks, so they no longer reach this destroyed
        // screen's views.
        disposables.clear()
        EventBus.getDefault().unregister(this)
        binding?.mapView?.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.routebook_add_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.routebook_add_determine -> {
                // The route is drawn first when the points changed since the last preview.
                if (viewModel.dirty.get()) {
                    submitRoute()
                } else {
                    // Both this preview and submitRoute run only when start and end are placed;
                    // otherwise the preview shows its toast and returns before the callback.
                    onPreviewLineClick(object : RoutebookCallback {
                        override fun execute() {
                            submitRoute()
                        }
                    })
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRoutebookChangedEvent(event: RoutebookChangedEvent) {
        if (isEditMode()) {
            // Outside edit mode the event is left as it is and the view model keeps no routebook.
            viewModel.routebook = event.routebook
            event.unregister()
        }
    }

    /**
     * A missing intent or extra counts as a new routebook.
     */
    private fun isEditMode() = intent?.getBooleanExtra(EXTRA_IS_EDIT, false) ?: false

    private fun setupMap() {
        baiduMap = binding?.mapView?.map
        // Compass and tilt gestures are off, and the built-in zoom controls are hidden in favour
        // of the layout's own zoom-out button.
        baiduMap?.uiSettings?.isCompassEnabled = false
        baiduMap?.uiSettings?.isOverlookingGesturesEnabled = false
        binding?.mapView?.showZoomControls(false)
        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) {
                placeSelectedPoint(point)
            }

            override fun onMapPoiClick(poi: com.baidu.mapapi.map.MapPoi): Boolean {
                // A tap on a map POI places the point at the POI's position, just as a plain tap
                // would; returning true marks the tap as handled.
                placeSelectedPoint(poi.position)
                return true
            }
        })
    }

    private fun loadTrack() {
        // doFinally hides the indicator after success, error or disposal alike.
        setLoading(true)
        disposables.add(viewModel.loadTrack(this)
                .doFinally { setLoading(false) }
                .subscribe({ geoList ->
                    viewModel.trackPoints = geoList
                    // Only points that already have coordinates get a marker.
                    viewModel.points.filter { it.latLng != null }.forEach { addMarker(it) }
                    drawRoute(geoList)
                    val start = viewModel.startLatLng
                    val end = viewModel.endLatLng
                    if (start != null && end != null) {
                        // The view frames only start and end, so halfway points outside that box
                        // may stay off-screen.
                        fitBounds(listOf(start, end))
                    }
                    adapter.notifyDataSetChanged()
                }, {
                    it.printStackTrace()
                    // A failed load leaves the list and map as they were and only shows a toast.
                    ToastHelper.makeText(this, getString(R.string.somethingError)).show()
                }))
    }

    // region RoutebookMakeListener

    /**
     * Joins start, the placed halfway points in list order and end into the track, and sums the
     * distance between them.
     */
    override fun onPreviewLineClick(callback: RoutebookCallback?, showRoadPoints: Boolean) {
        val start = viewModel.startPoint?.latLng
        val end = viewModel.endPoint?.latLng
        if (start == null) {
            ToastHelper.makeText(this, getString(R.string.routebookAddMapPointStartInfo)).show()
            return
        }
        if (end == null) {
            ToastHelper.makeText(this, getString(R.string.routebookAddMapPointEndInfo)).show()
            return
        }
        // Halfway points without coordinates are skipped; for start, halfway A placed, halfway B
        // unplaced and end, the track is [start, A, end].
        val track = mutableListOf(start)
        viewModel.halfwayPoints.mapNotNullTo(track) { it.latLng }
        track.add(end)

        var meters = 0.0
        // A straight-line sum over consecutive pairs: three track points give two segments, e.g.
        // 1200 m plus 800 m sets meters to 2000.
        for (i in 1 until track.size) {
            meters += DistanceUtil.getDistance(track[i - 1], track[i])
        }
        viewModel.trackPoints = track
        viewModel.meters.set(meters)
        drawRoute(track)
        if (showRoadPoints) {
            // Halfway markers are made visible only when the caller asks for road points.
            viewModel.halfwayPoints.forEach { it.marker?.isVisible = true }
        }
        fitBounds(track)
        // The callback runs after trackPoints and meters are set, so submitRoute sends the track
        // just drawn.
        callback?.execute()
    }

    override fun onPointClick(i: Int, point: RoutebookMakeViewModel.Point) {
        // The adapter has already toggled visible, so visible means the row was just picked.
        if (point.visible) {
            // A different row picked before is unpicked, coloured by whether it has been placed,
            // and its row redrawn; indexOf of -1 skips the redraw.
            selectedPoint?.takeIf { it !== point }?.let {
                it.visible = false
                it.colorRes = if (it.latLng != null) RoutebookMakeViewModel.STATE_FOCUSED else RoutebookMakeViewModel.STATE_NORMAL
                val index = viewModel.points.indexOf(it)
                if (index >= 0) adapter.notifyItemChanged(index)
            }
            selectedPoint = point
            point.colorRes = RoutebookMakeViewModel.STATE_SELECTED
            viewModel.updateIcon(point.type)
            viewModel.editable.set(true)
            // The map centres on an already placed point at its current zoom, or at 15 when the
            // map status is unavailable.
            point.latLng?.let { baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(it, baiduMap?.mapStatus?.zoom ?: 15f)) }
        } else {
            // Unpicking the row ends map editing, so later taps place nothing.
            point.colorRes = if (point.latLng != null) RoutebookMakeViewModel.STATE_FOCUSED else RoutebookMakeViewModel.STATE_NORMAL
            selectedPoint = null
            viewModel.editable.set(false)
        }
    }

    override fun onPointLongClick(i: Int, point: RoutebookMakeViewModel.Point, isDeletable: Boolean) {
        // Rows the adapter reports as not deletable ignore the long press.
        if (!isDeletable) {
            return
        }
        DialogUtils.showOkCancelDialog(this,
                getString(R.string.routebookDeleteWayPointTitle),
                getString(R.string.routebookDeleteWayPointMessage),
                DialogInterface.OnClickListener { _, _ ->
                    if (selectedPoint === point) {
                        selectedPoint = null
                        viewModel.editable.set(false)
                    }
                    adapter.removePoint(i, point)
                    clearRoute()
                },
                null).show()
    }

    // endregion

    private fun placeSelectedPoint(latLng: LatLng) {
        // A tap places a point only while a row is picked and editing is on; both are reset below,
        // so each pick places one point.
        val point = selectedPoint ?: return
        if (!viewModel.editable.get()) {
            return
        }
        point.latLng = latLng
        point.enabled = true
        point.visible = false
        point.colorRes = RoutebookMakeViewModel.STATE_FOCUSED
        // Locale.US keeps the dot as decimal separator; 25.0339640, 121.5644722 becomes "25.03396,
        // 121.56447".
        point.infoText?.set(String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude))
        addMarker(point)
        selectedPoint = null
        viewModel.editable.set(false)
        adapter.notifyDataSetChanged()
        clearRoute()
    }

    private fun addMarker(point: RoutebookMakeViewModel.Point) {
        // Without coordinates or an icon no marker is added, and any old marker stays.
        val latLng = point.latLng ?: return
        val iconRes = point.iconRes ?: return
        // The old marker is removed first, so placing a point again moves its marker instead of
        // adding a second one.
        point.marker?.remove()
        point.marker = baiduMap?.addOverlay(MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(iconRes))) as Marker?
    }

    private fun drawRoute(track: List<LatLng>) {
        routeLine?.remove()
        routeLine = null
        // Fewer than two points draw no line, yet dirty is still set to true below.
        if (track.size >= 2) {
            routeLine = baiduMap?.addOverlay(PolylineOptions()
                    .points(track)
                    .color(ContextCompat.getColor(this, R.color.bikingRouteSpeedStartColor))
                    .width(10))
        }
        viewModel.dirty.set(true)
    }

    private fun clearRoute() {
        routeLine?.remove()
        routeLine = null
        // dirty is true only while a drawn route matches the points; clearing resets it.
        viewModel.dirty.set(false)
    }

    private fun fitBounds(points: List<LatLng>) {
        val builder = LatLngBounds.Builder()
        // The bounds cover every given point, so the map zooms to frame the whole list.
        points.forEach { builder.include(it) }
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    private fun submitRoute() {
        if (isEditMode()) {
            setLoading(true)
            // In edit mode the view model's save is sent, with both BaseApiModel operators applied
            // to the request.
            disposables.add(viewModel.save()
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext(this))
                    .doFinally { setLoading(false) }
                    .subscribe({
                        ToastHelper.makeText(this, getString(R.string.routebookSaveSuccess)).show()
                        // CLEAR_TOP returns to the content screen this editor was opened from.
                        startActivity(RoutebookOnlineContentActivity.createIntent(this, flag = Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    }, { it.printStackTrace() }))
        } else {
            // Posted sticky so the setting screen, opened next, finds the plan once it registers.
            EventBus.getDefault().postSticky(RoutePlanEvent(
                    viewModel.startPoint,
                    viewModel.endPoint,
                    viewModel.halfwayPoints,
                    viewModel.trackPoints,
                    viewModel.meters.get()))
            startActivity(RoutebookMakeSettingActivity.createIntent(this))
        }
    }
}

/*
 * Shows a live ride on a Baidu map: it draws the recorded track as it grows and moves the
 * my-location marker. When a routebook is set, it also overlays that route with markers whose
 * icons change as points are passed. Ride data comes from BikingDataSource streams that are
 * subscribed in onResume and dropped in onPause, while map setup, routebook overlays and camera
 * fits hold subscriptions until onDestroy. Camera moves wait on mapLoadedSubject, so an action
 * asked for before the map has loaded runs once onMapLoaded fires. routePoints records what is
 * already drawn, so each track update converts and draws only the new points, and
 * pendingLocationInfo keeps the my-location info window following the rider until something clears
 * it.
 */
package tw.com.prinevia.ridelifegc.biking

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.bicyclingcore.data.BicyclingViewData
import tw.com.prinevia.bicyclingcore.data.GPSPoint
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.biking.data.BikingDataSource
import tw.com.prinevia.ridelifegc.biking.data.BikingRouteManager
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingMapBinding
import tw.com.prinevia.ridelifegc.routebook.RoutebookServiceActivity
import tw.com.prinevia.ridelifegc.utils.BaiduMapUtils
import tw.com.prinevia.ridelifegc.utils.DensityUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.utils.geo.CoordinateConverter2
import tw.com.prinevia.ridelifegc.viewmodel.bike.BikeViewModel

class BikingMapActivity : BaseActivity(), BaiduMap.OnMapLoadedCallback {

    private lateinit var binding: ActivityBikingMapBinding
    private lateinit var baiduMap: BaiduMap
    /**
     * Only the newest segment is referenced here, because each drawRoute call adds a separate
     * overlay.
     */
    private var routePolyline: Polyline? = null

    /**
     * While true, every view data update re-shows the my-location info window. showMyLocationInfo
     * sets it; marker taps, user gestures and both fit actions clear it.
     */
    private var pendingLocationInfo = false
    private var viewModel = BikeViewModel()

    /**
     * Keyed by the marker's point_type. 605 and 606 each hold one Marker and 607 holds a list of
     * Markers, which is why the value type is Any and readers use safe casts.
     */
    private val markerMap = mutableMapOf<Int, Any>()

    /**
     * Starts false and onMapLoaded sets it to true. Each new subscriber gets the current flag at
     * once, so every subscriber checks it before touching the map. toSerialized lets onNext be
     * called from any thread.
     */
    private val mapLoadedSubject = BehaviorSubject.create(false).toSerialized()
    private val subscriptions = CompositeSubscription()
    /**
     * Holds the ride data streams, which are re-subscribed on every resume and cleared on every
     * pause so they are never doubled.
     */
    private var pauseSubscriptions = CompositeSubscription()
    /**
     * Runs the delayed fit after the routebook overlays are added. Its pending callbacks are
     * removed in onDestroy.
     */
    private val handler = Handler()

    /** 已畫出的路線點 */
    private var routePoints: MutableList<LatLng> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biking_map)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        baiduMap = binding.bikingMap.map

        // Registered before setupBaiduMap subscribes, so the load event reaches mapLoadedSubject.
        baiduMap.setOnMapLoadedCallback(this)
        binding.viewModel = viewModel

        setupBaiduMap()
        bindClickListeners()
        // Runs once per creation, so routebook overlays and marker-icon streams are not set up
        // again on resume.
        updateButtons()

        Log.i(TAG, "onCreate = $this")
    }

    override fun onResume() {
        super.onResume()

        Log.i(TAG, "onResume")
        binding.bikingMap.onResume()

        subscribeToEvents()
    }

    override fun onPause() {
        super.onPause()

        Log.i(TAG, "onPause")
        binding.bikingMap.onPause()

        // clear() unsubscribes but leaves the composite usable, so subscribeToEvents can add to it
        // again on the next resume.
        pauseSubscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.i(TAG, "onDestroy = $this")
        binding.bikingMap.onDestroy()

        subscriptions.clear()
        // Stops the delayed fitMyLocationAndRoute from running against a destroyed map.
        handler.removeCallbacksAndMessages(null)
        routePoints.clear()

        markerMap.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.biking_map_change_routebook -> {
                startActivity(RoutebookServiceActivity.newIntent(this, true))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.biking_map_menu, menu)

        return true
    }

    override fun onMapLoaded() {
        Log.i(TAG, "onMapLoaded")
        // Wakes every mapLoadedSubject subscriber that has only seen false so far.
        mapLoadedSubject.onNext(true)
    }

    private fun subscribeToEvents() {
        // The view data update runs on the io scheduler; route conversion, drawRoute and the
        // location update run on the main thread.
        BikingDataSource.BikeStatus.viewData()
                .observeOn(Schedulers.io())
                .doOnNext {
                    // The view model is updated on the io thread, before the item is handed to the
                    // main thread for drawing.
                    it?.let {
                        viewModel.updateViewData(it)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .retry()
                .subscribe({
                    it?.let {
                        // null means no new points, so drawing is skipped but the location marker
                        // is still updated.
                        toLatLngPoints(it.pathTrack)?.let {
                            drawRoute(it)
                        }
                        updateLocation(it)

                        // Reopens the info window at the position just set by updateLocation.
                        if (pendingLocationInfo) {
                            showMyLocationInfo()
                        }
                    }
                }, Throwable::printStackTrace)
        .let {
            pauseSubscriptions.add(it)
        }

        BikingDataSource.BikeStatus.primaryStatus()
                .subscribe({
                    viewModel.updatePrimaryStatus(it)
                }, Throwable::printStackTrace)
        .let {
            pauseSubscriptions.add(it)
        }

        BikingDataSource.BikeStatus.secondaryStatus()
                .subscribe({
                    viewModel.updateSecondaryStatus(it)
                }, Throwable::printStackTrace)
        .let {
            pauseSubscriptions.add(it)
        }
    }

    /**
     * 將尚未畫出的點轉換成 LatLng
     * @param points 從 BicyclingViewData.pathTrack 拿到的GPS點
     * @return 轉換後的點, 沒有新的點時回傳 null
     */
    private fun toLatLngPoints(points: List<GPSPoint>): List<LatLng>? {
        // An empty routePoints, including after a first batch too short to draw, means the whole
        // track is converted again. Otherwise only the tail is converted: with 10 points drawn and
        // 13 received, subList(10, 13) converts 3, and with 10 or fewer received the result is
        // null.
        return if (routePoints.isEmpty()) {
            points.map {
                CoordinateConverter2.fromGpsPoint(it)
            }
        } else {
            Log.i(TAG, "p = ${points.size}, c = ${routePoints.size}")
            if (points.size > routePoints.size) {
                val pointsToConvert = points.subList(routePoints.size, points.size)
                pointsToConvert.map {
                    CoordinateConverter2.fromGpsPoint(it)
                }
            } else {
                null
            }
        }
    }

    private fun updateButtons() {
        // The two fit buttons appear only when a routebook id is set, and only then are the
        // overlays and icon streams started.
        val hasRoute = BikingRouteManager.BikeStatus.routebookId().isNotEmpty()
        binding.bikingMapGround.visibility = if (hasRoute) View.VISIBLE else View.GONE
        binding.bikingMapFullRoute.visibility = if (hasRoute) View.VISIBLE else View.GONE

        if (hasRoute) {
            showRoutebookOverlays()
            subscribeMarkerIcons()
        }
    }

    private fun setupBaiduMap() {
        binding.bikingMap.showZoomControls(false)
        baiduMap.isMyLocationEnabled = true
        baiduMap.setCompassIcon(BitmapFactory.decodeResource(resources, R.drawable.icon_map_compass))

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val compassPoint = Point()
        // Places the compass 26 dp in from the right edge and 74 dp down from the top.
        compassPoint.x = (dm.widthPixels - DensityUtils.dpToPx(26f, this)).toInt()
        compassPoint.y = DensityUtils.dpToPx(74f, this).toInt()
        baiduMap.setCompassPosition(compassPoint)

        mapLoadedSubject.subscribe({
            Log.i(TAG, "setupBaiduMap = $it")
            // Nothing happens while the replayed flag is false; once it is true the map zooms to
            // level 15 and follows the location.
            if (it) {
                baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
                setLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)
            }
        }, Throwable::printStackTrace)
                .let {
                    subscriptions.add(it)
                }
    }

    private fun bindClickListeners() {
        binding.zoomControls.zoomIn.setOnClickListener {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn())
        }

        binding.zoomControls.zoomOut.setOnClickListener {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        }

        binding.bikingMapMyLocation.setOnClickListener {
            // Without a location fix there is nothing to centre on, so only a toast is shown.
            if (baiduMap.locationData != null) {
                baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
                setLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)
            } else {
                ToastHelper.makeText(this, getString(R.string.bikingMapNonPosition)).show()
            }
        }

        binding.bikingMapGround.setOnClickListener {
            fitMyLocationAndRoute()
        }

        binding.bikingMapFullRoute.setOnClickListener {
            fitFullRoute()
        }

        baiduMap.setOnMyLocationClickListener {

            showMyLocationInfo()
            true
        }

        baiduMap.setOnMarkerClickListener {
            // Returning false for markers without extraInfo leaves the click to the map's default
            // handling.
            if (it != null && it.extraInfo != null) {
                pendingLocationInfo = false
                val title = it.extraInfo.getString("point_title", "")
                val yOffset = when (it.extraInfo.getInt("point_type")) {
                    // Markers of type 605 and 606 raise the window by the icon's full height; all
                    // other markers raise it by half.
                    605, 606 -> -it.icon.bitmap.height
                    else -> -it.icon.bitmap.height / 2
                }
                val infoWindow = InfoWindow(BaiduMapUtils.createInfoView(this@BikingMapActivity, title), it.position, yOffset)
                baiduMap.showInfoWindow(infoWindow)

                true
            } else {
                false
            }
        }

        baiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChange(status: MapStatus?) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
                // 1: 使用者手勢造成的地圖變動
                if (reason == 1) {
                    pendingLocationInfo = false
                    baiduMap.hideInfoWindow()
                    // Leaving FOLLOWING mode stops the next location update from undoing the
                    // user's pan or zoom.
                    setLocationMode(MyLocationConfiguration.LocationMode.NORMAL)
                }
            }

            override fun onMapStatusChangeFinish(status: MapStatus?) {
            }
        })
    }

    private fun setLocationMode(mode: MyLocationConfiguration.LocationMode) {
        baiduMap.setMyLocationConfiguration(BaiduMapUtils.createLocationConfiguration(this@BikingMapActivity, mode))
    }

    private fun updateLocation(viewData: BicyclingViewData) {
        val cp = CoordinateConverter2.fromViewData(viewData)
        // An invalid position leaves the previous location data on the map.
        if (CoordinateConverter2.isValid(cp)) {
            val converted = CoordinateConverter2.toBaidu(cp)
            val locData = MyLocationData.Builder()
                    .latitude(converted.latitude)
                    .longitude(converted.longitude)
                    .accuracy(viewData.horizontalAccuracy)
                    .build()
            baiduMap.setMyLocationData(locData)
        }
    }

    /**
     * 畫紀錄的路線
     * @param points toLatLngPoints 轉換後的點
     * */
    private fun drawRoute(points: List<LatLng>) {
        val cp = points.map { CoordinateConverter2.toBaidu(it) }
        if (routePoints.isEmpty()) {
            // A first batch needs at least two points to form a line. A single point is neither
            // drawn nor recorded, so toLatLngPoints sends the whole track again next time.
            if (cp.size >= 2) {
                routePolyline = baiduMap.addOverlay(BaiduMapUtils.createPolylineOptions(cp)) as Polyline
                routePoints.addAll(cp)
            }
        } else {
            if (cp.isNotEmpty()) {
                val newPoints = mutableListOf<LatLng>()
                // A later batch starts from the last drawn point so the new segment joins the old
                // one. With 10 points drawn and 3 new, the overlay gets 4 points and routePoints
                // grows to 13.
                newPoints.add(routePoints.last())
                newPoints.addAll(cp)
                routePolyline = baiduMap.addOverlay(BaiduMapUtils.createPolylineOptions(newPoints)) as Polyline
                routePoints.addAll(cp)
            }
        }
    }

    private fun fitMyLocationAndRoute() {
        // Each call adds another mapLoadedSubject subscription that runs at once if the map has
        // loaded, or later on load. These subscriptions stay in subscriptions until onDestroy.
        mapLoadedSubject.subscribe({
            Log.i(TAG, "setMyAndRoutebookBounds = $it")
            if (it) {
                // Without a location fix, it falls back to framing only the route after the toast.
                if (baiduMap.locationData == null) {
                    ToastHelper.makeText(this@BikingMapActivity, getString(R.string.bikingMapRoutebookAndNonPosition)).show()

                    fitFullRoute()
                } else {
                    pendingLocationInfo = false
                    baiduMap.hideInfoWindow()
                    setLocationMode(MyLocationConfiguration.LocationMode.NORMAL)

                    val location = LatLng(baiduMap.locationData.latitude, baiduMap.locationData.longitude)
                    val padding = getScreenPadding()
                    // Extends the view model's route bounds so the current position is also in
                    // view.
                    val bounds = viewModel.routeBoundsBuilder()
                            .include(location)
                            .build()

                    // getScreenPadding supplies the width and height in pixels that the bounds are
                    // fitted into.
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds, padding.first, padding.second))
                }
            }
        }, Throwable::printStackTrace).let {
            subscriptions.add(it)
        }
    }

    private fun fitFullRoute() {
        mapLoadedSubject.subscribe({
            Log.i(TAG, "setFullRoutebookBounds = $it")
            if (it) {
                pendingLocationInfo = false
                baiduMap.hideInfoWindow()
                setLocationMode(MyLocationConfiguration.LocationMode.NORMAL)

                val padding = getScreenPadding()
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(viewModel.routeBoundsBuilder().build(), padding.first, padding.second))
            }
        }, Throwable::printStackTrace).let {
            subscriptions.add(it)
        }
    }

    private fun showRoutebookOverlays() {
        viewModel.loadRoutebook(this)
                .subscribe({
                    // Draws the routebook line first, then adds each marker and sorts it by
                    // point_type.
                    baiduMap.addOverlay(it.routeOptions)

                    val wayPoints: MutableList<Marker> = mutableListOf()
                    it.markerOptions().forEach {

                        val marker = baiduMap.addOverlay(it) as Marker
                        // Reads extraInfo without a null check, so every routebook marker is
                        // expected to carry point_type.
                        val pointType = marker.extraInfo.getInt("point_type")
                        when (pointType) {
                            605 -> {
                                markerMap.put(605, marker)
                            }
                            606 -> {
                                markerMap.put(606, marker)
                            }
                            607 -> {
                                wayPoints.add(marker)
                            }
                        }
                    }
                    // Stores the waypoint list even when it is empty, replacing any earlier entry.
                    markerMap.put(607, wayPoints)

                    // Frames the route and current location 1.5 seconds after the overlays are
                    // added.
                    handler.postDelayed({
                        fitMyLocationAndRoute()
                    }, 1500)
                }, Throwable::printStackTrace).let {
                    subscriptions.add(it)
                }
    }

    private fun subscribeMarkerIcons() {
        subscriptions.add(BikingRouteManager.BikeStatus.startPassed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        (markerMap[605] as? Marker)?.setIcon(BaiduMapUtils.getPassedStartMarker())
                    }
                }, Throwable::printStackTrace))

        subscriptions.add(BikingRouteManager.BikeStatus.endPassed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        (markerMap[606] as? Marker)?.setIcon(BaiduMapUtils.getPassedEndMarker())
                    }
                }, Throwable::printStackTrace))

        subscriptions.add(BikingRouteManager.BikeStatus.wayPointPassed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it?.let { point ->
                        (markerMap[607] as? MutableList<*>)?.let {
                            it.forEach {
                                if (it is Marker && point.passed) {
                                    // A waypoint is matched by exact equality of its marker
                                    // position with the passed point's coordinates, and only
                                    // points flagged passed change icon.
                                    if (it.position.latitude == point.latitude && it.position.longitude == point.longitude) {
                                        it.setIcon(BaiduMapUtils.getPassedWayPointMarker())
                                    }
                                }
                            }
                        }
                    }
                }, Throwable::printStackTrace))
    }

    private fun showMyLocationInfo() {
        // Does nothing without location data. Otherwise it sets pendingLocationInfo and raises the
        // window by half the my-location marker's height.
        baiduMap.locationData?.let {
            pendingLocationInfo = true
            val infoWindow = InfoWindow(BaiduMapUtils.createInfoView(this@BikingMapActivity, getString(R.string.bikingMapMyLocation)),
                    LatLng(it.latitude, it.longitude), -(BaiduMapUtils.getMyLocationMarker().bitmap.height / 2))
            baiduMap.showInfoWindow(infoWindow)
        }
    }

    private fun getScreenPadding(): Pair<Int, Int> {
        val toolbarPadding = DensityUtils.dpToPx(32f, this).toInt()

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Subtracts the toolbar, the left value layout and 32 dp from the screen height. On a 1920
        // px screen with 3x density, a 168 px toolbar and a 300 px layout, h = 1920 - 168 - 300 -
        // 96 = 1356. Views that are not yet laid out report a height of 0.
        val h = dm.heightPixels - binding.appBar.toolbar.height - binding.bikingMapLeftValueLayout.height - toolbarPadding
        // The width keeps the same 32 dp margin, so on a 1080 px wide screen w = 984.
        val w = dm.widthPixels - toolbarPadding
        return Pair(w, h)
    }

    companion object {

        private val TAG = "BikingMapActivity"

        /**
         * 產生 BikingMapActivity 的 Intent
         *
         * @param context Context
         * @param flag Intent Flag
         * @return Intent
         */
        @JvmStatic
        fun createIntent(context: Context, flag: Int): Intent {
            // The caller's flag is added to the intent as is.
            return Intent(context, BikingMapActivity::class.java).addFlags(flag)
        }

    }
}

/*
 * Displays a downloaded routebook from its local copy. onCreate reads a local id from the intent
 * and builds an OfflineRoutebookItem, closing the screen if the id is missing or empty or the item
 * has no local content; otherwise it binds the item to the layout and sets up a Baidu map. Once
 * the map has loaded, route and waypoint overlays are built asynchronously and the camera is
 * fitted to their corner points. The options menu leads to sharing, deleting and updating. All Rx
 * work goes into one CompositeDisposable, and the MapView receives each lifecycle callback.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.offlinecontent

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.databinding.RouteBookDownloadContentBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.routebook.BaseShare
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util.SocialShare
import tw.com.prinevia.ridelifegc.error.PlainException
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class RoutebookOfflineContentActivity : BaseShare() {

    /**
     * Assigned in onCreate only after the local id and local content checks pass; every other
     * method reads it.
     */
    private lateinit var model: OfflineRoutebookItem

    /**
     * Written together with minPoint by drawRouteOverlays and read by fitBounds; while either is
     * null no bounds fitting happens.
     */
    private var maxPoint: LatLng? = null

    private var minPoint: LatLng? = null

    /**
     * Disposed in onDestroy, so pending loads stop delivering results to a destroyed screen.
     */
    private val subscriptions = CompositeDisposable()

    private var binding: RouteBookDownloadContentBinding? = null

    /**
     * Created lazily on the first showProgress call, with an empty message.
     */
    override val progressDialog: android.app.ProgressDialog by lazy { DialogUtils.createSpinnerDialog(this, null, "") }

    private val progressFragment by lazy { ProgressDialogFragment() }

    private var map: BaiduMap? = null

    /**
     * Shares only when the freshly loaded routebook reports isOpen; doFinally hides the spinner on
     * both success and error.
     */
    private fun checkAndShare() {
        showProgress(true)

        subscriptions.add(model.loadRoutebook()
                .lift(BaseApiModel.forActivity(this))
                .doFinally { showProgress(false) }
                .subscribe({
                    if (it.isOpen) {
                        shareRoute()
                    } else {
                        ToastHelper.makeText(this, getString(R.string.routebookShareError1)).show()
                    }
                }, {
                    it.printStackTrace()
                    // Only ApiException failures produce a toast: E1301 gets its own share error
                    // text, and other codes show the server's message. Any other throwable is only
                    // logged.
                    if (it is ApiException) {
                        if (it.errorCode == "E1301") {
                            ToastHelper.makeText(this, getString(R.string.routebookShareError)).show()
                            return@subscribe
                        }

                        ToastHelper.makeText(this, it.errorMessage).show()
                    }
                }))
    }

    private fun confirmDelete() {
        // While isPreferenceEnabled returns true, deletion is refused outright and no dialog is
        // shown.
        if (model.isPreferenceEnabled()) {
            ToastHelper.makeText(this, getString(R.string.routebookDenyDelete))
                    .show()
        } else {
            alert {
                setTitle(R.string.menu_delete_routebook)
                setMessage(R.string.routebookDeleteMessage)
                // The screen is closed after deleting, since its local content is gone.
                setPositiveButton(R.string.dialog_ok) { _, _ ->
                    model.deleteLocalRoutebook()
                    finish()
                }
                setNegativeButton(R.string.dialog_no, null)
            }
        }
    }

    private fun fitBounds() {
        // Returns silently until drawRouteOverlays has supplied both corners.
        val max = this.maxPoint ?: return
        val min = this.minPoint ?: return
        // Zoom in fully first, then fit the view to both corner points
        map?.setMapStatus(MapStatusUpdateFactory.zoomTo(map?.maxZoomLevel ?: 0f))
        // The two corners are enough to span the rectangle that holds the whole route.
        val builder = LatLngBounds.Builder()
        builder.include(max)
        builder.include(min)
        map?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    private fun initMap() {
        map = binding?.mapView?.map

        // Overlays are added only once the map reports it has loaded, so fitBounds acts on a ready
        // map.
        map?.setOnMapLoadedCallback { drawRouteOverlays() }
        map?.uiSettings?.isCompassEnabled = false
        map?.uiSettings?.setOverlookingGesturesEnabled(false)
        binding?.mapView?.showZoomControls(false)
    }

    private fun drawRouteOverlays() {
        // On error the stack trace is printed, no overlays are added and the camera is not moved.
        subscriptions.add(model.buildMapDataAsync(applicationContext)
                .lift(BaseApiModel.forActivity(this@RoutebookOfflineContentActivity))
                .lift(BaseApiModel.forContext(this@RoutebookOfflineContentActivity))
                .subscribe({
                    maxPoint = it.maxPoint
                    minPoint = it.minPoint

                    map?.addOverlay(it.options)

                    // Each waypoint becomes its own overlay on top of the route overlay.
                    it.wayPoints.forEach { map?.addOverlay(it) }
                    fitBounds()
                }, Throwable::printStackTrace))
    }

    private fun shareRoute() {
        // The cover image is required as the share thumbnail, so a null cover stops the share
        // before the board opens.
        val thumbnail = model.getCoverBinary()
        if (thumbnail == null) {
            ToastHelper.makeText(this, getString(R.string.routebookDownloadImageFail))
                    .show()
            return
        }

        ShareAction(this)
                .setDisplayList(*SocialShare.getShareMediaList())
                .setShareboardclickCallback { _, platform ->
                    restartPending = true
                    // When a platform is picked, a web link is built from the routebook id. Its
                    // description is two lines, the title string and then the distance string, and
                    // a second ShareAction sends it to that platform with shareListener.
                    val umWeb = UMWeb("https://share.example/share/routebook/${model.routebookId}")
                    umWeb.title = getString(R.string.routebookShareTitle)
                    val description = getString(R.string.routebookShareDestTitle, model.title)
                    umWeb.description = description +
                            "\n" + getString(R.string.routebookShareDestDistance, model.distanceText)
                    umWeb.setThumb(UMImage(this@RoutebookOfflineContentActivity, thumbnail))
                    ShareAction(this@RoutebookOfflineContentActivity)
                            .withMedia(umWeb)
                            .setCallback(shareListener)
                            .setPlatform(platform)
                            .share()
                }
                .open(ShareBoardConfig()
                        .setTitleText(getString(R.string.thirdPartyShareBoardTitle))
                        .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM))
    }

    private fun updateOffline() {
        // Shown as a fragment dialog under the tag DIALOG_PROGRESS, and dismissed in doFinally
        // whatever the outcome.
        progressFragment.show(supportFragmentManager, "DIALOG_PROGRESS")
        subscriptions.add(model.updateRoutebook()
                .doFinally { progressFragment.dismiss() }
                .subscribe({
                    ToastHelper.makeText(this, getString(R.string.routebookOfflineUpdateSuccess))
                            .show()
                    // Reopen this screen so it shows the updated offline copy
                    val intent = Intent(this, RoutebookOfflineContentActivity::class.java)
                            .putExtra(RoutebookRepository.localIdKey, model.routebookId)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Passes the same local id under the key onCreate reads, and CLEAR_TOP removes
                    // any activities above this one.
                    startActivity(intent)
                }, {
                    // A PlainException gets the image download message; any other failure is
                    // logged and its own message is shown.
                    if (it is PlainException) {
                        // Uses applicationContext so the toast does not depend on this activity
                        // still being alive.
                        ToastHelper.makeText(applicationContext, getString(R.string.error_image_download_failed))
                                .show()
                    } else {
                        it.printStackTrace()
                        // Message fallback order: the ApiException errorMessage, then
                        // localizedMessage, then toString.
                        ToastHelper.makeText(applicationContext,
                                (it as? ApiException)?.errorMessage ?: it.localizedMessage ?: it.toString())
                                .show()
                    }
                }))
    }

    /**
     * The routebook id serves as the share text.
     */
    override fun getShareText() = model.routebookId

    override fun claimSharePoints(id: String?) {
        // The result is ignored on success; failures are only logged.
        subscriptions.add(model.obtainIntegral(id)
                .lift(BaseApiModel.forActivity(this))
                .subscribe({ }, { it.printStackTrace() }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val localId = intent.getStringExtra(RoutebookRepository.localIdKey)

        // An intent without a usable id closes the screen before any layout is inflated.
        if (localId == null || localId.isEmpty()) {
            finish()
            return
        }

        model = OfflineRoutebookItem(localId)

        // Finishing here leaves binding null, so every binding and map call below and in the
        // lifecycle methods becomes a no-op.
        if (model.localContent == null) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_download_content)
        // The MapView needs savedInstanceState to restore its state, paired with
        // onSaveInstanceState below.
        binding?.mapView?.onCreate(this, savedInstanceState)
        binding?.content = model

        setSupportActionBar(binding?.header?.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(model.title)

        initMap()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.routebook_download_content_menu, menu)
        // The update item is shown only when shouldUpdate says a newer version exists.
        menu?.findItem(R.id.update)?.isVisible = model.shouldUpdate()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is destroyed first, then all subscriptions are disposed.
        binding?.mapView?.onDestroy()
        subscriptions.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.share -> checkAndShare()
            R.id.delete -> confirmDelete()
            R.id.update -> updateOffline()
        }
        // The superclass result is returned even for items handled above.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    private fun showProgress(show: Boolean) {
        // Nothing is shown or dismissed while the activity is finishing, and the isShowing checks
        // make repeated show or hide calls harmless.
        if (!isFinishing) {
            if (show) {
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
            } else {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
        }
    }

}

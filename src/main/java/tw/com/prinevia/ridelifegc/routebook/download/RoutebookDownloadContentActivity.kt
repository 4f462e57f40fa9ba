/*
 * Shows one downloaded route book, picked by the id in the intent, on a Baidu map, with share,
 * delete and offline-update actions in the options menu. onCreate builds the view model from the
 * id and binds the layout. It then registers a map-loaded callback, which later pulls the route
 * overlay and markers from the view model and zooms to the start and end points. The share and
 * update requests run as Rx observables whose subscriptions are collected and cancelled in
 * onDestroy, where the view model is also released. The activity forwards its lifecycle callbacks
 * to the map view.
 */
package tw.com.prinevia.ridelifegc.routebook.download

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.databinding.RoutebookDownloadContentBinding
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.biking.data.BikingDataSource
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookConstants
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.Routebook
import tw.com.prinevia.ridelifegc.utils.ShareMediaProvider
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.routebook.download.RoutebookDownloadViewModel
import tw.com.prinevia.ridelifegc.viewmodel.routebook.download.data.RoutebookMapData
import tw.com.prinevia.ridelifegc.model.utils.download.OfflineDownloadException

class RoutebookDownloadContentActivity : BaseActivity() {

    private var binding: RoutebookDownloadContentBinding? = null
    private var viewModel: RoutebookDownloadViewModel? = null
    private var baiduMap: BaiduMap? = null

    /**
     * Set only when the overlays load and read by zoomToBounds, which does nothing until both
     * points are non-null.
     */
    private var startPoint: LatLng? = null
    private var endPoint: LatLng? = null

    /**
     * Collects the share and update requests so onDestroy can cancel them in one call.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Lazy, so the dialog is built only on first use by showProgress; onDestroy checks
     * isInitialized before touching it.
     */
    private val progressDialog = lazy { DialogUtils.createProgressDialog(this, null, "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val routebookId = this.intent.getStringExtra(RoutebookConstants.EXTRA_ROUTEBOOK_ID)

        // A missing or empty id ends the activity before any layout or view model exists.
        if (routebookId == null || routebookId.isEmpty())    {
            this.finish()
            return
        }

        this.viewModel = RoutebookDownloadViewModel(routebookId)

        // If the view model has no content for this id, the screen closes instead of showing an
        // empty page.
        if (this.viewModel?.content() == null)    {
            this.finish()
            return
        }

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_download_content)
        // The map view gets the saved state right after the layout is set; the other lifecycle
        // overrides below forward to it too.
        this.binding?.mapView?.onCreate(this, savedInstanceState)
        this.binding?.viewModel = this.viewModel

        val toolbar = this.binding?.toolbarBinding?.toolbar

        this.setSupportActionBar(toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = this.viewModel?.title()?: ""
        // setupMap only registers the map callbacks; the overlays are drawn later, once the map
        // finishes loading.
        this.setupMap()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        this.menuInflater.inflate(R.menu.routebook_download_content_menu, menu)

        val vm = this.viewModel

        if (vm != null && menu != null) {

            val updateItem = menu.findItem(R.id.update)

            // The update entry is visible only when the view model reports that an update is
            // possible.
            updateItem?.isVisible = vm.canUpdate()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // Every branch falls through to super, so its return value is the result for all items.
        when   (item?.itemId)    {

            android.R.id.home    ->    this.onBackPressed()

            R.id.share ->    {

                this.openRoutebook()

            }

            R.id.delete ->  {

                this.deleteRoutebook()

            }

            R.id.update ->  {

                this.updateOffline()

            }

        }

        return super.onOptionsItemSelected(item)
    }

    private fun deleteRoutebook()   {

        // Deletion is refused during a ride, with a toast and no confirmation dialog.
        if (BikingDataSource.BikeStatus.isBiking())    {

            ToastHelper.makeText(this, this.getString(R.string.routebookDenyDelete)).show()

            return
        }

        DialogUtils.createConfirmDialog(
                this,
                this.getString(R.string.dialogFailTitle),
                this.getString(R.string.routebookDeleteMessage),
                DialogInterface.OnClickListener { _, _ ->

                    val vm = this.viewModel

                    if (vm != null) {

                        // delete returns a success flag; only true closes the screen.
                        if (vm.delete())    {

                            // 刪除成功了，退出畫面
                            this.finish()

                        } else  {

                            // 居然沒刪除成功...
                            ToastHelper.makeText(this, this.getString(R.string.somethingError)).show()
                        }
                    }

                },
                null
        ).show()
    }

    private fun openRoutebook() {

        this.showProgress(true)

        // Progress is shown before subscribing, and doOnTerminate hides it after either success or
        // error.
        val subscription = this.viewModel?.fetchRoutebook()
                ?.lift(BaseApiModel.forActivity(this))
                ?.doOnTerminate { this.showProgress(false) }
                ?.subscribe({

                    val routebook = it as Routebook

                    // The route book is shared only when isOpen is true on the freshly fetched
                    // copy; otherwise a share error toast appears.
                    if (routebook.isOpen())    {

                        this.shareRoutebook()

                    }   else    {

                        ToastHelper.makeText(this, this.getString(R.string.routebookShareError1)).show()
                    }

                }, {

                    val throwable = it as Throwable

                    throwable.printStackTrace()

                    // Only ApiException errors reach the user: one specific error code maps to a
                    // fixed share error string, and any other code shows the server's message.
                    // Other throwables are only printed.
                    if (throwable is ApiException)   {

                        when   (throwable.errorCode)  {

                            "E1301" ->  {

                                ToastHelper.makeText(this, this.getString(R.string.routebookShareError)).show()

                            }

                            else    ->  {

                                ToastHelper.makeText(this, throwable.errorMessage).show()
                            }

                        }

                    }

                })

        this.subscriptions.add(subscription)
    }

    private fun shareRoutebook()    {

        // Share

        val thumbBytes = this.viewModel?.thumbnailBytes()

        // The share card needs the thumbnail bytes; without them the share board is not opened at
        // all.
        if (thumbBytes == null)  {

            ToastHelper.makeText(this, getString(R.string.routebookDownloadImageFail) ).show()

            return
        }

        val action = ShareAction(this as Activity)

        action
                .setDisplayList(*ShareMediaProvider.shareMedias())
                .setShareboardclickCallback(object : ShareBoardlistener {

                    // Runs when the user taps a platform on the board. It builds a web card whose
                    // link uses the route book id and whose description joins the formatted title
                    // line and distance line with a newline. The card carries the thumbnail bytes
                    // captured above.
                    override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {

                        val web = UMWeb("https://ride.example/share/routebook/${this@RoutebookDownloadContentActivity.viewModel?.routebookId()}")

                        web.setTitle( this@RoutebookDownloadContentActivity.getString(R.string.routebookShareTitle) )
                        web.setDescription(
                                "${this@RoutebookDownloadContentActivity.getString(R.string.routebookShareDestTitle, this@RoutebookDownloadContentActivity.viewModel?.title())}\n${this@RoutebookDownloadContentActivity.getString(R.string.routebookShareDestDistance, this@RoutebookDownloadContentActivity.viewModel?.distance())}"
                        )

                        web.setThumb(
                                UMImage(this@RoutebookDownloadContentActivity, thumbBytes)
                        )

                        // A second ShareAction, set to the chosen platform, performs the actual
                        // share; the first one only shows the board.
                        ShareAction(this@RoutebookDownloadContentActivity)
                                .withMedia(web)
                                .setPlatform(share_media)
                                .share()

                    }

                })
                .open(ShareBoardConfig().setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM))

    }

    private fun updateOffline() {

        val context: Context = this
        // Uses a local dialog, not the lazy one. It is dismissed both on termination and on
        // unsubscribe, so cancelling the request in onDestroy also closes it.
        val progressDialog = DialogUtils.createProgressDialog(context, null, "")

        progressDialog.show()

        val subscription = this.viewModel
                ?.updateOffline(context)
                ?.lift(BaseApiModel.forActivity(this))
                ?.doOnTerminate { progressDialog.dismiss() }
                ?.doOnUnsubscribe { progressDialog.dismiss() }
                ?.subscribe({

                    ToastHelper.makeText(this, this.getString(R.string.routebookOfflineUpdateSuccess)).show()

                    // On success the activity starts itself again with the same id and
                    // FLAG_ACTIVITY_CLEAR_TOP, so the screen is rebuilt from the updated data.
                    val intent = Intent(this, RoutebookDownloadContentActivity::class.java)
                            .putExtra(RoutebookConstants.EXTRA_ROUTEBOOK_ID, this.viewModel?.routebookId())
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this.startActivity(intent)
                }, {

                            val throwable = it as Throwable

                            // An OfflineDownloadException shows the image download failure text;
                            // any other error shows the general update failure.
                            if (throwable is OfflineDownloadException)  {

                                ToastHelper.makeText(this, this.getString(R.string.routebookDownloadImageFail)).show()

                            }   else    {

                                ToastHelper.makeText(this, this.getString(R.string.routebookOfflineUpdateFail)).show()
                            }

                            throwable.printStackTrace()
                        })

        this.subscriptions.add(subscription)
    }

    private fun setupMap()  {

        this.baiduMap = this.binding?.mapView?.map

        // Overlays are added only after the map reports it has loaded.
        this.baiduMap?.setOnMapLoadedCallback { this.loadOverlays() }

        // Compass and overlook gestures are turned off, and the zoom buttons are hidden below.
        this.baiduMap?.uiSettings?.isCompassEnabled = false
        this.baiduMap?.uiSettings?.isOverlookingGesturesEnabled = false

        this.binding?.mapView?.showZoomControls(false)
    }

    private fun loadOverlays()  {

        // mapData gets the application context; on success the start and end points are kept for
        // zoomToBounds before the overlays are drawn.
        this.viewModel
                ?.mapData(this.applicationContext)
                ?.lift(BaseApiModel.forActivity(this))
                ?.lift(BaseApiModel.forContext(this))
                ?.subscribe({

                    val mapData = it as RoutebookMapData

                    this.startPoint = mapData.startPoint
                    this.endPoint = mapData.endPoint

                    // The route overlay is added first, then each marker after it.
                    this.baiduMap?.addOverlay(mapData.routeOverlay)

                    for (overly in mapData.markers())   {

                        this.baiduMap?.addOverlay(overly)
                    }

                    this.zoomToBounds()
                }, {
                            // Failures are only printed; the map then stays without overlays and
                            // is not zoomed.
                            it.printStackTrace()
                        }
                )

    }

    private fun zoomToBounds() {

        val start = this.startPoint
        val end = this.endPoint

        if (start != null && end != null)    {

            // First sets the zoom to the map's maximum level, or 0.0 if the map is absent, and
            // then applies the bounds update.
            this.baiduMap?.setMapStatus(
                    MapStatusUpdateFactory.zoomTo(
                            this.baiduMap?.maxZoomLevel?: 0.0f
                    )
            )

            // The bounds hold only the start and end points, not every point along the route.
            val builder = LatLngBounds.Builder()

            builder.include(start)
            builder.include(end)

            this.baiduMap?.setMapStatus(
                    MapStatusUpdateFactory.newLatLngBounds(
                            builder.build()
                    )
            )
        }
    }

    private fun showProgress(show: Boolean)  {

        // Nothing happens once the activity is finishing. Show and dismiss are each guarded by
        // isShowing, so repeated calls with the same flag have no effect.
        if (!this.isFinishing)    {

            if (show) {

                if (!this.progressDialog.value.isShowing)   {

                    this.progressDialog.value.show()
                }

            } else  {

                if (this.progressDialog.value.isShowing)    {

                    this.progressDialog.value.dismiss()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        this.binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.binding?.mapView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding?.mapView?.onDestroy()

        // The view model is released and set to null before the pending subscriptions are
        // cancelled.
        this.viewModel?.release()
        this.viewModel = null

        if (this.subscriptions.hasSubscriptions())    {

            this.subscriptions.unsubscribe()
        }

        // The isInitialized check avoids creating the lazy dialog only to find it is not showing.
        if (this.progressDialog.isInitialized() && this.progressDialog.value.isShowing)    {

            this.progressDialog.value.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        // The map view saves its own state into the same bundle as the activity.
        this.binding?.mapView?.onSaveInstanceState(outState)
    }

}

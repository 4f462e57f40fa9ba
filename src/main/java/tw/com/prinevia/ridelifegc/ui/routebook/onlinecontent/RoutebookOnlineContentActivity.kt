/*
 * Shows one online routebook: a map of its track in the upper area and a bottom sheet list of
 * header, likes and comments, which RouteBookContentAdapter draws from the shared view model. The
 * routebook arrives as a sticky RoutebookSelectedEvent, which must be delivered in onCreate before
 * the layout is built, or the screen closes at once. Each network step is an Rx chain lifted
 * through BaseApiModel and kept in disposables, so onDestroy can cancel whatever is still pending.
 * Scrolling the app bar fades the toolbar, and sliding the sheet swaps the navigation icon and
 * resizes the map.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import io.reactivex.functions.Consumer
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.common.event.RoutebookChangedEvent
import tw.com.prinevia.ridelifegc.common.event.RoutebookRemovedEvent
import tw.com.prinevia.ridelifegc.common.event.RoutebookSelectedEvent
import tw.com.prinevia.ridelifegc.databinding.MapInfoWindowBinding
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.routebook.BaseShare
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeActivity
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeSettingActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util.SocialShare
import tw.com.prinevia.ridelifegc.util2.hideSoftKeyboard
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import org.greenrobot.eventbus.ThreadMode

class RoutebookOnlineContentActivity : BaseShare(), LoadMoreAdapter.OnLoadMoreListener {


    /**
     * Created with the activity, so its state lives only as long as this instance; the adapter
     * below reads and updates the same object.
     */
    private val viewModel = RoutebookOnlineContentViewModel()
    private val adapter: RouteBookContentAdapter = RouteBookContentAdapter(viewModel)
    private var mBinding: RouteBookContentBinding? = null
    /**
     * Height of the map view after its first layout; the sheet callback pins the map to this
     * height while the sheet moves up.
     */
    private var mapTopPadding = 0
    private var actionBarHeight = 0
    /**
     * Both are set by loadMapOverlays; fitMapToBounds does nothing until both are non-null.
     */
    private var startPoint: LatLng? = null
    private var endPoint: LatLng? = null
    private var baiduMap: BaiduMap? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Lazy because the binding exists only after setContentView in onCreate; it is first touched
     * in setupViews.
     */
    private val mBottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout> by lazy {
        BottomSheetBehavior.from(mBinding!!.coordinator)
    }

    /**
     * One spinner reused by showLoading, unlike the short-lived dialogs made for each request
     * elsewhere.
     */
    private val mProgress: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(this, null, "")
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Holds 1 - f from the previous onSlide call, so comparing it with the new 1 - f gives the
        // direction. Example: the last f of 0.8 stored 0.2; a new f of 0.7 gives 0.3 > 0.2, so the
        // sheet is moving down.
        private var slideOffset = 0f
        override fun onSlide(bottomSheet: View, f: Float) {
            // Height passed to constrainHeight below. A 0 means match constraints, so while moving
            // down the map takes the space its constraints allow; while moving up it is pinned to
            // its first measured height.
            var anchorId = mapTopPadding
            // 底部面板向下滑动时切换为关闭按钮
            if (1 - f > slideOffset) {
                mBinding?.toolbar?.setNavigationIcon(R.drawable.biking_news_close)
                mBinding?.toolbar?.menu?.findItem(R.id.routebook_content_more)?.isVisible = false
                mBinding?.toolbar?.menu?.findItem(R.id.routebook_content_more)?.isEnabled = false
                anchorId = 0
            } else {
                mBinding?.toolbar?.setNavigationIcon(R.drawable.biking_news_back)
                mBinding?.toolbar?.menu?.findItem(R.id.routebook_content_more)?.isVisible = true
                mBinding?.toolbar?.menu?.findItem(R.id.routebook_content_more)?.isEnabled = true
            }



            // The divider fades with the sheet: it is hidden when collapsed (f 0) and fully
            // visible when expanded (f 1).
            mBinding?.includedHeader?.divider?.apply {
                alpha = f
            }
            slideOffset = 1 - f


            // Cloned from the current container constraints on every slide step, so only the map
            // height changes.
            ConstraintSet().apply {
                clone(mBinding?.container)
                constrainHeight(R.id.routebook_detail_map, anchorId)
                applyTo(mBinding?.container)
            }

        }

        override fun onStateChanged(bottomSheet: View, i: Int) {
            // Once the sheet is fully expanded, map rotation is reset to 0 and the camera is refit
            // to the two stored points.
            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                val mapStatus = MapStatus.Builder(baiduMap?.mapStatus).rotate(0f).build()
                baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
                fitMapToBounds()
            }
        }
    }

    private fun openSettingEditor() {
        // The routebook is posted as a sticky event, which stays on the bus for subscribers that
        // register later. Without a routebook, a generic error toast is shown and nothing opens.
        val routebook = viewModel.routebook
        if (routebook == null) {
            ToastHelper.makeText(this, getString(R.string.somethingError)).show()
            return
        }
        EventBus.getDefault().postSticky(RoutebookRemovedEvent(routebook))
        startActivity(RoutebookMakeSettingActivity.createIntent(this, true))
    }

    private fun openTrackEditor() {
        val routebook = viewModel.routebook
        if (routebook == null) {
            ToastHelper.makeText(this, getString(R.string.somethingError)).show()
            return
        }
        // Same pattern as openSettingEditor, but it posts RoutebookChangedEvent and opens the
        // track editor.
        EventBus.getDefault().postSticky(RoutebookChangedEvent(routebook))
        startActivity(RoutebookMakeActivity.createIntent(this, true))
    }

    private fun loadPhotos() {
        // The emitted count is the number of rows inserted starting at adapter position 3; errors
        // are only printed.
        disposables.add(viewModel.refreshCommentsWithRetry()
            .lift(BaseApiModel.forContext(this))
            .lift(BaseApiModel.forActivity(this))
            .subscribe(Consumer<Int> { adapter.notifyItemRangeInserted(3, it) },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    private fun loadRelatedRoutes() {
        // Uses its own spinner, dismissed in doFinally on success, error or dispose. A successful
        // toggleLike calls loadHeader, so adapter item 2 redraws.
        val progressDialog = DialogUtils.createSpinnerDialog(this, null, "")
        progressDialog.show()
        disposables.add(viewModel.toggleLike()
            .lift(BaseApiModel.forContext(this))
            .lift(BaseApiModel.forActivity(this))
            .doFinally { progressDialog.dismiss() }
            .subscribe(Consumer<Boolean> { loadHeader() },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    private fun fitMapToBounds() {
        if (startPoint == null || endPoint == null) {
            return
        }
        // Zooms to the map's maximum level (0 if the map is null) before the bounds update. The
        // bounds include only the two stored points, not each waypoint.
        baiduMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(baiduMap?.maxZoomLevel ?: 0f))
        val builder = LatLngBounds.Builder()
        builder.include(startPoint)
        builder.include(endPoint)

        baiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    private fun setupMarkerClick() {
        baiduMap?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // Returning false leaves markers without extra info to the map's default click
                // handling; the true below marks the click as handled.
                if (marker == null || marker.extraInfo == null) {
                    return false
                }



                // Title and type come from the marker's extra bundle; a missing int key reads as 0
                // and so takes the waypoint branch.
                val pointTitle = marker.extraInfo.getString("point_title")
                val pointType = marker.extraInfo.getInt("point_type")


                // 起终点图标的信息窗口在图标上方，其余点在图标中间
                val infoWindowContainerSize =
                    if (pointType == 704 || pointType == 705) {
                        // For types 704 and 705, the height is the full height of the start icon,
                        // scaled to the routebook_marker size. For other types, it is half the
                        // height of the green waypoint icon.
                        val markerSize = resources.getDimensionPixelSize(R.dimen.routebook_marker)
                        val startPointIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this@RoutebookOnlineContentActivity,
                            R.drawable.icon_mappoint_start
                        )
                        val startPointBitmap: Bitmap? =
                            startPointIcon?.toBitmap(markerSize, markerSize)
                        BitmapDescriptorFactory.fromBitmap(startPointBitmap).bitmap.height
                    } else {
                        val waypointIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_green)
                        waypointIcon.bitmap.height / 2
                    }


                // The offset is the negated height. Example: a 96 px start icon gives -96, and a
                // 40 px waypoint icon gives -20.
                val infoWindowVerticalOffset = -infoWindowContainerSize

                // Inflated without a parent, then turned into a bitmap descriptor from its root
                // view for the info window.
                val infoWindowContainer =
                    DataBindingUtil.inflate<MapInfoWindowBinding>(
                        LayoutInflater.from(this@RoutebookOnlineContentActivity),
                        R.layout.map_info_window,
                        null,
                        false
                    )

                infoWindowContainer.mapInfoWindowText.text = pointTitle

                val currentMarker = marker
                val infoWindow = InfoWindow(
                    BitmapDescriptorFactory.fromView(infoWindowContainer.root),
                    currentMarker.position,
                    infoWindowVerticalOffset,
                    null
                )
                baiduMap?.showInfoWindow(infoWindow)
                return true
            }
        })
    }

    private fun setupMap() {
        baiduMap = mBinding?.mapView?.map
        // Overlays load only after the map reports it has loaded, so fitMapToBounds runs against a
        // ready map.
        baiduMap?.setOnMapLoadedCallback { loadMapOverlays() }
        baiduMap?.uiSettings?.isCompassEnabled = false
        baiduMap?.uiSettings?.isOverlookingGesturesEnabled = false
        mBinding?.mapView?.showZoomControls(false)
        setupMarkerClick()
    }

    private fun loadMapOverlays() {
        // maxPoint becomes startPoint and minPoint becomes endPoint, and these serve only as the
        // two points fitMapToBounds includes. The track options are added first, then each
        // waypoint option, and then the camera is fit.
        disposables.add(viewModel.buildMapDataAsync(this.applicationContext)
            .lift(BaseApiModel.forActivity(this))
            .lift(BaseApiModel.forContext(this))
            .subscribe(Consumer<RoutebookOnlineContentViewModel.MapData> { mapData ->
                startPoint = mapData.maxPoint
                endPoint = mapData.minPoint
                baiduMap?.addOverlay(mapData.options)
                for (options in mapData.wayPoints) {
                    baiduMap?.addOverlay(options)
                }
                fitMapToBounds()
            },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    private fun setupViews() {
        mBinding?.routeList?.layoutManager = LinearLayoutManager(this)
        mBinding?.routeList?.adapter = adapter

        mBinding?.mapView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on the first layout pass. mapTopPadding
                    // therefore keeps the first measured height, and later resizes by the sheet
                    // callback do not overwrite it.
                    mBinding?.mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    mapTopPadding = mBinding?.mapView?.height ?: 0
                }
            })

        // The theme's actionBarSize is read once in pixels, defaulting to 0 if absent; the typed
        // array must be recycled after reading.
        val styledAttributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        actionBarHeight = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        // Offset i is 0 when the app bar is fully shown and -totalScrollRange when it is fully
        // collapsed, so offsetRatio runs from 0 to 1. Example: range 300 and i -150 give 0.5, and
        // with a 168 px action bar the top margin becomes 84 px. The layoutParams are reassigned
        // only when the value changes, avoiding a relayout on every callback.
        mBinding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            val offsetRatio = abs(i).toFloat() / (mBinding?.appBar?.totalScrollRange?.toFloat() ?: 0f)
            val containerMarginTop = offsetRatio * actionBarHeight
            val layoutParams = mBinding?.appBar?.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (layoutParams.topMargin != containerMarginTop.toInt()) {
                    layoutParams.topMargin = containerMarginTop.toInt()
                    mBinding?.appBar?.layoutParams = layoutParams
                }
            }
            // Passes 1 - offsetRatio, which applyToolbarAlpha inverts again, so the toolbar
            // becomes opaque as the app bar collapses.
            applyToolbarAlpha(1f - offsetRatio)
        })


        // Posted so the container height is read after layout; read earlier, it would be 0. The
        // list's bottom margin becomes that height plus the action bar height.
        mBinding?.includedAppBar?.container?.post {
            val inputContainerHeight = mBinding?.includedAppBar?.container?.height ?: 0
            // 设置列表的bottomMargin
            val routeMaxHeight = inputContainerHeight + actionBarHeight
            val layoutParams = mBinding?.routeList?.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (layoutParams.bottomMargin != routeMaxHeight) {
                    layoutParams.bottomMargin = routeMaxHeight
                    mBinding?.routeList?.layoutParams = layoutParams
                }
            }
        }
        // The toolbar starts fully transparent, matching what applyToolbarAlpha produces with the
        // app bar at rest.
        mBinding?.toolbar?.background?.alpha = 0
        // The sheet starts expanded with a peek height of 0, so a collapsed sheet shows nothing;
        // the callback is attached after the initial state is set.
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBottomSheetBehavior.peekHeight = 0
        mBottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        adapter.setLoadMoreListener(this)
        // Map setup, likes and comments all start here. Their replies arrive independently and
        // update different adapter positions.
        setupMap()
        loadHeader()
        reloadComments()

        // Each message event hides the keyboard and clears input focus, but only non-empty text is
        // posted as a comment.
        viewModel.message.observe(this, EventObserver {
            hideSoftKeyboard(mBinding!!.root)
            mBinding!!.includedAppBar.inputEdit.clearFocus()
            if (!it.isNullOrEmpty()) {
                postComment(it)
            }
        })

        // Each completion event triggers loadRelatedRoutes, which toggles the like and then
        // refreshes the header.
        viewModel.completion.observe(this, EventObserver {
            loadRelatedRoutes()
        })
    }

    private fun shareRoutebook() {
        // The cover bytes load first, and the spinner is dismissed in doFinally whether loading
        // succeeds or fails. The bytes may be null and are passed unchanged to the thumbnail.
        val dialog = DialogUtils.createSpinnerDialog(this, null, "")
        dialog.show()

        disposables.add(
            viewModel.loadCoverImage(this)
                .doFinally { dialog.dismiss() }
                .subscribe(Consumer<ByteArray?> { byteArray: ByteArray? ->
                    restartPending = true
                    // The board lists the platforms from SocialShare at the bottom of the screen,
                    // and each tap builds a fresh web media for the chosen platform.
                    val medias = SocialShare.getShareMediaList()

                    ShareAction(this).setDisplayList(*medias)
                        .setShareboardclickCallback(object : ShareBoardlistener {
                            override fun onclick(snsPlatform: SnsPlatform, media: SHARE_MEDIA?) {
                                val webMedia =
                                    UMWeb("https://routebook.example/share/routebook/" + viewModel.routebookId)
                                webMedia.setTitle(getString(R.string.routebookShareTitle))
                                // The description has two lines, the title line and the distance
                                // line, joined by a newline.
                                webMedia.setDescription(
                                    getString(
                                        R.string.routebookShareDestTitle,
                                        viewModel.title
                                    ) +
                                            "\n" +
                                            getString(
                                                R.string.routebookShareDestDistance,
                                                viewModel.distanceText
                                            )
                                )
                                webMedia.setThumb(UMImage(this@RoutebookOnlineContentActivity, byteArray))
                                // Share results go to shareListener, which is inherited from
                                // BaseShare.
                                ShareAction(this@RoutebookOnlineContentActivity).withMedia(
                                    webMedia
                                )
                                    .setCallback(shareListener)
                                    .setPlatform(media).share()
                            }
                        }).open(
                            ShareBoardConfig()
                                .setTitleText(getString(R.string.thirdPartyShareBoardTitle))
                                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
                        )
                }, Consumer<Throwable> {
                    it.printStackTrace()
                    ToastHelper.makeText(
                        this,
                        getString(R.string.routebookDownloadImageFail)
                    ).show()
                }))
    }

    private fun loadMoreComments() {
        // With existing comments, the list is refreshed, new rows are inserted at position 3 and
        // photos reload. With none, the full reloadComments path runs instead.
        if (viewModel.hasComments()) {
            disposables.add(viewModel.refreshComments()
                .lift(BaseApiModel.forContext(this))
                .lift(BaseApiModel.forActivity(this))
                .subscribe(
                    Consumer<Int> {
                        adapter.notifyItemRangeInserted(3, it)
                        loadPhotos()
                    },
                    Consumer<Throwable> { it.printStackTrace() }))
        } else {
            reloadComments()
        }
    }

    private fun confirmDelete() {
        // Cancel passes null, so it only closes the dialog. On OK, the shared spinner covers the
        // delete call and is hidden in doFinally; success shows a toast and closes the screen.
        DialogUtils.showOkCancelDialog(this,
            getString(R.string.menu_delete_routebook),
            getString(R.string.routebookDeleteMessage),
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                showLoading(true)
                disposables.add(
                    viewModel.deleteRoutebook()
                        .lift(BaseApiModel.forActivity(this))
                        .lift(BaseApiModel.forContext(this))
                        .doFinally { showLoading(false) }
                        .subscribe(
                            {
                                ToastHelper.makeText(
                                    this,
                                    getString(R.string.routebookDeleteSuccess)
                                ).show()
                                finish()
                            }
                        ) { obj: Throwable -> obj.printStackTrace() }
                )
            }, null).show()
    }


    private fun reloadComments() {
        // The count drives notifyItemRangeChanged from position 3 over it - 1 rows; for example, 5
        // marks positions 3 to 6. Photos load after both success and failure, so a failed comment
        // load still fetches photos.
        val progressDialog = DialogUtils.createSpinnerDialog(this, null, "")
        progressDialog.show()

        disposables.add(viewModel.loadComments()
            .lift(BaseApiModel.forContext(this))
            .lift(BaseApiModel.forActivity(this))
            .doFinally { progressDialog.dismiss() }
            .subscribe(Consumer<Int> {
                adapter.notifyItemRangeChanged(3, it - 1)
                loadPhotos()
            },
                Consumer<Throwable> {
                    it.printStackTrace()
                    loadPhotos()
                }))
    }

    private fun loadHeader() {
        // The result only triggers a redraw of adapter position 2; the emitted Boolean is not
        // read.
        disposables.add(viewModel.loadLikes()
            .lift(BaseApiModel.forContext(this))
            .lift(BaseApiModel.forActivity(this))
            .subscribe(Consumer<Boolean> { adapter.notifyItemChanged(2) },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    /**
     * The routebook id is the share text handed to BaseShare.
     */
    override fun getShareText(): String? {
        return viewModel.routebookId
    }

    private fun postComment(content: String?) {
        // Uses a spinner per call. On success, the input is cleared through commentText and the
        // comments reload via loadMoreComments; on error, the failure is only printed and the text
        // stays.
        val progressDialog = DialogUtils.createSpinnerDialog(this, null, "")
        progressDialog.show()
        disposables.add(viewModel.sendComment(content)
            .lift(BaseApiModel.forContext(this))
            .lift(BaseApiModel.forActivity(this))
            .doFinally { progressDialog.dismiss() }
            .subscribe(
                Consumer<Boolean> {
                    viewModel.commentText.value = ""
                    loadMoreComments()
                    ToastHelper.makeText(
                        this,
                        getString(R.string.routebookSendCommentSuccess)
                    ).show()
                },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    private fun showLoading(show: Boolean) {
        // Does nothing while the activity is finishing, and the isShowing checks make repeated
        // show or hide calls no-ops.
        if (!isFinishing) {
            if (show) {
                if (!mProgress.isShowing) {
                    mProgress.show()
                }
            } else {
                if (mProgress.isShowing) {
                    mProgress.dismiss()
                }
            }
        }
    }

    private fun applyToolbarAlpha(offsetRatio: Float) {
        // The input is clamped to 0..1 and inverted. From the app bar listener, offsetRatio 0
        // gives an argument of 1, ratio 0 and alpha 0; fully collapsed gives ratio 1 and alpha
        // 255; halfway gives alpha 127.
        val ratio = 1.0f - Math.min(1.0f, Math.max(0f, offsetRatio))
        val alpha = (255f * ratio).toInt()
        // 设置toolbar背景的透明度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding?.toolbar?.background?.alpha = alpha
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置toolbar父容器内各个子View背景的透明度
            val toolbarParent = mBinding?.toolbar?.parent as ViewGroup
            // Walks the children from last to first and changes only those that have a background.
            if (toolbarParent.childCount > 0) {
                for (i in toolbarParent.childCount - 1 downTo 0) {
                    if (toolbarParent.getChildAt(i).background != null) {
                        (toolbarParent.getChildAt(i)).background.alpha = alpha
                    }
                }
            }
        } else { // 适配低版本设备
            mBinding?.toolbar?.background?.alpha = alpha
        }
        // 给Toolbar中第一个TextView设置透明度
        val childCount: Int = mBinding?.toolbar?.childCount ?: 0
        for (i in 0..childCount - 1) {
            if (mBinding?.toolbar?.getChildAt(i) is TextView) {
                mBinding?.toolbar?.getChildAt(i)?.alpha = ratio
                // Stops at the first TextView found, so at most one child fades with ratio.
                break
            }
        }

        // 如果有NavigationIcon
        val drawable = mBinding?.toolbar?.navigationIcon
        if (drawable != null) {
            // StateListDrawable需要分别设置pressed和非pressed状态下的Drawable
            if (drawable is StateListDrawable) {
                // Each state is selected in turn so that current returns that state's drawable.
                // Layer 0 gets 255 - alpha, so the icon fades out as the background fades in.
                val stateListDrawable = drawable as StateListDrawable
                if (stateListDrawable.current is LayerDrawable) {
                    val curStates = stateListDrawable.state
                    // 设置pressed状态
                    stateListDrawable.state = intArrayOf(android.R.attr.state_pressed)
                    (stateListDrawable.current as LayerDrawable).getDrawable(0)
                        .alpha = 255 - alpha
                    // 设置为非pressed状态：-R.attr.state_pressed
                    stateListDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                    (stateListDrawable.current as LayerDrawable).getDrawable(0)
                        .alpha = 255 - alpha
                    // 设置回原来的状态
                    stateListDrawable.state = curStates
                }
            }
        }
        val menu: Menu? = mBinding?.toolbar?.menu
        // Without menu items, there is nothing more to fade.
        if (menu == null || menu.size() <= 0) {
            return
        }
        var menuItemDrawable = menu.getItem(0)?.icon
        // 第一个MenuItem的icon
        if (menuItemDrawable != null && menuItemDrawable is StateListDrawable) {
            // Only the first menu item's icon is handled, and only when it is a StateListDrawable;
            // its layer 0 gets the same 255 - alpha in both states.
            val stateListDrawable = menuItemDrawable as StateListDrawable
            val curStates = stateListDrawable.state
            // 设置pressed状态
            stateListDrawable.state = intArrayOf(android.R.attr.state_pressed)
            (stateListDrawable.current as LayerDrawable).getDrawable(0)
                .alpha = 255 - alpha
            // 设置为非pressed状态：-R.attr.state_pressed
            stateListDrawable.state = intArrayOf(-android.R.attr.state_pressed)
            (stateListDrawable.current as LayerDrawable).getDrawable(0)
                .alpha = 255 - alpha
            // 设置回原来的状态
            stateListDrawable.state = curStates
        }
    }


    /**
     * The result is ignored and errors are only printed; only the activity lifter is applied here.
     */
    override fun claimSharePoints(routebookId: String?) {
        disposables.add(viewModel.obtainIntegral(routebookId)
            .lift(BaseApiModel.forActivity(this))
            .subscribe({}) { it.printStackTrace() })
    }

    override fun onLoadMore() {
        // Runs only when the view model reports visible comments. The pair gives a start index and
        // a count, and rows are inserted at start + 2. For example, (4, 10) inserts positions 6 to
        // 15, and a null start inserts nothing.
        if (viewModel.hasVisibleComments()) {
            disposables.add(viewModel.loadMoreComments()
                .lift(BaseApiModel.forContext(this))
                .lift(BaseApiModel.forActivity(this))
                .subscribe(Consumer<Pair<Int?, Int>> { p ->
                    val start = p.first
                    if (start != null) {
                        adapter.notifyItemRangeInserted(start + 2, p.second)
                    }
                },
                    Consumer<Throwable> { it.printStackTrace() }))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share API so that third-party share flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While the sheet is collapsed, back re-expands it instead of leaving; the toolbar home
        // button routes here too.
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so the sticky RoutebookSelectedEvent is delivered during register and
        // sets viewModel.routebook. If none arrived, the activity finishes before any layout or
        // map exists.
        EventBus.getDefault().register(this)
        if (viewModel.routebook == null) {
            finish()
            return
        }
        mBinding = DataBindingUtil.setContentView<RouteBookContentBinding>(
            this,
            R.layout.activity_routebook_content
        )
        mBinding?.lifecycleOwner = this
        mBinding?.includedAppBar?.comment = viewModel
        // The map view's lifecycle is forwarded by hand here and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mBinding?.mapView?.onCreate(this, savedInstanceState)
        mBinding?.viewModel = viewModel
        setSupportActionBar(mBinding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(viewModel.title)
        setupViews()
        // When the COMMENT extra is true, the comment input takes focus on open.
        if (intent != null && intent.getBooleanExtra(COMMENT, false)) {
            mBinding?.includedAppBar?.inputEdit?.requestFocus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Owners and other users get different menus; onOptionsItemSelected handles the ids from
        // both.
        if (viewModel.isOwnRoutebook()) {
            menuInflater.inflate(R.menu.routebook_content_edit_menu, menu)
        } else {
            menuInflater.inflate(R.menu.routebook_content_normal_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // disposables.clear cancels pending requests; the share API and the bus registration are
        // released last.
        mBinding?.mapView?.onDestroy()
        disposables.clear()
        UMShareAPI.get(this).release()
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val itemSelected: Boolean
        when (item?.itemId) {
            R.id.modify_routebook_track -> {
                openTrackEditor()
                itemSelected = true
            }
            R.id.modify_routebook_setting -> {
                openSettingEditor()
                itemSelected = true
            }
            R.id.delete_routebook -> {
                confirmDelete()
                itemSelected = true
            }
            R.id.share -> {
                shareRoutebook()
                itemSelected = true
            }
            // Home behaves like back, so it first re-expands a collapsed sheet.
            android.R.id.home -> {
                onBackPressed()
                itemSelected = true
            }
            else -> itemSelected = super.onOptionsItemSelected(item)
        }

        return itemSelected
    }

    override fun onPause() {
        super.onPause()
        mBinding?.mapView?.onPause()
        // The adapter is detached here and reattached in onResume, so it is hooked to the list
        // only while the activity is resumed.
        adapter.detachFromRecyclerView(mBinding?.routeList)
    }

    override fun onResume() {
        super.onResume()
        mBinding?.mapView?.onResume()
        adapter.attachToRecyclerView(mBinding?.routeList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRoutebookContentEvent(event: RoutebookSelectedEvent) {
        // Called with the sticky event while onCreate registers, so the routebook is stored before
        // the null check there.
        viewModel.routebook = event.routebook
        event.unregister()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding?.mapView?.onSaveInstanceState(outState)
    }

    companion object {
        private const val TAG = "ContentActivity"
        private const val COMMENT = "commented"

        @JvmOverloads
        @JvmStatic
        fun createIntent(
            context: Context,
            commented: Boolean = false,
            flag: Int? = null
        ): Intent {
            // Without a flag, the intent carries only the COMMENT extra; otherwise the flag is
            // added too. JvmOverloads lets Java callers omit the trailing arguments.
            return if (flag == null) {
                Intent(context, RoutebookOnlineContentActivity::class.java).putExtra(
                    COMMENT,
                    commented
                )
            } else {
                Intent(context, RoutebookOnlineContentActivity::class.java).putExtra(
                    COMMENT,
                    commented
                ).addFlags(flag)
            }
        }
    }
}

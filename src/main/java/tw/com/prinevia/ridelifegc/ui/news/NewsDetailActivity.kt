/*
 * Shows one news post: a map with its route, a bottom sheet with the summary, likes, images and
 * comments, and a chart linked to a point marker on the map. A view model drives it, and the
 * activity observes it through live data and one-shot events. Two hidden web views load a simple
 * and a full share page, and each reports a process state back to the view model. A share chosen
 * from the menu waits for its page, reloads it after an error or timeout, or captures it at once.
 * The map view needs its lifecycle calls forwarded, and overlays are added only after the map has
 * loaded.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsBinding
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.news.NewsEdit
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.remote.share.ImageShare
import tw.com.prinevia.ridelifegc.thirdparty.umeng.UmengActivityDelegate
import tw.com.prinevia.ridelifegc.ui.PhotoDialogFragment
import tw.com.prinevia.ridelifegc.ui.base.ResumeAwareActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.hideSoftKeyboard
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.ToastHelper

/**
 * Acts as the click listener for the more-options popup menu and as the map-loaded callback
 * registered in onCreate.
 */
class NewsDetailActivity : ResumeAwareActivity(),
    PopupMenu.OnMenuItemClickListener, BaiduMap.OnMapLoadedCallback {
  /**
   * Koin injects this. The loading observer shows this same progress dialog instance and also
   * falls back to it when dismissing.
   */
  private val progress: ProgressDialogFragment by inject()
  private val imageSharing: ImageShare by inject()
  private val umengActivityDelegate: UmengActivityDelegate by inject()
  private val keepAlive: KeepAlive by inject()

  /**
   * The single point marker placed from a chart selection, or null when none is shown.
   * createMapClickHandler creates and moves it. It is removed when the chart is cleared or the
   * sheet expands.
   */
  private var marker: Marker? = null

  private lateinit var binding: ActivityBikingNewsBinding
  private lateinit var viewModel: NewsDetailViewModel
  private lateinit var adapter: NewsDetailAdapter
  /**
   * Set when a full share was asked for before its page finished loading. The progress listener
   * then captures and uploads once the page is done. An error or timeout resets it and shows a
   * failure toast.
   */
  private var fullShareRequested = false

  /**
   * Map view height measured on its first layout. onSlide pins the map to this height while the
   * sheet moves toward expanded.
   */
  private var mapHeight: Int = 0
  private var bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout>? = null
  private var mapOverlayHelper: NewsChartSetup? = null

  /**
   * Plays the same role as fullShareRequested, for the simple share page.
   */
  private var simpleShareRequested = false

  /**
   * When the comment sheet is collapsed and the map fills the screen, finishing expands the sheet
   * again and hides the chart instead of closing. Otherwise it returns RESULT_OK with the like
   * state under EXTRA_NEWS_LIKE and closes. The let block ends in an assignment, so it yields Unit
   * and never null, which leaves the elvis branch for the other cases only.
   */
  override fun finish() {
    bottomSheetBehavior
        ?.takeIf { it.state == BottomSheetBehavior.STATE_COLLAPSED }
        ?.let {
          mapOverlayHelper?.setChartVisible(false)
          it.state = BottomSheetBehavior.STATE_EXPANDED
        }
        ?: {
          // 按贊給 activity result
          setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_NEWS_LIKE, viewModel.buildNewsLike()))
          super.finish()
        }()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Every result is passed to the Umeng delegate before the edit result is checked.
    umengActivityDelegate.handleActivityResult(requestCode, resultCode, data)

    // Only a successful return from the edit screen started with REQUEST_CODE_EDIT_NEWS updates
    // the post. The returned NewsEdit is saved locally and its title is shown.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT_NEWS) {
      data?.getParcelableExtra<NewsEdit>("RS_NEWS_EDIT")?.let {
        // 更新本地資訊
        viewModel.saveNewsEdit(it)
        title = it.title
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run before any WebView is created, which here is before setContentView inflates
    // the share web views. It lets a capture draw the whole page rather than only the visible
    // part.
    WebView.enableSlowWholeDocumentDraw()

    binding = DataBindingUtil.setContentView<ActivityBikingNewsBinding>(this, R.layout.activity_biking_news)
    setSupportActionBar(binding.toolbar)

    val newsDetail = intent.getParcelableExtra<NewsDetail>(EXTRA_NEWS_DETAIL)
    // Koin creates the view model with the NewsDetail from the launch intent as its parameter.
    viewModel = getViewModel { parametersOf(newsDetail) }

    binding.presenter = viewModel
    binding.lifecycleOwner = this
    binding.newsDetail = newsDetail

    setUpAutoLogout(viewModel.unitLiveData)
    setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

    // The map view gets onCreate here. onResume, onPause, onSaveInstanceState and onDestroy are
    // forwarded further down.
    binding.bikingNewsMapFull.onCreate(this, savedInstanceState)

    adapter = NewsDetailAdapter(newsDetail.showMoreOptions, viewModel)
    binding.bikingNewsBottomRecycler.adapter = adapter

    // 地圖
    binding.bikingNewsMapFull.map.setOnMapLoadedCallback(this)

    // A true event shows the progress dialog. A false event dismisses whatever instance is
    // registered under the tag, which after re-creation may not be the injected one, and falls
    // back to the injected instance.
    viewModel.booleanLiveData.observe(this, EventObserver { isLoading ->
      if (isLoading) progress.show(supportFragmentManager, "DIALOG_PROGRESS")
      else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
    })

    // Each summary feeds the list adapter, the activity title and the map area binding.
    viewModel.summaryLiveData.observe(this, Observer {
      it?.let {
        adapter.summary = it
        title = it.title

        binding.bikingNewsMapArea.setSummary(it)
      }
    })

    viewModel.likesLiveData.observe(this, Observer {
      it?.let { adapter.likes = it }
    })

    viewModel.commentsLiveData.observe(this, Observer {
      it?.let(adapter::submitList)
    })

    viewModel.reportLiveData.observe(this, EventObserver {
      startActivity(BikingAppealsActivity.createIntent(this, it.first, it.second))
    })
    viewModel.editLiveData.observe(this, EventObserver {
      startActivityForResult(BikingNewsEditActivity.createIntent(this, it), REQUEST_CODE_EDIT_NEWS)
    })

    // Opens the share board. The builder's image is built only when the board invokes the lambda.
    viewModel.mapImageLiveData.observe(this, EventObserver { builder ->
      restartPending = true
      imageSharing.showShareBoard(this) {
        builder.build()
      }
    })

    // The Uri chosen in the photo dialog goes straight to the view model for upload.
    viewModel.pickImageLiveData.observe(this, EventObserver {
      val photoDialog = PhotoDialogFragment.newInstance()
      photoDialog.onUriSelected = {
        viewModel.uploadImage(it)
      }
      photoDialog.show(supportFragmentManager, "DIALOG_PHOTO")
    })

    viewModel.imagesLiveData.observe(this, Observer {
      it?.let { adapter.images = it }
    })

    // Each chart emission builds a new NewsChartSetup. Its clear listener removes the map marker,
    // and its selection listener creates or moves it.
    viewModel.chartDataLiveData.observe(this, Observer {
      it?.let { (chartPresenter, lineData) ->
        binding.setChartPresenter(chartPresenter)
        mapOverlayHelper = NewsChartSetup(binding.bikingNewsChart, chartPresenter, lineData).apply {
          onClearListener = {
            marker?.remove()
            marker = null
          }
          onLatLngSelectedListener = createMapClickHandler()
        }
      }
    })

    // Goes through the overridden finish, so the collapsed-sheet rule applies here too.
    viewModel.deleteLiveData.observe(this, EventObserver {
      finish()
    })
    viewModel.displayRecordEventLiveData.observe(this, EventObserver {
      startActivity(BikingNewsStatisticsActivity.newIntent(this, it))
    })
    viewModel.honorsLiveData.observe(this, EventObserver {
      startActivity(BikingNewsHonorsActivity.newIntent(this, it))
    })
    viewModel.imagePreviewLiveData.observe(this, EventObserver {
      startActivity(BikingNewsImagesActivity.newIntent(this, it.first, it.second))
    })
    viewModel.postIdLiveData.observe(this, EventObserver {
      startActivity(BikingNewsLikeActivity.newIntent(this, it))
    })

    // After a comment is sent, the keyboard is hidden and the input loses focus.
    viewModel.sendCommentEventLiveData.observe(this, EventObserver {
      hideSoftKeyboard(binding.root)
      binding.titleBarInclude.inputEdit.clearFocus()
    })
    // The popup is anchored to the more-options button. The appeal entry stays only when
    // isImpeachmentUnappealed returns true.
    viewModel.showMoreLiveData.observe(this, EventObserver {
      val popupMenu = PopupMenu(this, binding.bikingNewsMoreOptions)
      popupMenu.menuInflater.inflate(R.menu.biking_news_menu, popupMenu.menu)
      // 沒有申訴就移除
      if (!viewModel.isImpeachmentUnappealed()) popupMenu.menu.removeItem(R.id.biking_news_appeals)
      popupMenu.setOnMenuItemClickListener(this)

      popupMenu.show()
    })

    viewModel.powerPromptLiveData.observe(this, EventObserver {
      showPowerProtectionDialog()
    })

    // A reload sets up both share web views and starts loading both pages. Each page is then
    // ready, or already failed, before a share is chosen.
    viewModel.reloadLiveData.observe(this, EventObserver {
      setupShareWebView(DisplayMode.SIMPLE)
      setupShareWebView(DisplayMode.FULL)

      // pending shares
      loadSimpleShare()
      loadFullShare()
    })

    // A share result triggers redeemIntegral, the same call onReturnToForeground makes.
    imageSharing.resultCallback = {
      viewModel.redeemIntegral()
    }

    // 縮圖頁截圖的狀態
    viewModel.snapshotStatusLiveData.observe(this, EventObserver {
      timber.log.Timber.i("simpleLoadStatus: $it")

      // Each simple-page status goes to scheduleSnapshotTimeout. On TIMEOUT or ERROR the page
      // stops loading. A waiting share request then ends with loading off, a failure toast, and
      // its flag cleared.
      viewModel.scheduleSnapshotTimeout(DisplayMode.SIMPLE, it)
      if (it == ProcessState.TIMEOUT || it == ProcessState.ERROR) {
        binding.sharedWebSimple.stopLoading()
        if (simpleShareRequested) {
          viewModel.setLoading(false)
          ToastHelper.makeText(this, getString(R.string.bikingNewsMenuShareFail)).show()
          simpleShareRequested = false
        }
      }
    })
    // 完整地圖截圖的狀態
    viewModel.mapStatusLiveData.observe(this, EventObserver {
      timber.log.Timber.i("fullLoadStatus: $it")
      // Handles the full share page and its request flag the same way.
      viewModel.scheduleSnapshotTimeout(DisplayMode.FULL, it)
      if (it == ProcessState.TIMEOUT || it == ProcessState.ERROR) {
        binding.sharedWebFull.stopLoading()
        if (fullShareRequested) {
          viewModel.setLoading(false)
          ToastHelper.makeText(this, getString(R.string.bikingNewsMenuShareFail)).show()
          fullShareRequested = false
        }
      }
    })

    setupMap()
    setupBottomSheet()
    setupAppBarListener()

    // When the post was opened to comment, the input gets focus at once.
    if (newsDetail.focusComment) binding.titleBarInclude.inputEdit.requestFocus()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The map view is destroyed after the activity's own onDestroy, and the Umeng delegate is
    // released afterwards.
    binding.bikingNewsMapFull.onDestroy()
    umengActivityDelegate.release()
  }

  /**
   * Overlays wait until the map has loaded. From then on, each non-null map state adds its
   * polylines and markers and fits the view to the route bounds.
   */
  override fun onMapLoaded() {
    viewModel.mapStateLiveData.observe(this, Observer { state ->
      state?.let {
        with(binding.bikingNewsMapFull.map) {
          addOverlays(it.polylineOptions)
          addOverlays(it.markerOptions)

          zoomMapToBounds(it.maxLatLng, it.minLatLng)
        }
      }
    })
  }

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    return when (item?.itemId) {

      // Goes through the overridden finish, so a collapsed sheet is expanded rather than the
      // screen closed.
      android.R.id.home -> finish().let { true }

      R.id.biking_news_edit -> {
        viewModel.prepareEdit()
        true
      }

      R.id.biking_news_share_simple -> {

        // Loading is turned on first. In the PROCESS branch it stays on until the progress
        // listener captures or the status observer reports a failure.
        viewModel.setLoading(true)

        // Example: if the simple page had failed, the flag is set and the page reloads. When the
        // reload reaches 100 percent, three seconds later the status becomes FINISH and the flag
        // triggers capture and upload. With status FINISH, the capture and upload happen
        // immediately.
        when (viewModel.snapshotStatusLiveData.value?.peekContent()) {
          ProcessState.PROCESS -> {
            // 請稍候
            simpleShareRequested = true
          }
          ProcessState.ERROR, ProcessState.TIMEOUT -> {
            simpleShareRequested = true
            loadSimpleShare()
          }
          ProcessState.FINISH -> {
            viewModel.uploadBitmap(binding.sharedWebSimple.captureBitmap())
          }
          else -> {
          }
        }
        true
      }

      R.id.biking_news_share_full -> {

        viewModel.setLoading(true)

        // Uses the same branching as the simple share, with the full page, its map status and its
        // own flag.
        when (viewModel.mapStatusLiveData.value?.peekContent()) {
          ProcessState.PROCESS -> {
            // 請稍候
            fullShareRequested = true
          }
          ProcessState.ERROR, ProcessState.TIMEOUT -> {
            fullShareRequested = true
            loadFullShare()
          }
          ProcessState.FINISH -> {
            viewModel.uploadBitmap(binding.sharedWebFull.captureBitmap())
          }
          else -> {
          }
        }
        true
      }

      // The appeal entry exists only when the showMore observer did not remove it.
      R.id.biking_news_appeals -> viewModel.requestReport().let { _ -> true }

      else -> false
    }

  }

  override fun onPause() {
    super.onPause()
    // The map view's pause and resume follow the activity's own.
    binding.bikingNewsMapFull.onPause()
  }

  override fun onResume() {
    super.onResume()
    binding.bikingNewsMapFull.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The map view's state is saved into the same bundle that onCreate passes back to it.
    binding.bikingNewsMapFull.onSaveInstanceState(outState)
  }

  override fun onReturnToForeground() {
    // Asks the view model to redeem integral when the app returns to the foreground.
    viewModel.redeemIntegral()
  }

  // 關閉縮放、指南針與俯視手勢，並記下地圖高度
  private fun setupMap() {
    binding.bikingNewsMapFull.run {
      showZoomControls(false)
      val baiduMap = map
      baiduMap.uiSettings.setCompassEnabled(false)
      baiduMap.uiSettings.setOverlookingGesturesEnabled(false)
      // The listener removes itself on the first layout pass. mapHeight is therefore read once,
      // after the view has a real size, and stays 0 until then.
      viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          viewTreeObserver.removeOnGlobalLayoutListener(this)
          mapHeight = height
        }
      })
    }
  }

  /**
   * The comment sheet starts expanded with a peek height of 0, so collapsing hides it entirely and
   * leaves the map. The callback resizes the map and fades the mask while the sheet slides.
   */
  private fun setupBottomSheet() {
    binding.commentLayout.apply {
      bottomSheetBehavior = BottomSheetBehavior.from(this).apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        peekHeight = 0
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

          // 起始是展開, 後續都算收縮
          var lastOffset = 0f

          override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // 由收縮往展開算
            val offset = 1 - slideOffset

            // A rising offset means the sheet is moving toward collapsed. In that case the map
            // height is set to 0, which a ConstraintSet treats as match constraints, so the map
            // fills the space. Moving toward expanded pins the map at mapHeight. Example:
            // slideOffset going from 1 to 0.8 gives offset 0.2, above the last value 0, so the
            // height is 0.
            val height = if (offset > lastOffset) 0 else mapHeight

            ConstraintSet().apply {
              val cloneConstraintLayout = binding.constraintLayout
              clone(cloneConstraintLayout)
              // The map layout id comes from the view model. The constraints are cloned, changed
              // and then applied, because ConstraintSet edits take effect only on applyTo.
              constrainHeight(viewModel.mapLayoutId, height)
              applyTo(cloneConstraintLayout)
            }
            // The mask is opaque at expanded (1) and clear at collapsed (0).
            binding.bikingNewsMapArea.bikingNewsMapMask.alpha = slideOffset

            lastOffset = offset
          }

          @SuppressLint("SwitchIntDef")
          override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
              BottomSheetBehavior.STATE_DRAGGING -> {
                // The chart hides while dragging and shows again only once the sheet is fully
                // collapsed.
                mapOverlayHelper?.setChartVisible(false)
              }
              BottomSheetBehavior.STATE_EXPANDED -> {
                // 結束後加上縮放
                viewModel.mapStateLiveData.value?.let {
                  zoomMapToBounds(it.maxLatLng, it.minLatLng)
                }

                // 移除點
                if (marker != null) {
                  marker?.remove()
                  marker = null
                }
                // 移除線圖
                mapOverlayHelper?.clearChart()
              }
              BottomSheetBehavior.STATE_COLLAPSED -> {
                mapOverlayHelper?.setChartVisible(true)
              }
            }
          }
        })
      }
    }
  }

  private fun setupAppBarListener() {
    binding.appBarLayout.addOnOffsetChangedListener(object :
        AppBarLayout.OnOffsetChangedListener {
      override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        binding.collapsingToolbar.apply {
          // The post title appears in the collapsing toolbar only when the app bar is fully
          // collapsed, that is when the absolute offset equals the total scroll range.
          title =
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
              viewModel.summaryLiveData.value?.post?.title ?: ""
            } else {
              ""
            }
        }

        setButtonsAlpha(abs(verticalOffset / appBarLayout.totalScrollRange.toFloat()))
      }
    })
  }

  private fun showPowerProtectionDialog() {
    // The positive button starts keep-alive with this activity. The negative button only closes
    // the dialog.
    alert {
      setMessage(R.string.news_power_protection_message)
      setNegativeButton(R.string.dialog_well, null)
      setPositiveButton(R.string.dialog_go) { _, _ ->
        keepAlive.start(this@NewsDetailActivity)
      }
    }
  }

  /**
   * Returns the chart's selection handler. The first point adds a flat black marker centred on it,
   * and later points move the existing marker.
   */
  private fun createMapClickHandler(): (LatLng) -> Unit {
    return {
      if (marker == null) {
        marker = binding.bikingNewsMapFull.map.addOverlay(
          MarkerOptions().position(it).flat(true).anchor(
            0.5f,
            0.5f
          ).perspective(false)
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_black))
        ) as Marker
      } else marker?.run {
        this.isFlat = true
        this.position = it
      }
    }
  }

  // 完整地圖分享
  private fun loadFullShare() {
    // Marks the full page PROCESS before loading, so a share chosen meanwhile waits. It also
    // installs a fresh progress listener, whose one-shot flag starts over for this load.
    val shareUrl = viewModel.buildShareUrl()

    viewModel.postMapStatus(ProcessState.PROCESS)
    setupShareProgressListener(DisplayMode.FULL)
    binding.sharedWebFull.loadUrl("https://crm.example:9453/share/cycling/complete$shareUrl")
  }

  /**
   * Simple-page counterpart of loadFullShare, using the snapshot status.
   */
  private fun loadSimpleShare() {
    val shareUrl = viewModel.buildShareUrl()

    viewModel.postSnapshotStatus(ProcessState.PROCESS)
    setupShareProgressListener(DisplayMode.SIMPLE)
    binding.sharedWebSimple.loadUrl("https://crm.example:9453/share/cycling/lite$shareUrl")
  }

  /**
   * 縮放到最大最小範圍
   */
  private fun zoomMapToBounds(maxLatLng: LatLng?, minLatLng: LatLng?) =
    if (maxLatLng != null && minLatLng != null) {
      // Does nothing unless both corners are known. Otherwise it fits the map to the box spanning
      // them.
      binding.bikingNewsMapFull.map.setMapStatus(
        MapStatusUpdateFactory.newLatLngBounds(
          LatLngBounds.Builder()
              .include(maxLatLng)
              .include(minLatLng)
              .build()
        )
      )
    } else Unit

  private fun setButtonsAlpha(alphaFactor: Float) {
    // Fades the two button backgrounds as the app bar collapses. A factor of 0 gives 255, 0.5
    // gives 255 - 127 = 128, and 1 gives 0.
    val alpha = 255 - (alphaFactor * 255).toInt()

    binding.run {
      bikingNewsMoreOptions.background.alpha = alpha
      bikingNewsBack.background.alpha = alpha
    }
  }

  private fun setupShareProgressListener(type: DisplayMode) {
    // Watches one share web view's load progress. The first time progress reaches 100 while the
    // status is still PROCESS, it waits three seconds, marks FINISH, and captures if a share was
    // requested.
    val targetWebView = if (type == DisplayMode.FULL) binding.sharedWebFull else binding.sharedWebSimple
    targetWebView.webChromeClient = object : WebChromeClient() {
      // flag 僅第一次有效
      var counter = true
      override fun onProgressChanged(view: WebView?, newProgress: Int) {
        timber.log.Timber.i("progress: $newProgress")

        // The flag is cleared before the status check. If the status is not PROCESS at that first
        // 100, this listener never acts again, and only the next load's new listener can.
        if (newProgress == 100 && counter) {
          counter = false
          // 沒初始化
          when (type) {
            DisplayMode.FULL ->
              if (viewModel.mapStatusLiveData.value?.peekContent() != ProcessState.PROCESS) return
            DisplayMode.SIMPLE ->
              if (viewModel.snapshotStatusLiveData.value?.peekContent() != ProcessState.PROCESS) return
            else -> {
            }
          }

          // FINISH is posted only three seconds after the load reports 100 percent. Until then, a
          // share request keeps waiting on the flag.
          Handler().postDelayed({
            when (type) {
              DisplayMode.FULL -> {
                viewModel.postMapStatus(ProcessState.FINISH)
                // 有請求才執行
                if (fullShareRequested) viewModel.uploadBitmap(binding.sharedWebFull.captureBitmap())
              }
              DisplayMode.SIMPLE -> {
                viewModel.postSnapshotStatus(ProcessState.FINISH)
                if (simpleShareRequested) viewModel.uploadBitmap(binding.sharedWebSimple.captureBitmap())
              }
              else -> {
              }
            }
          }, TimeUnit.SECONDS.toMillis(3))

        }
      }
    }
  }

  /**
   * Enables JavaScript and software rendering on the chosen share view. Only main-frame network or
   * HTTP errors are reported as ERROR; failed sub-resources leave the status unchanged.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private fun setupShareWebView(type: DisplayMode) {
    val targetWebView = if (type == DisplayMode.FULL) binding.sharedWebFull else binding.sharedWebSimple
    targetWebView.run {
      settings.run {
        javaScriptEnabled = true
      }
      setLayerType(View.LAYER_TYPE_SOFTWARE, null)
      webViewClient = object : WebViewClient() {
        override fun onReceivedError(
          view: WebView?,
          request: WebResourceRequest,
          error: WebResourceError?
        ) {
          super.onReceivedError(view, request, error)


          if (request.isForMainFrame) {
            when (type) {
              DisplayMode.FULL -> viewModel.postMapStatus(ProcessState.ERROR)
              DisplayMode.SIMPLE -> viewModel.postSnapshotStatus(ProcessState.ERROR)
              else -> {
              }
            }
          }
        }

        override fun onReceivedHttpError(
          view: WebView?,
          request: WebResourceRequest,
          errorResponse: WebResourceResponse?
        ) {
          super.onReceivedHttpError(view, request, errorResponse)
          if (request.isForMainFrame) {
            when (type) {
              DisplayMode.FULL -> {
                viewModel.postMapStatus(ProcessState.ERROR)
              }
              DisplayMode.SIMPLE -> {
                viewModel.postSnapshotStatus(ProcessState.ERROR)
              }
              else -> {
              }
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * The key under which finish returns the like state to the caller.
     */
    const val EXTRA_NEWS_LIKE = "NEWS_LIKE"
    private const val EXTRA_NEWS_DETAIL = "NEWS_DETAIL"
    private val TAG = NewsDetailActivity::class.java.simpleName
    private const val REQUEST_CODE_EDIT_NEWS = 811

    /**
     * Builds the launch intent. EXTRA_NEWS_DETAIL is private, so callers pass the NewsDetail
     * through here.
     */
    fun createIntent(context: Context, newsDetail: NewsDetail): Intent =
      Intent(context, NewsDetailActivity::class.java).putExtra(EXTRA_NEWS_DETAIL, newsDetail)
  }
}

/*
 * Shows one route book: a Baidu map of the route above a bottom sheet that lists the details and
 * comments, with a comment bar, like button, share board and edit or delete menu. The route book
 * reaches the view model through a sticky RoutebookContentEvent, which is delivered while onCreate
 * registers with EventBus, so registration comes before the check that closes the screen when
 * nothing arrived. From there setupViews wires the list, map, comment input and listeners, starts
 * the comment count observation and loads the route detail, whose result in turn starts a single
 * like count observation. Sliding the bottom sheet resizes the map and swaps toolbar icons, and
 * scrolling the app bar fades the toolbar. Rx subscriptions, the map view, the view model, the
 * share API and the EventBus registration are all released in onDestroy.
 */
package tw.com.prinevia.ridelifegc.routebook.content

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MapInfoWindowBinding
import tw.com.prinevia.ridelifegc.databinding.RoutebookContentBinding
import tw.com.prinevia.ridelifegc.event.routebook.RoutebookAddSettingEvent
import tw.com.prinevia.ridelifegc.event.routebook.RoutebookContentEvent
import tw.com.prinevia.ridelifegc.event.routebook.RoutebookCreatedEvent
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.routebook.add.RoutebookAddActivity
import tw.com.prinevia.ridelifegc.routebook.add.RoutebookAddSettingActivity
import tw.com.prinevia.ridelifegc.utils.ShareMediaProvider
import tw.com.prinevia.ridelifegc.utils.ui.AdapterListeners
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.routebook.content.RoutebookViewModel
import kotlin.math.max
import kotlin.math.min

/**
 * 路線內容頁
 */
class RoutebookContentActivity : BaseActivity(), AdapterListeners.Callback {

    companion object {

        private const val LOG_TAG = "ContentActivity"

        /**
         * Intent extra key; when true, onCreate moves focus to the comment input so the user can
         * write straight away.
         */
        private const val COMMENTED_EXTRA = "commented"

        /**
         * JvmOverloads gives Java callers versions that take only context, or context and
         * commented, using the defaults for the rest.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, commented: Boolean = false, flags: Int? = null): Intent {
            val intent = Intent(context, RoutebookContentActivity::class.java)
                    .putExtra(COMMENTED_EXTRA, commented)

            // With null flags the intent is returned unchanged; otherwise addFlags returns the
            // same intent with, for example, FLAG_ACTIVITY_CLEAR_TOP added.
            return flags?.let {
                intent.addFlags(it)
            } ?: intent
        }
    }

    /**
     * Set in onCreate by setContentView; every view access goes through safe calls, so any use
     * before that does nothing.
     */
    private var binding: RoutebookContentBinding? = null

    // 地圖高度
    private var mapHeight: Int = 0

    // actionBarSize
    private var actionBarSize: Int = 0

    // region storage
    private var startPoint: LatLng? = null
    /**
     * Route ends stored by observeMapOverlays; fitMapToRoute needs both and does nothing until
     * they are set.
     */
    private var endPoint: LatLng? = null
    // endregion storage

    // region subscriptions
    /** 這個變數是用來阻止 observeLikeCount 被重複執行 */
    private var loadSubscription: Subscription? = null
    // 重載路線的 subscription
    private var pendingSubscription: Subscription? = null
    // endregion subscriptions

    // region view components
    // 地圖
    private var baiduMap: BaiduMap? = null
    // endregion view components

    // view models
    private val viewModel = RoutebookViewModel()
    /**
     * The adapter reads from the same view model instance the activity loads and updates, so row
     * notifications here refer to that shared data.
     */
    private val adapter = RoutebookContentAdapter(viewModel)

    // subscriptions
    private val subscriptions = CompositeSubscription() // collection subscriptions

    // bottom sheet behavior
    private val bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout> by lazy { BottomSheetBehavior.from(binding?.bottomSheet) }

    // progress dialog
    private val loadingDialog: ProgressDialog by lazy { DialogUtils.createProgressDialog(this, null, "") }

    // bottom sheet callback
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        // Previous value of 1 - slideOffset, compared on each slide to tell the drag direction.
        private var lastOffset: Float = 0f

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

            // slideOffset runs from 0 when collapsed to 1 when expanded, so currentOffset grows
            // while the sheet moves down; for example 0.6 then 0.5 gives 0.4 then 0.5.
            val currentOffset: Float = 1f - slideOffset
            val goalHeight: Int

            // Each slide event sets the target map height, navigation icon and the visibility of
            // the more menu item from the direction alone, not from the absolute position.
            when {
                // 向下滑動
                (currentOffset > lastOffset) -> {
                    // A height of 0 in a ConstraintSet means match-constraint, so while collapsing
                    // the map stretches to its constraints instead of keeping its measured height.
                    goalHeight = 0

                    // close icon
                    binding?.toolbar?.setNavigationIcon(R.drawable.biking_news_close)

                    // more
                    binding?.toolbar?.menu?.findItem(R.id.routebook_content_more)?.let {
                        it.isVisible = false
                        it.isEnabled = false
                    }
                }

                // 向上滑動
                else -> {
                    // Moving up restores the height recorded by the global layout listener, which
                    // stays 0 until that first layout pass has run.
                    goalHeight = mapHeight

                    // back icon
                    binding?.toolbar?.setNavigationIcon(R.drawable.biking_news_back)

                    // more
                    binding?.toolbar?.menu?.findItem(R.id.routebook_content_more)?.let {
                        it.isVisible = true
                        it.isEnabled = true
                    }
                }
            }

            // route header alpha
            binding?.routeHeader?.overlay?.alpha = slideOffset

            // update the map height
            val constraintSet = ConstraintSet()

            // Clones the current constraints so only the map height changes when the set is
            // applied back to the same layout.
            constraintSet.clone(binding?.contentLayout)
            constraintSet.constrainHeight(R.id.routebook_detail_map, goalHeight)
            constraintSet.applyTo(binding?.contentLayout)

            // Stored after the map update so the next slide event compares against this one.
            lastOffset = currentOffset
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            when (newState) {
                // 展開完成
                // reset the map
                BottomSheetBehavior.STATE_EXPANDED -> with(baiduMap) {
                    // Builds on the current map status so only the rotation is reset and the rest
                    // of the map state is carried into the new status.
                    val mapStatusBuilder: MapStatus.Builder = MapStatus.Builder(this?.mapStatus)
                    mapStatusBuilder.rotate(0f)

                    baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))

                    // Runs after the rotation reset, so on each full expansion the view goes back
                    // to a north-up frame around the route.
                    fitMapToRoute()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A sticky event posted before this screen started is delivered during register, which
        // fills the view model before the check below.
        EventBus.getDefault().register(this)

        // Without a route book there is nothing to show, so the activity closes before inflating
        // any views; the EventBus registration is still undone in onDestroy.
        if (viewModel.routebook() == null) {
            finish()
            return
        }

        // view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_content)
        // The Baidu map view needs the lifecycle calls forwarded by hand; onPause, onResume,
        // onDestroy and onSaveInstanceState below do the same.
        binding?.mapView?.onCreate(this, savedInstanceState)

        // view model
        binding?.setViewModel(viewModel)

        // support action bar
        setSupportActionBar(binding?.toolbar)
        // The home button is routed through onOptionsItemSelected to onBackPressed, so it expands
        // a collapsed sheet before leaving.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(viewModel.routebookName())

        // view components
        setupViews()

        // receive data from other activities (intent, bundle)
        intent?.getBooleanExtra(COMMENTED_EXTRA, false)?.takeIf { isCommented -> isCommented }?.let {
            // Only when the intent asked for it; the focus change also activates the input
            // background through the listener set in setupCommentInput.
            binding?.commentBar?.commentInput?.requestFocus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // The owner's routes get the edit menu with track, setting and delete items; other routes
        // get the normal menu.
        if (viewModel.isEditable()) {  // 編輯路線
            menuInflater.inflate(R.menu.routebook_content_edit_menu, menu)
        } else {  // 其它狀態下的路線
            menuInflater.inflate(R.menu.routebook_content_normal_menu, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Each handled item returns true so the framework does nothing more; unknown ids go to the
        // superclass.
        return when (item?.itemId) {
            // 修改路線軌跡
            R.id.modify_routebook_track -> {
                openEditRoutebook()

                // 已成功處理，不需進一步處理。
                true
            }
            // 修改路線設定
            R.id.modify_routebook_setting -> {
                openRoutebookSettings()

                // 已成功處理，不需進一步處理。
                true
            }
            // 刪除路線
            R.id.delete_routebook -> {
                confirmDelete()

                // 已成功處理，不需進一步處理。
                true
            }
            // 分享
            R.id.share -> {
                shareRoutebook()

                // 已成功處理，不需進一步處理。
                true
            }
            // back
            android.R.id.home -> {
                onBackPressed()

                // 已成功處理，不需進一步處理。
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A collapsed sheet is brought back to expanded first, so leaving takes a second back press
     * from the expanded state.
     */
    override fun onBackPressed() {
        // 收合時展開
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        else {
            super.onBackPressed()
        }
    }

    /**
     * Callback from the adapter; it asks for more comments only while the view model reports more
     * can be loaded.
     */
    override fun observeRouteUpdates() {
        if (viewModel.canLoadMore()) {
            // The inserted range is shifted by 2 rows ahead of the comments; for position 10 and
            // count 5, rows 12 to 16 are announced as inserted.
            viewModel.loadMoreComments().lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(this)).subscribe({ (position, count) ->

                position?.let { start ->
                    adapter.notifyItemRangeInserted(start + 2, count)
                }
            }, { it.printStackTrace() })
        }
    }

    /**
     * 設置界面組件
     */
    private fun setupViews() {

        // recycler view
        // view content
        binding?.contentList?.layoutManager = LinearLayoutManager(this)
        // The list is backed by the same view model that the comment count and like count
        // observations update.
        binding?.contentList?.adapter = adapter

        // map view 的 layout listener，記錄 map height
        binding?.mapView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call so the height is recorded once, from the map's first
                // laid-out size, and later resizes made by the bottom sheet do not overwrite it.
                binding?.mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // 記錄 map 的高度
                mapHeight = binding?.mapView?.height ?: 0
            }
        })

        // 取得 actionBarSize
        actionBarSize = with(theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))) {
            // The attribute array must be recycled after reading; also returns the size in pixels,
            // with 0 if the theme does not define it.
            getDimension(0, 0f).toInt().also {
                recycle()
            }
        }

        // header offset listener
        binding?.appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // The ratio is how far the app bar has scrolled out of its total range; for
                // example actionBarSize 168, range 400 and offset -200 give ratio 0.5 and a top
                // margin of 84.
                val currentOffset: Float = Math.abs(verticalOffset).toFloat()
                val totalSpace: Float = binding?.appBar?.totalScrollRange?.toFloat() ?: 0f
                val ratio: Float = currentOffset / totalSpace
                val animatedOffset: Float = actionBarSize * ratio

                // set the margin and the alpha
                binding?.appBar?.layoutParams?.let {
                    with(it) {
                        when (this) {
                            is ViewGroup.MarginLayoutParams -> if (topMargin != animatedOffset.toInt()) {
                                // Layout params are reassigned only when the margin really
                                // changes, which avoids a new layout request on each offset event.
                                topMargin = animatedOffset.toInt()

                                binding?.appBar?.layoutParams = this
                            }
                        }
                    }
                }
                // Passes 1 - ratio; updateToolbarAlpha inverts it again, so the toolbar goes from
                // transparent at ratio 0 to opaque at ratio 1.
                updateToolbarAlpha(1f - ratio)
            }
        })

        // comment bar - 控制 recycler view 的 bottom margin
        binding?.commentBar?.commentBarLayout?.post {
            // Runs in post so the comment bar has been measured and its height is not 0.
            val commentBarHeight: Int = binding?.commentBar?.commentBarLayout?.height ?: 0

            binding?.contentList?.layoutParams?.let {
                with(it) {
                    when (this) {
                        is ViewGroup.MarginLayoutParams -> if (bottomMargin != (commentBarHeight + actionBarSize).toInt()) {
                            // Leaves room below the list for the comment bar plus one action bar
                            // height; a bar of 144 px and actionBarSize 168 give a margin of 312.
                            bottomMargin = (commentBarHeight + actionBarSize).toInt()

                            binding?.contentList?.layoutParams = this
                        }
                    }
                }
            }
        }

        // initialize toolbar style
        binding?.toolbar?.background?.alpha = 0

        // The sheet starts expanded, and a peek height of 0 means a collapsed sheet leaves no part
        // of itself showing.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.setPeekHeight(0)
        // Set after the initial state so the callback drives the map and toolbar only for changes
        // made from here on.
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)

        // The comment bar layout is chosen from the view model's state.
        binding?.commentBar?.setState(viewModel.commentBarState())

        // like icon
        binding?.commentBar?.likeButton?.setOnClickListener {
            // like
            toggleFavorite()
        }

        // adapter click listener
        adapter.setCallback(this)

        // map
        setupMap()

        // comment
        setupCommentInput()

        // 評論數
        observeCommentCount()

        // load route
        loadRouteDetail()
    }

    private fun setupCommentInput() {
        binding?.commentBar?.commentInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding?.commentBar?.inputBackground?.isActivated = hasFocus
        }

        binding?.commentBar?.clearButton?.setOnClickListener {
            binding?.commentBar?.commentInput?.setText("")
        }

        // Only the Done action is handled, and only when there is no key event or the key is
        // Enter, so a key-down and key-up pair is not sent twice.
        binding?.commentBar?.commentInput?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && (event == null || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Empty input is ignored and nothing is sent, but the action is still reported as
                // handled, so the keyboard stays.
                binding?.commentBar?.commentInput?.text?.takeIf { it.isNotEmpty() }?.let { content ->
                    submitComment(content.toString())
                }
                // Returning true keeps the editor from running its default Done behaviour.
                true
            } else {
                false
            }
        }

        binding?.commentBar?.commentInput?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 變更後的文字長度
                val newLength: Int = (s?.length ?: 0) - count + after
                // Length after the change is old length - replaced + inserted; deleting 1 of 1
                // character gives 0 and hides the clear button, while 5 - 2 + 0 = 3 keeps it
                // shown.
                binding?.commentBar?.clearButton?.visibility = if (newLength > 0) View.VISIBLE else View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * 隱藏鍵盤
     */
    private fun hideKeyboard() {
        // Focus moves to the bar layout first so the input loses focus and its background is
        // deactivated, then the text is cleared and the keyboard is hidden through the bar's
        // window token.
        with(binding?.commentBar?.commentBarLayout) {
            this?.requestFocus()
            binding?.commentBar?.commentInput?.setText("")

            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(this?.windowToken, 0)
        }
    }

    private fun shareRoutebook() {
        // A separate dialog for each share; doOnTerminate dismisses it whether the thumbnail loads
        // or fails.
        val progressDialog: ProgressDialog = DialogUtils.createProgressDialog(this, null, "")
        progressDialog.show()

        // The share board opens only after the thumbnail is ready, because each platform's share
        // embeds it.
        subscriptions.add(viewModel.loadShareThumbnail(this).doOnTerminate { progressDialog.dismiss() }.subscribe({ data ->
            with(ShareAction(this)) {
                setDisplayList(*ShareMediaProvider.sharePlatforms())

                setShareboardclickCallback(object : ShareBoardlistener {
                    override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA) {
                        // The page link ends with the route book id, and the description joins the
                        // route name and distance on two lines.
                        val umWeb: UMWeb = UMWeb("https://share.example/share/routebook/" + viewModel.routebookId()).also {
                            it.setTitle(getString(R.string.routebookShareTitle))

                            it.setDescription(getString(R.string.routebookShareDestTitle, viewModel.routebookName()) + "\n" + getString(
                                    R.string.routebookShareDestDistance, viewModel.distance()))

                            it.setThumb(UMImage(this@RoutebookContentActivity, data))
                        }

                        // A fresh ShareAction sends to the one platform the user picked from the
                        // board.
                        ShareAction(this@RoutebookContentActivity).withMedia(umWeb).setPlatform(share_media).share()
                    }
                })
                // The board is shown at the bottom of the screen with the platforms from
                // ShareMediaProvider.
                open(ShareBoardConfig().setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM))
            }

        }, { throwable ->
            throwable.printStackTrace()
            // A failed thumbnail load shows a toast and no share board.
            ToastHelper.makeText(this, getString(R.string.routebookDownloadImageFail)).show()
        }))
    }

    /**
     * 是否刪除路線
     */
    private fun confirmDelete() {
        // The confirm listener runs the delete; passing null for the other button leaves it
        // without extra work.
        DialogUtils.createConfirmDialog(this,
                getString(R.string.dialogFailTitle),
                getString(R.string.routebookDeleteMessage),
                DialogInterface.OnClickListener { _, _ ->
                    this.setProgressVisible(true)

                    // Uses the shared loadingDialog through setProgressVisible, which is hidden
                    // again in doOnTerminate on both success and error.
                    subscriptions.add(viewModel.deleteRoutebook().lift(BaseApiModel.forActivity(this)).lift(BaseApiModel.forContext(
                            this)).doOnTerminate {
                        this.setProgressVisible(false)
                    }.subscribe({ _ ->
                        ToastHelper.makeText(this, getString(R.string.routebookDeleteSuccess)).show()

                        // After a successful delete the screen closes, since the route book no
                        // longer exists.
                        this.finish()
                    }, { it.printStackTrace() }))
                },
                null).show()
    }

    /**
     * 編輯路線軌跡
     */
    private fun openEditRoutebook() {
        // The elvis with let returns from the whole method after the toast when no route book is
        // loaded.
        val selectedContent = viewModel.routebook() ?: let {
            ToastHelper.makeText(this, getString(R.string.somethingError)).show()
            return
        }

        // The sticky event is posted before startActivity so the next screen finds the route book
        // when it registers with EventBus.
        EventBus.getDefault().postSticky(RoutebookCreatedEvent(selectedContent))

        startActivity(RoutebookAddActivity.createIntent(this, true))
    }

    /**
     * 編輯路線設定
     */
    private fun openRoutebookSettings() {
        val selectedContent = viewModel.routebook() ?: let {
            ToastHelper.makeText(this, getString(R.string.somethingError)).show()
            return
        }

        EventBus.getDefault().postSticky(RoutebookAddSettingEvent(selectedContent))

        startActivity(RoutebookAddSettingActivity.createIntent(this, true))
    }

    /**
     * 觀察評論數量
     */
    private fun observeCommentCount() {

        // Any change in the comment count refreshes only adapter row 2.
        subscriptions.add(viewModel.commentCountChanges().lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(this)).subscribe({
            // 僅需要更新一個
            adapter.notifyItemChanged(2)
        }, { it.printStackTrace() }))
    }

    /**
     * 收藏
     */
    private fun toggleFavorite() {
        val progressDialog: ProgressDialog = DialogUtils.createProgressDialog(this, null, "")
        progressDialog.show()

        subscriptions.add(viewModel.toggleLike().lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(
                this)).doOnTerminate { progressDialog.dismiss() }.subscribe({
            // After a like toggle the comment count observation is started again on success.
            observeCommentCount()
        }, { it.printStackTrace() }))
    }

    /**
     * 發出評論
     */
    private fun submitComment(comment: String) {
        val progressDialog: ProgressDialog = DialogUtils.createProgressDialog(this, null, "")
        progressDialog.show()

        // On success the keyboard is hidden and the input cleared, then the route detail is
        // reloaded so the list shows the new comment.
        subscriptions.add(viewModel.sendComment(comment).lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(
                this)).doOnTerminate { progressDialog.dismiss() }.subscribe({
            // 隱藏鍵盤
            hideKeyboard()
            // 重讀路線
            reloadRouteDetail()

            ToastHelper.makeText(this, getString(R.string.routebookSendCommentSuccess)).show()
        }, { it.printStackTrace() }))

    }

    /**
     * 讀取路線資料
     */
    private fun loadRouteDetail() {
        val progressDialog: ProgressDialog = DialogUtils.createProgressDialog(this, null, "")

        // cancel the previous requests
        cancelLoadSubscription()
        // The previous like count observation is cancelled before the new load so a single
        // observer is attached afterward.
        progressDialog.show()

        // On both success and error the like count observation is started, so the screen keeps
        // following like updates even when the detail load fails.
        subscriptions.add(viewModel.loadRouteDetail().lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(
                this)).doOnTerminate { progressDialog.dismiss() }.subscribe({ newLike ->
            adapter.a(3, newLike - 1)

            observeLikeCount()
        }, { throwable ->
            throwable.printStackTrace()

            observeLikeCount()
        }))
    }

    /**
     * 觀察 like count
     */
    private fun observeLikeCount() {
        // 防止多次執行觀察 likeCount
        loadSubscription?.let { origin ->
            when {
                // An active like count subscription makes this return early; one that was
                // cancelled or finished lets a new one start.
                !origin.isUnsubscribed -> return
            }
        }
        // Kept outside the composite so cancelLoadSubscription can stop it alone without ending
        // the other observations.
        loadSubscription = viewModel.likeCount().lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(this)).subscribe({ newLikeCount ->
            adapter.c(3, newLikeCount)
        }, { it.printStackTrace() })
    }

    /**
     * 重載路線
     */
    private fun reloadRouteDetail() {
        // 停止觀察 like count
        cancelLoadSubscription()

        // A detail that is already loaded uses the lighter reload; otherwise the full load with
        // its progress dialog runs.
        val isForce: Boolean = viewModel.isDetailLoaded()

        if (isForce) {
            // Stored in pendingSubscription so onDestroy can cancel a reload that is still
            // running.
            pendingSubscription = viewModel.reloadRouteDetail().lift(BaseApiModel.forContext(this)).lift(BaseApiModel.forActivity(
                    this)).subscribe({ likeCount ->
                adapter.c(3, likeCount)

                observeLikeCount()
            }, { it.printStackTrace() })
        } else {
            loadRouteDetail()
        }
    }

    /**
     * 取消舊的 subscription
     */
    private fun cancelLoadSubscription() {
        // Unsubscribes but keeps the reference; observeLikeCount then sees it as unsubscribed and
        // starts a new one.
        loadSubscription?.let { origin ->
            when {
                !origin.isUnsubscribed -> origin.unsubscribe()
            }
        }
    }

    /**
     * 更新 toolbar 的透明度
     *
     * @param ratio 動畫偏移量 0 - 1
     */
    private fun updateToolbarAlpha(ratio: Float) {
        // Clamps to 0..1 and inverts; passed 1 - ratio, a ratio of 0.25 arrives as 0.75, becomes
        // 0.25 and gives alpha 63.
        val normalized: Float = 1f - min(1f, max(0f, ratio))
        val animatedAlpha: Int = (255 * normalized).toInt()

        when {
            // From Lollipop on only the toolbar's own background fades.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> binding?.toolbar?.background?.alpha = animatedAlpha

            // On KitKat every sibling of the toolbar that has a background fades, covering
            // backgrounds drawn outside the toolbar.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                val viewGroup: ViewGroup = binding?.toolbar?.parent as ViewGroup

                if (viewGroup.childCount > 0) {
                    // 遍歷所有 child views
                    for (i in viewGroup.childCount - 1 downTo 0) {
                        if (viewGroup.getChildAt(i).background != null) {
                            viewGroup.getChildAt(i).background.alpha = animatedAlpha
                        }
                    }
                }
            }

            else -> {
                binding?.toolbar?.background?.alpha = animatedAlpha
            }
        }

        // 設定第一個 TextView 的透明度
        for (n in 0..(binding?.toolbar?.childCount ?: 0) - 1) {
            // 過濾所有與 TextView 無關的 Views
            if (binding?.toolbar?.getChildAt(n) is TextView) {
                // Only the first TextView child, normally the title, fades with the background.
                binding?.toolbar?.getChildAt(n)?.alpha = normalized
                break
            }
        }

        // Only a StateListDrawable whose current state is a LayerDrawable is handled; its first
        // layer fades opposite to the toolbar, so at full toolbar alpha it is hidden.
        with(binding?.toolbar?.navigationIcon) {
            when {
                this is StateListDrawable -> when (current) {
                    is LayerDrawable -> {
                        // Switching the drawable state selects each variant in turn so both the
                        // pressed and normal layers are set, then the original state is put back.
                        val previousState: IntArray = this.state

                        // drawable actions of pressed state
                        this.state = intArrayOf(android.R.attr.state_pressed)
                        (this.current as LayerDrawable).getDrawable(0).alpha = (255 - animatedAlpha)

                        // drawable actions of normal state
                        this.state = intArrayOf(-android.R.attr.state_pressed)
                        (this.current as LayerDrawable).getDrawable(0).alpha = (255 - animatedAlpha)

                        // keep the previous state
                        this.state = previousState
                    }
                }
            }
        }

        // The loop stops after index 0, so only the first menu item's icon gets the opposite fade;
        // an empty menu skips the loop.
        for (n in 0..(binding?.toolbar?.menu?.size() ?: 0) - 1) {

            if (n > 0) {
                break
            }
            val drawable: Drawable? = binding?.toolbar?.menu?.getItem(n)?.icon

            when {
                // Its current drawable is cast to LayerDrawable in each state, unlike the
                // navigation icon branch, which checks the type first.
                drawable is StateListDrawable -> with(drawable) {
                    val previousState: IntArray = state

                    state = intArrayOf(android.R.attr.state_pressed)
                    (this.current as LayerDrawable).getDrawable(0).alpha = (255 - animatedAlpha)

                    state = intArrayOf(-android.R.attr.state_pressed)
                    (this.current as LayerDrawable).getDrawable(0).alpha = (255 - animatedAlpha)

                    state = previousState
                }
            }
        }
    }

    /**
     * 設置地圖
     */
    private fun setupMap() {
        // The map is null until the binding exists, and each later map call is a safe call.
        baiduMap = binding?.mapView?.map

        // Overlays are requested only once the map has loaded, so the bounds fitting below runs
        // against a ready map.
        baiduMap?.setOnMapLoadedCallback {
            observeMapOverlays()
        }

        // Compass and overlook gestures are off and zoom buttons hidden, leaving the route framed
        // by fitMapToRoute.
        baiduMap?.uiSettings?.setCompassEnabled(false)
        baiduMap?.uiSettings?.setOverlookingGesturesEnabled(false)

        binding?.mapView?.showZoomControls(false)

        setupMarkerClicks()
    }

    /**
     * 觀察地圖疊加層表示
     */
    private fun observeMapOverlays() {
        // Overlay data is built with the application context, so it does not hold this activity.
        viewModel.mapOverlays(applicationContext)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .subscribe({ overlays ->

                    this.startPoint = overlays.start
                    // Kept before drawing so fitMapToRoute and later sheet expansions can frame
                    // the same two points.
                    this.endPoint = overlays.end

                    // 繪製路線
                    baiduMap?.addOverlay(overlays.polyline)

                    // 繪製所有點 - add all markers on the map
                    overlays.markers.forEach {
                        baiduMap?.addOverlay(it)
                    }

                    // fit the route to the bound of the map
                    fitMapToRoute()
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * 調整路線到地圖邊緣
     */
    private fun fitMapToRoute() {
        // Returns quietly when either end is missing, as happens when the sheet expands before
        // overlays have arrived.
        val startPoint: LatLng = startPoint ?: return
        val endPoint: LatLng = endPoint ?: return

        // 重置縮放等級
        baiduMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(baiduMap?.maxZoomLevel ?: 0f))

        // The bounds use only the start and end points, so parts of the route outside them may
        // fall off screen.
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()

        builder.include(startPoint)
        builder.include(endPoint)

        // Zooming to the maximum first and then applying the bounds sets the final zoom from the
        // bounds alone.
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    /**
     * 設定點的監聽器
     */
    private fun setupMarkerClicks() {
        // A marker without an extra-info bundle returns false, leaving the click to the map's
        // default handling.
        baiduMap?.setOnMarkerClickListener(BaiduMap.OnMarkerClickListener { marker ->
            // getting the extra information
            val spotInfo: Bundle = marker?.extraInfo ?: return@OnMarkerClickListener false

            val title: String? = spotInfo.getString(RoutebookViewModel.markerTitleKey)
            val spotKind: Int = spotInfo.getInt(RoutebookViewModel.markerTypeKey)

            // Start and end pins lift the info window by the full start icon height, other spots
            // by half the green icon height; a 60 px start icon gives -60, a 60 px green icon
            // gives -30.
            val yOffset: Int = when (spotKind) {
                RoutebookViewModel.markerTypeStart, RoutebookViewModel.markerTypeEnd -> -BitmapDescriptorFactory.fromResource(
                        R.drawable.icon_mappoint_start).bitmap.height

                else -> -(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_green).bitmap.height / 2)
            }

            with(DataBindingUtil.inflate<MapInfoWindowBinding>(LayoutInflater.from(this), R.layout.map_info_window, null, false)) {
                mapInfoWindowText.text = title

                // The inflated layout is turned into a bitmap, so the window shows a static image
                // of the title and has no click listener.
                val contentWindow: InfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(root), marker.position, yOffset, null)

                baiduMap?.showInfoWindow(contentWindow)
            }

            // 已成功處理，不需進一步處理。
            true
        })
    }

    /**
     * 顯示/隱藏進度跳出式視窗。
     *
     * @param visible 是否顯示進度跳出式視窗。
     */
    private fun setProgressVisible(visible: Boolean) {
        // Once the activity is finishing, the dialog is no longer shown.
        if (visible && isFinishing) {
            // While the activity is finishing a request to show is ignored, but a request to hide
            // still runs.
            return
        }

        // Checking isShowing makes repeated show or hide calls have no further effect.
        if (visible) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * The map view's own onPause is forwarded after the activity's.
     */
    override fun onPause() {
        super.onPause()

        // map view
        binding?.mapView?.onPause()

        // adapter
        adapter.c(binding?.contentList)
    }

    /**
     * The map view is resumed to match onPause.
     */
    override fun onResume() {
        super.onResume()

        // map view
        binding?.mapView?.onResume()

        // adapter
        adapter.c(binding?.contentList)
    }

    /**
     * Cancels in order: the composite, the like count observation, then the pending reload, before
     * releasing the view model and the share API.
     */
    override fun onDestroy() {
        super.onDestroy()

        // map view
        binding?.mapView?.onDestroy()

        // subscriptions
        subscriptions.run {
            // The composite is unsubscribed only when it holds subscriptions and is still active.
            if (hasSubscriptions() && !isUnsubscribed) {
                unsubscribe()
            }
        }

        loadSubscription?.let { origin ->
            when {
                !origin.isUnsubscribed -> origin.unsubscribe()
            }
        }

        // The reload subscription is not in the composite, so it is cancelled separately here.
        pendingSubscription?.let {
            when {
                !it.isUnsubscribed -> it.unsubscribe()
            }
        }

        // Clear after unsubscribe removes any subscriptions still held by the composite.
        subscriptions.clear()

        // view models
        viewModel.release()

        // share
        UMShareAPI.get(this).release()

        // events
        EventBus.getDefault().unregister(this)
    }

    /**
     * The map keeps its own state in the same bundle as the activity.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        // map
        binding?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * The share SDK receives results from the platform apps it launched to finish a share.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // share
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // region eventbus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRoutebookContentEvent(event: RoutebookContentEvent) {
        // view model
        viewModel.updateRoutebook(event.routebook())
        // Subscribed on the main thread with sticky set, so an event posted before this screen
        // registered is still delivered and passes its route book to the view model.
        event.consume()
    }
    // endregion eventbus
}

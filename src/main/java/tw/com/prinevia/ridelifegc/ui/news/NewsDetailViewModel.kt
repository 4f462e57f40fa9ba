/*
 * Backs the detail screen of a ride news post. On creation it loads the ride summary, ride record,
 * post images and likes in one zipped request, then builds map parameters and chart data from the
 * ride's cycling data on io threads. Results are written into private MutableLiveData fields and
 * exposed as read-only LiveData; one-shot UI requests are wrapped in Event. User actions (image
 * upload, like, comment, local edit) call the repositories and write the refreshed values back
 * into the same LiveData. Comments are paged separately by post id. Two Timers report snapshot
 * timeouts and are cancelled in onCleared.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.github.mikephil.charting.data.LineData
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.chart.LineDataBuilder
import tw.com.prinevia.ridelifegc.imageupload.ImageBuilder
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary
import tw.com.prinevia.ridelifegc.model.cycling.CyclingData
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord
import tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.honor.Honor
import tw.com.prinevia.ridelifegc.model.integral.IntegralRepository
import tw.com.prinevia.ridelifegc.model.news.Comment
import tw.com.prinevia.ridelifegc.model.news.Image
import tw.com.prinevia.ridelifegc.model.news.Like
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.news.NewsEdit
import tw.com.prinevia.ridelifegc.model.news.NewsLike
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.ui.cycling.BaiduMapParametersConverter
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl

/**
 * Implements NewsEditView, so commentText, isLike, shouldProceed and sendLike serve the comment
 * and like controls. disposables, errorHandler, booleanEvents (the loading flag) and the toast
 * event streams are inherited, not declared here.
 */
class NewsDetailViewModel(
    application: Application,
    private val newsDetail: NewsDetail,
    settingRepository: SettingRepository,
    private val recordRepository: RecordRepository,
    private val newsRepository: NewsRepository,
    private val imageRepository: ImageRepository,
    private val integralRepository: IntegralRepository,
    private val baiduMapParametersFactory: BaiduMapParametersConverter<CyclingData>,
    private val lineDataFactory: LineDataBuilder,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference), NewsEditView {

    private val summary = MutableLiveData<BikingSummary>()
    private val record = MutableLiveData<CyclingRelatedRecord>()
    /**
     * Transformations.map only computes while displayRecordLiveData has an active observer, so
     * displayRecord.value stays null otherwise; requestDisplayRecord depends on this.
     */
    private val displayRecord: LiveData<DisplayRecord> =
        Transformations.map(record) { DisplayRecord(it.record) }
    private val images = MutableLiveData<List<Image>>()
    private val likes = MutableLiveData<List<Like.LikeListEntity>>()
    private val postIdEvent = MutableLiveData<Event<String>>()
    private val displayRecordEvent = MutableLiveData<Event<DisplayRecord>>()
    private val reportEvent = MutableLiveData<Event<Pair<String, String>>>()
    private val editEvent = MutableLiveData<Event<NewsEdit>>()
    private val mapImageEvent = MutableLiveData<Event<ImageBuilder>>()
    private val saveEnabled = MutableLiveData<Boolean>()
    private val commentEnabled = MutableLiveData<Boolean>()
    private val pickImageEvent = MutableLiveData<Event<Unit>>()
    private val mapState = MutableLiveData<BaiduMapParametersConverter.BaiduMapParameters>()
    private val chartData = MutableLiveData<Pair<ChartValueControl, LineData>>()
    override val commentText: MutableLiveData<String> = MutableLiveData()
    private val likeState = MutableLiveData<Boolean>()
    private val showMoreEvent = MutableLiveData<Event<Unit>>()
    private val deleteEvent = MutableLiveData<Event<Unit>>()
    private val honorsEvent = MutableLiveData<Event<ArrayList<Honor>>>()
    private val imagePreviewEvent = MutableLiveData<Event<Pair<ArrayList<Image>, Int>>>()
    private val sendCommentEvent = MutableLiveData<Event<Unit>>()
    private val powerPromptEvent = MutableLiveData<Event<Unit>>()
    private val reloadEvent = MutableLiveData<Event<Unit>>()
    private val mapStatusEvent = MutableLiveData<Event<ProcessState>>()
    private val snapshotStatusEvent = MutableLiveData<Event<ProcessState>>()

    private val comments: LiveData<PagedList<Comment.CommentEntity>>
    /**
     * One timer per DisplayMode. Each PROCESS status for a mode replaces and cancels that mode's
     * previous timer.
     */
    private var fullSnapshotTimer: Timer? = null
    private var simpleSnapshotTimer: Timer? = null

    val deleteLiveData: LiveData<Event<Unit>> = deleteEvent
    override val isLike: LiveData<Boolean>
        get() = likeState
    /**
     * A loaded record whose sportType byte is 3 selects the trainer layout. Any other value, or no
     * record yet, selects the full map layout.
     */
    val mapLayoutId: Int
        get() = if (record.value?.record?.sportType == 3.toByte()) {
            R.id.biking_news_trainer
        } else {
            R.id.biking_news_map_full
        }
    val mapStateLiveData: LiveData<BaiduMapParametersConverter.BaiduMapParameters> = mapState
    val summaryLiveData: LiveData<BikingSummary> = summary
    val chartDataLiveData: LiveData<Pair<ChartValueControl, LineData>> = chartData
    val saveEnabledLiveData: LiveData<Boolean> = saveEnabled
    val sendCommentEventLiveData: LiveData<Event<Unit>> = sendCommentEvent
    val commentEnabledLiveData: LiveData<Boolean> = commentEnabled
    val commentsLiveData: LiveData<PagedList<Comment.CommentEntity>>
        get() = comments
    val reloadLiveData: LiveData<Event<Unit>> = reloadEvent
    val displayRecordLiveData: LiveData<DisplayRecord> = displayRecord
    val mapStatusLiveData: LiveData<Event<ProcessState>> = mapStatusEvent
    val imagesLiveData: LiveData<List<Image>> = images
    val likesLiveData: LiveData<List<Like.LikeListEntity>> = likes
    val reportLiveData: LiveData<Event<Pair<String, String>>> = reportEvent
    val honorsLiveData: LiveData<Event<ArrayList<Honor>>> = honorsEvent
    val imagePreviewLiveData: LiveData<Event<Pair<ArrayList<Image>, Int>>> = imagePreviewEvent
    val postIdLiveData: LiveData<Event<String>> = postIdEvent
    val editLiveData: LiveData<Event<NewsEdit>> = editEvent
    val displayRecordEventLiveData: LiveData<Event<DisplayRecord>> = displayRecordEvent
    val recordStateLiveData: LiveData<CyclingRelatedRecord> = record
    val mapImageLiveData: LiveData<Event<ImageBuilder>> = mapImageEvent
    val pickImageLiveData: LiveData<Event<Unit>> = pickImageEvent
    val showMoreLiveData: LiveData<Event<Unit>> = showMoreEvent
    val powerPromptLiveData: LiveData<Event<Unit>> = powerPromptEvent
    val snapshotStatusLiveData: LiveData<Event<ProcessState>> = snapshotStatusEvent

    init {
        // Loading starts before comments is assigned; loadDetail never reads comments, so this
        // order is allowed.
        loadDetail()

        val dataSourceFactory = CommentDataSourceFactory(
            newsRepository,
            disposables,
            errorHandler,
            newsDetail.postId
        )
        // Pages hold 15 comments, and the next page is requested once the list is scrolled to
        // within 3 items of the end of what is loaded.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(15)
            .setPrefetchDistance(3)
            .build()
        comments = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        // The power prompt fires only when the post flags an abnormal track and the user's setting
        // enables the prompt.
        if (newsDetail.isPromptAbnormalTrack && settingRepository.getSetting().isPromptPowerProtection) {
            powerPromptEvent.value = Event(Unit)
        }
    }

    fun isImpeachmentUnappealed(): Boolean {
        // Returns false if the summary, its impeachment or the status is still null.
        return summary.value?.impeachment?.status?.get() == "unappealed"
    }

    fun buildNewsLike(): NewsLike {
        // Before loadDetail finishes, this falls back to a count of 0 and a not-liked state.
        return NewsLike(
            likes.value?.size ?: 0,
            likeState.value ?: false,
            newsDetail.postId
        )
    }

    private fun loadDetail() {
        // Set synchronously on the calling thread; doFinally clears it on success, error or
        // disposal.
        booleanEvents.value = Event(true)
        // zip waits for one item from each of the four sources before calling the combiner. If any
        // source errors, the whole chain goes to errorHandler and none of the values are posted.
        disposables.add(
            io.reactivex.Observable.zip(
                recordRepository.getBikingSummary(newsDetail.bikingId),
                recordRepository.getCyclingRecordObservable(newsDetail.bikingId),
                newsRepository.getImages(newsDetail.postId),
                newsRepository.getLikes(newsDetail.postId),
                { summary: BikingSummary, pair: Pair<CyclingRelatedRecord, CyclingData?>, images: List<Image>, likes: List<Like.LikeListEntity> ->
                    this.summary.postValue(summary)
                    // postValue is required because the combiner runs on the io scheduler chosen
                    // below.
                    this.record.postValue(pair.first)
                    this.images.postValue(images)
                    this.likes.postValue(likes)
                    this.likeState.postValue(summary.post.isLike.get())
                    // Map and chart work starts only after all four sources returned. Null
                    // CyclingData skips both, leaving mapState and chartData unset.
                    loadMapParameters(pair.second)
                    loadChartData(pair.second)
                }
            )
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        // Fires after the combiner has posted all values, so observers can refresh
                        // from a complete set.
                        reloadEvent.postValue(Event(Unit))
                    },
                    errorHandler
                )
        )
    }

    /**
     * The ChartValueControl travels with its LineData in one Pair, so the view gets the control
     * that produced the chart.
     */
    private fun loadChartData(data: CyclingData?) {
        data?.let { cyclingData ->
            val valueControl = ChartValueControl(cyclingData)
            val observable = valueControl.loadChartData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            disposables.add(
                observable.subscribe(
                    { snapshot ->
                        val newData = lineDataFactory.build(snapshot)
                        chartData.postValue(Pair(valueControl, newData))
                    },
                    timber.log.Timber::e
                )
            )
        }
    }

    private fun loadMapParameters(data: CyclingData?) {
        data?.let {
            // fromAction defers the conversion until subscription, so toParameters runs on the io
            // thread, not on the caller's.
            val parametersObservable = io.reactivex.Completable.fromAction {
                mapState.postValue(baiduMapParametersFactory.toParameters(data))
            }

            disposables.add(
                parametersObservable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(
                        {},
                        timber.log.Timber::e
                    )
            )
        }
    }

    /**
     * Nothing happens while images is still null (not loaded). With 9 or more images an error
     * toast is raised; with 8 or fewer the picker event fires.
     */
    fun requestAddImage() {
        images.value?.let { list ->
            if (list.size >= 9) {
                errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.error_image_more_than_nine)))
            } else {
                pickImageEvent.value = Event(Unit)
            }
        }
    }

    fun requestReport() {
        // With no impeachment the reason is an empty string, and the report still fires with the
        // biking id.
        val reason = summary.value?.impeachment?.reason ?: ""
        reportEvent.value = Event(Pair(newsDetail.bikingId, reason))
    }

    fun requestDelete() {
        deleteEvent.value = Event(Unit)
    }

    fun requestHonors() {
        val medals = summary.value?.medals
        // Null or empty medals emit nothing, so the honors screen never opens empty.
        if (medals.isNullOrEmpty()) {
            return
        }
        honorsEvent.value = Event(medals)
    }

    fun requestPostId() {
        postIdEvent.value = Event(newsDetail.postId)
    }

    fun requestMoreOptions() {
        // The menu event fires only when the post permits extra options; otherwise the call is
        // ignored.
        if (newsDetail.showMoreOptions) {
            showMoreEvent.value = Event(Unit)
        }
    }

    /**
     * The images are copied into a new ArrayList, so the edit screen gets its own list. A missing
     * summary gives an empty title and a private post.
     */
    fun prepareEdit() {
        val summary = summary.value
        val newsEdit = NewsEdit(
            newsDetail.postId,
            summary?.title ?: "",
            summary?.post?.isOpen ?: false,
            ArrayList(images.value.orEmpty())
        )
        editEvent.value = Event(newsEdit)
    }

    /**
     * The claim result is ignored; only failures reach errorHandler.
     */
    fun redeemIntegral() {
        disposables.add(
            integralRepository.claimPostShare(newsDetail.postId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({}, errorHandler)
        )
    }

    fun requestDisplayRecord() {
        // Emits nothing if the record has not loaded or displayRecord has no observer.
        displayRecord.value?.let {
            displayRecordEvent.value = Event(it)
        }
    }

    fun postMapStatus(status: ProcessState) {
        mapStatusEvent.value = Event(status)
    }

    fun postSnapshotStatus(status: ProcessState) {
        snapshotStatusEvent.value = Event(status)
    }

    /**
     * PNG encoding runs on the io thread. The bitmap is recycled in doFinally, so the caller must
     * not use it after this call. doFinally also clears the loading flag, which this method never
     * sets.
     */
    fun uploadBitmap(image: Bitmap) {
        val callable = Callable {
            mapImageEvent.postValue(Event(bitmapToImageUpload(image)))
        }
        val observable = io.reactivex.Single.fromCallable(callable)
        disposables.add(
            observable
                .doFinally {
                    image.recycle()
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({}, errorHandler)
        )
    }

    fun setLoading(isLoading: Boolean) {
        booleanEvents.value = Event(isLoading)
    }

    /**
     * Only in-memory state changes here; no repository is called. If the summary has not loaded or
     * clone() does not return a BikingSummary, nothing is updated. Assigning the copy gives
     * observers a new object.
     */
    fun saveNewsEdit(newsEdit: NewsEdit) {
        (summary.value?.clone() as? BikingSummary)?.let { summary ->
            summary.post.title = newsEdit.title
            summary.post.isOpen = newsEdit.isPublic
            this.summary.value = summary
            images.value = newsEdit.images
        }
    }

    /**
     * Any status other than PROCESS cancels the timer for that mode and returns. With the
     * defaults, a PROCESS status schedules the timeout after 30 - 3 = 27 seconds (27,000 ms). A
     * SIMPLE timeout is reported on snapshotStatusEvent, a FULL timeout on mapStatusEvent.
     */
    fun scheduleSnapshotTimeout(type: DisplayMode, status: ProcessState, timeout: Long = 30, stickTime: Long = 3) {
        if (status !== ProcessState.PROCESS) {
            when (type) {
                DisplayMode.SIMPLE -> simpleSnapshotTimer?.cancel()
                DisplayMode.FULL -> fullSnapshotTimer?.cancel()
                else -> { /* no op */ }
            }
            return
        }

        when (type) {
            DisplayMode.SIMPLE -> simpleSnapshotTimer = Timer().also {
                // Inside also the field still holds the previous timer, because the assignment
                // happens only after also returns. So this cancels the old timer, not the new one.
                simpleSnapshotTimer?.cancel()
                it.schedule(
                    object : TimerTask() {
                        override fun run() {
                            timber.log.Timber.i("snapshot: timeout/simple")
                            snapshotStatusEvent.postValue(Event(ProcessState.TIMEOUT))
                        }
                    },
                    TimeUnit.SECONDS.toMillis(timeout - stickTime)
                )
            }
            DisplayMode.FULL -> fullSnapshotTimer = Timer().also {
                fullSnapshotTimer?.cancel()
                it.schedule(
                    object : TimerTask() {
                        override fun run() {
                            timber.log.Timber.i("snapshot: timeout/full")
                            mapStatusEvent.postValue(Event(ProcessState.TIMEOUT))
                        }
                    },
                    TimeUnit.SECONDS.toMillis(timeout - stickTime)
                )
            }
            else -> { /* no op */ }
        }
    }

    /**
     * Cancelling both timers stops pending timeout tasks from posting events after the model is
     * cleared.
     */
    override fun onCleared() {
        simpleSnapshotTimer?.cancel()
        fullSnapshotTimer?.cancel()
        super.onCleared()
    }

    fun previewImage(image: Image) {
        val images = this.images.value ?: return
        // indexOf gives -1 when the image is not in the current list; it is passed on unchanged.
        imagePreviewEvent.value = Event(Pair(ArrayList(images), images.indexOf(image)))
    }

    /**
     * After the upload, the full image list is fetched again rather than appending locally, so the
     * UI shows the server's order and content.
     */
    fun uploadImage(uri: Uri) {
        booleanEvents.value = Event(true)
        disposables.add(
            imageRepository.uploadImage(uri, "posts", newsDetail.postId)
                .doFinally {
                    booleanEvents.postValue(Event(false))
                }
                .flatMap {
                    newsRepository.getImages(newsDetail.postId)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        images.postValue(it)
                        successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_upload_image)))
                    },
                    errorHandler
                )
        )
    }

    private fun bitmapToImageUpload(bitmap: Bitmap): ImageBuilder {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, and Android ignores the quality argument for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        return ImageBuilder(getApplication(), bytes)
    }

    fun buildShareUrl(): String {
        // A missing user id is concatenated as the text null.
        val bikingId = newsDetail.bikingId
        val userid = summary.value?.user?.id
        // The nickname, the bike name and the picture address are URL-encoded. For example, nickname "A B" becomes
        // "A+B", giving "?cid=42&uid=7&uname=A+B&car_name=...". A null nickname or bike name
        // encodes as an empty value.
        val nick_name = URLEncoder.encode(summary.value?.user?.nickname ?: "", "UTF-8")
        val car_name =
            URLEncoder.encode(summary.value?.bike?.name ?: "", "UTF-8")
        val head_img = summary.value?.user?.picture?.let { URLEncoder.encode(it, "UTF-8") }
        // The head_img parameter is left out entirely when the user has no picture.
        return if (head_img != null) {
            "?cid=" + bikingId + "&uid=" + userid +
                    "&uname=" + nick_name + "&car_name=" + car_name + "&head_img=" + head_img
        } else {
            "?cid=" + bikingId + "&uid=" + userid +
                    "&uname=" + nick_name + "&car_name=" + car_name
        }
    }

    /**
     * NewsEditView
     */
    override fun shouldProceed(source: Boolean) = if (source) {
        // The send-comment event fires on every true call, even when no comment is sent. The
        // method returns true whenever source is true, and false otherwise.
        sendCommentEvent.value = Event(Unit)
        commentText.value?.let {
            // Null or empty text sends nothing. Whitespace-only text is still sent.
            if (it.isNotEmpty()) {
                booleanEvents.value = Event(true)
                disposables.add(
                    newsRepository.sendComment(newsDetail.postId, it)
                        .doFinally {
                            booleanEvents.postValue(Event(false))
                        }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(
                            {
                                // The input is cleared only after the server accepts the comment,
                                // so a failure keeps the typed text.
                                commentText.postValue("")
                                successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_send_comment)))
                                // Reload the comment list so the new comment shows up
                                (comments.value?.dataSource as? CommentPagingDataSource)?.invalidate()
                            },
                            errorHandler
                        )
                )
            }
        }
        true
    } else {
        false
    }

    override fun sendLike() {
        booleanEvents.value = Event(true)
        // sendLike returns the new like state, which is posted before the like list is fetched
        // again. As in uploadImage, doFinally covers only the first request.
        val observable = newsRepository.sendLike(newsDetail.postId)
            .doFinally {
                booleanEvents.postValue(Event(false))
            }
            .flatMapObservable {
                // likeState takes the server's answer rather than flipping the local value, so it
                // cannot drift from the server after repeated taps.
                likeState.postValue(it)
                newsRepository.getLikes(newsDetail.postId)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

        disposables.add(
            observable.subscribe(
                likes::postValue,
                errorHandler
            )
        )
    }
}

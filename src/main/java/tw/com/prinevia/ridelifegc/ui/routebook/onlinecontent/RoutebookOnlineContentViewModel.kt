/*
 * Drives a routebook detail screen. It holds one Routebook, exposes its fields as data-binding
 * values and formatted strings, and runs bookmark, like, download, comment and reward calls
 * through the repositories on the io scheduler, with results delivered on the Android main thread.
 * Most calls key off routebookId, which is read from the routebook property, so that property has
 * to be set first. Comments and likes are cached here: loadComments fills the comment list, and
 * the refresh and load-more calls then extend it at the front or back while the routebook's count
 * fields are adjusted to match. buildRouteMapData turns the routebook track into Baidu map
 * markers, a polyline and a padded bounding box.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.BR
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.integral.IntegralService
import tw.com.prinevia.ridelifegc.model.map.OldMapData
import tw.com.prinevia.ridelifegc.model.routebook.Comment
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity
import tw.com.prinevia.ridelifegc.ui.news.NewsEditView
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

open class RoutebookOnlineContentViewModel : BaseObservable(), KoinComponent, NewsEditView {

  /**
   * Message events are filled only by shouldProceed, which puts the current errorText value into
   * them.
   */
  private val messageEvent = MutableLiveData<Event<String?>>()
  /**
   * Fired by sendLike, so observers can react once per event.
   */
  private val completionEvent = MutableLiveData<Event<Unit>>()
  protected val routebookRepository = RoutebookRepository()
  /**
   * Filled by loadLikes with at most five maps keyed "imageId" and "gender"; getLikeAt and
   * getLikesCount read it.
   */
  private var likes: List<Map<String, String?>> = ArrayList()

  /**
   * Stays null until loadComments or refreshCommentsWithRetry assigns a list. While it is null,
   * addAll calls on it are skipped and the comment getters return null, empty strings or zero.
   */
  private var comments: MutableList<Comment>? = null

  /**
   * True while loadMoreComments has a request in flight; hasVisibleComments reports false during
   * that time.
   */
  private var loadingMore = false

  /**
   * Formats comment times in the device's default time zone.
   */
  private var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

  private val integralRepository = IntegralService()

  val loading = ObservableBoolean(false)
  val showMore = ObservableBoolean(false)

  var routebook: Routebook? = null
    set(value) {
      // Copies the new routebook's liked flag into likedData before storing the routebook, so
      // isLike observers follow it; a null routebook sets null. This uses setValue, so the
      // property must be assigned on the main thread.
      likedData.value = value?.isLiked?.get()
      field = value
    }

  private val imageRepository: ImageRepository by inject()

  private val sharedPreferences: AppPreferences by inject()

  private val errorText = MutableLiveData<String>()

  /**
   * Backed by errorText, which is the same text shouldProceed forwards as a message.
   */
  override val commentText: MutableLiveData<String> get() = errorText

  /**
   * Liked state behind isLike, written by the routebook setter and by toggleLike.
   */
  private val likedData = MutableLiveData<Boolean>()

  @get:Bindable
  var expanded: Boolean = false
    private set

  val message: LiveData<Event<String?>>
    get() = messageEvent

  val completion: LiveData<Event<Unit>>
    get() = completionEvent

  override fun sendLike() {
    completionEvent.value = Event(Unit)
  }

  override fun shouldProceed(isSuccess: Boolean): Boolean {
    // On success, forwards the current commentText value as a message event and returns true; on
    // failure, returns false without emitting anything.
    return if (isSuccess) {
      messageEvent.value = Event(errorText.value)
      true
    } else {
      false
    }
  }

  fun toggleExpanded() {
    expanded = !expanded
    notifyPropertyChanged(BR.expanded)
  }

  /**
   * Uses routebookId, so with no routebook set the repository is called with null.
   */
  fun deleteRoutebook(): Observable<Unit> =
      routebookRepository.deleteRoutebook(routebookId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

  fun sendComment(comment: String?): Observable<Boolean> =
      routebookRepository.sendComment(routebookId, comment)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

  /**
   * Takes its id as a parameter instead of reading routebookId.
   */
  fun obtainIntegral(routebookId: String?): Observable<Unit> =
      integralRepository.claimRouteBookIntegral(routebookId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

  fun onBookmarkClicked(view: View) {
    // Acts only when the view belongs to an Activity; otherwise the click does nothing.
    if (view.context is Activity) {
      val dialog = DialogUtils.createSpinnerDialog(view.context, null, "")

      // The state is read before the request, so the toast text matches the chosen action: a
      // bookmarked routebook is removed, any other is added.
      val isBookmarked = this.routebook?.isBookmarked
      val userId = this.routebook?.userId

      var message: String? = null

      val observable: Observable<Boolean> = when {
        // With no routebook there is no flag. The error still passes through the dialog show and
        // the doFinally dismiss, and ends in the error handler with only a stack trace.
        isBookmarked == null -> Observable.error(IllegalArgumentException(""))
        isBookmarked.get() -> {
          message = view.context.getString(R.string.routebookCancelBookmarkSuccess)
          routebookRepository.removeBookmark(routebookId, userId)
        }
        else -> {
          message = view.context.getString(R.string.routebookSendBookmarkSuccess)
          routebookRepository.addBookmark(routebookId, userId)
        }
      }

      dialog.show()

      observable
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally { dialog.dismiss() }
          .subscribe({
            // The emitted value is the new bookmark state. For example, a count of "7" becomes "8"
            // when it is true and "6" when it is false; a missing count becomes 0.
            val newCount = when {
              it -> routebook?.bookmarkCount?.get()?.toInt()?.plus(1) ?: 0
              else -> routebook?.bookmarkCount?.get()?.toInt()?.minus(1) ?: 0
            }

            routebook?.isBookmarked?.set(it)
            routebook?.bookmarkCount?.set(newCount.toString())

            ToastHelper.makeText(view.context, message).show()
          }, {
            it.printStackTrace()
            // Only BookmarkException gets a toast; its flag picks between the deny-bookmark and
            // deny-cancel texts.
            if (it is RoutebookRepository.BookmarkException) {
              val deniedMessage = if (it.flag) {
                view.context.getString(R.string.routebookMakingDenyBookmark)
              } else {
                view.context.getString(R.string.routebookMakingDenyCancelBookmark)
              }
              ToastHelper.makeText(view.context, deniedMessage).show()
            }
          })
    }
  }

  fun downloadRoutebook(context: Context) {
    val current = routebook
    // Skips when no routebook is set or it is already marked downloaded, so taps after a
    // successful save do not save again.
    if (current != null && !downloadedState.get()) {
      val dialog = DialogUtils.createSpinnerDialog(context, null, "")
      dialog.show()
      routebookRepository.saveToLocal(current, context)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            dialog.dismiss()
            // Setting isDownloaded also updates downloadedState, which returns this same
            // observable.
            routebook?.isDownloaded?.set(true)
            updateDownloadCount(context)
          }, {
            dialog.dismiss()
            it.printStackTrace()
            ToastHelper.makeText(context, context.getString(R.string.routebookDownloadFail)).show()
          })
    }
  }

  fun onStartBikingClicked(context: Context) {
    // A downloaded routebook goes straight to the start confirmation. Otherwise the user is asked
    // to download first, and the ride starts right after a successful save without a second
    // prompt.
    if (context is Activity && downloadedState.get()) {
      confirmStartBiking(context, routebookId)
    } else {
      DialogUtils.showCancelableConfirmDialog(context, null, context.getString(R.string.routebookDownloadAndStartBiking), context.getString(R.string.dialogDetermine), context.getString(R.string.dialogCancel), DialogInterface.OnClickListener { _, _ ->
        val current = routebook
        // Checked again at click time; if the routebook is missing or already downloaded, the
        // positive button does nothing.
        if (current != null && !downloadedState.get()) {
          val dialog = DialogUtils.createSpinnerDialog(context, null, "")
          dialog.show()
          routebookRepository.saveToLocal(current, context)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                dialog.dismiss()
                routebook?.isDownloaded?.set(true)
                startCyclingService(context, routebook?.id!!)
                // Runs after the ride is launched, so the server download count refreshes in the
                // background.
                updateDownloadCount(context)
              }, {
                dialog.dismiss()
                it.printStackTrace()
                ToastHelper.makeText(context, context.getString(R.string.routebookDownloadFail)).show()
              })
        }
      }, null, true).show()
    }
  }

  fun confirmStartBiking(context: Context, id: String?) {
    // Needs an Activity to show the dialog and a non-null id; otherwise nothing happens.
    if (context is Activity && id != null) {
      context.alert {
        setMessage(R.string.routebookStartBiking)
        setPositiveButton(R.string.dialog_ok) { _, _ ->
          startCyclingService(context, id)
        }
        setNegativeButton(R.string.dialog_no, null)
      }
    }
  }

  // Refreshes the download count shown once the routebook was saved locally.
  private fun updateDownloadCount(context: Context) {
    if (context is Activity) {
      // The result is not moved back to the main thread, so downloadCount is set from the io
      // scheduler.
      routebookRepository.addDownloadCount(routebookId)
          .lift(BaseApiModel.forActivity(context))
          .subscribeOn(Schedulers.io())
          .subscribe({ count ->
            routebook?.downloadCount?.set(count.toString())
          }, Throwable::printStackTrace)
    }
  }

  private fun startCyclingService(context: Context, routeBookId: String) {
    // If a cycling record id is already stored, the service is started plainly with only the
    // routebook id. Otherwise it is started as a foreground service with 2 and the id.
    // CyclingActivity is then opened with 2 in both cases.
    if (sharedPreferences.hasCyclingRecordId()) {
      context.startService(CyclingService.createIntent(context, routebookId = routeBookId))
    } else {
      ContextCompat.startForegroundService(context, CyclingService.createIntent(context,
          2, routeBookId))
    }
    context.startActivity(CyclingActivity.createIntent(context, 2))
  }

  fun openLikeList(view: View) {
    val context = view.context
    // Passes the current like count to the list screen along with the id.
    context.startActivity(RoutebookOnlineContentLikeActivity.createIntent(context, routebookId, likeCountValue))
  }

  fun toggleLike(): Observable<Boolean> =
      (if (!likedState.get()) {
        routebookRepository.likeRoutebook(routebookId)
      } else {
        routebookRepository.cancelLike(routebookId)
      })
          .subscribeOn(Schedulers.io())
          .doOnNext { r ->
            routebook?.let { book ->
              val plus = if (r) 1 else -1

              book.isLiked.set(r)
              val number = book.likeCount.get()
              if (number != null) {
                book.likeCount.set((number.toInt() + plus).toString())
              }
            }

            // Uses postValue because this callback runs on the io thread.
            likedData.postValue(r)
          }
          .observeOn(AndroidSchedulers.mainThread())

  fun refreshComments(): Observable<Int> {
    // The newest cached comment is the anchor; with no cached comments the repository gets null.
    val firstId = comments?.firstOrNull()?.id
    return routebookRepository.refreshComments(routebookId, firstId)
        .map {
          // New comments are prepended so the newest stay first. The count grows even when the
          // list is null and the addAll is skipped.
          if (it.size > 0) {
            comments?.addAll(0, it)
            addToCommentCount(it.size)
          }
          it.size
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun loadComments(): Observable<Int> {
    return routebookRepository.getComments(routebookId)
        .map { list ->
          comments = list
          // Replaces the whole cache. updateCommentCount only raises the stored count, so a
          // shorter first page never lowers it.
          updateCommentCount(list.size)
          // Emits the page size plus 3; for example, 10 comments emit 13.
          list.size + 3
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun loadLikes(): Observable<Boolean> {
    // loading stays true until doFinally runs after the result, an error or disposal.
    loading.set(true)
    // Keeps only the first five likers, each reduced to a picture id and a gender.
    return routebookRepository.getLikes(routebookId)
        .flatMap { likes -> Observable.fromIterable(likes) }
        .take(5L)
        .collect<MutableList<Map<String, String?>>>({ ArrayList() }, { list, like ->
          list.add(mutableMapOf("imageId" to like.userPicture, "gender" to like.userGender))
        })
        .map { list ->
          likes = list
          true
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { loading.set(false) }
        .toObservable()
  }

  fun loadMoreComments(): Observable<Pair<Int?, Int>> {
    // Paging anchors on the oldest cached comment. Without one, because nothing is loaded or the
    // list is empty, an error Observable is returned and no request is made.
    val lastId = comments?.lastOrNull()?.id
    if (lastId != null) {
      // Set before subscribing; doFinally clears it on completion, error or disposal.
      loadingMore = true
      // Emits the list size before appending and the page size, which are the start and length of
      // the appended range. For example, 20 cached and 10 fetched gives (20, 10) and leaves 30.
      return routebookRepository.getComments(routebookId, lastId)
          .map { list ->
            val pair = Pair(comments?.size, list.size)
            comments?.addAll(list)
            pair
          }
          .doFinally { loadingMore = false }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }
    return Observable.error(IllegalArgumentException("no more comment"))
  }

  fun refreshCommentsWithRetry(): Observable<Int> {
    // The create block runs on every subscription, so each repeat or retry re-reads the newest
    // comment id. The empty string stands for no anchor.
    return Observable.create<String> {
      val firstId = comments?.firstOrNull()?.id
      // A non-empty cache whose first comment has no id raises an error, and retryWhen then tries
      // again after the delay instead of requesting without an anchor.
      if ((comments?.size ?: 0) > 0 && (firstId == null || firstId.isEmpty())) {
        it.onError(NullPointerException("comment firstId is null"))
      } else {
        it.onNext(firstId ?: "")
        it.onComplete()
      }
    }
        .flatMap {
          // An empty anchor becomes null for the repository. After each fetch completes,
          // repeatWhen resubscribes after the random delay, and retryWhen does the same after
          // errors, so this keeps polling until disposed.
          routebookRepository.refreshComments(routebookId, if (it.isEmpty()) null else it)
        }
        .repeatWhen(::repeatTimer)
        .retryWhen(::repeatTimer)
        .flatMap {
          if (comments == null) {
            // Not loaded yet: the first page fetched above becomes the list.
            comments = it.toMutableList()
            updateCommentCount(it.size)
          } else if (it.size > 0) {
            comments?.addAll(0, it)
            addToCommentCount(it.size)
          }
          // Emits every poll's size, including zero.
          Observable.just(it.size)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  // Waits a random 5 to 10 seconds before the next repeat or retry.
  private fun repeatTimer(observable: Observable<*>): Observable<*> =
      observable.delay {
        // interval emits its first tick after one full period, and that is when delay releases the
        // notification. A new clock-seeded Random is created on every call.
        Observable.interval((Random(System.currentTimeMillis()).nextInt(6) + 5).toLong(), TimeUnit.SECONDS)
      }

  // Only grows the stored comment count when more comments were loaded than it holds.
  private fun updateCommentCount(count: Int) {
    try {
      // A non-numeric count is caught below and leaves the stored value unchanged.
      val current = routebook?.commentCount?.get()?.toInt()
      if (current != null && count > current) {
        routebook?.commentCount?.set(count.toString())
      }
    } catch (e: NumberFormatException) {
      e.printStackTrace()
    }
  }

  private fun addToCommentCount(count: Int) {
    // Adds to the stored count; for example, "12" plus 3 becomes "15". A null count is left alone.
    val number = routebook?.commentCount?.get()?.toInt()?.plus(count)
    if (number != null) {
      routebook?.commentCount?.set(number.toString())
    }
  }

  fun hasComments() = comments?.isNotEmpty() ?: false

  /**
   * False while a load-more request is running, even when comments are cached.
   */
  fun hasVisibleComments() = !loadingMore && (comments?.size ?: 0) > 0

  fun getCommentCount() = comments?.size ?: 0

  /**
   * Positions out of range return null instead of throwing; at most five entries exist.
   */
  fun getLikeAt(position: Int): Map<String, String?>? =
      if (likes.size > position) {
        likes[position]
      } else {
        null
      }

  fun getLikesCount() = likes.size

  /**
   * Indexes straight into the list, so the index must be below getCommentCount.
   */
  fun getCommentUserPicture(index: Int) = comments?.get(index)?.userPicture

  fun getCommentUserNickname(index: Int) = comments?.get(index)?.userNickname ?: ""

  fun getCommentUserGender(index: Int) = comments?.get(index)?.userGender

  fun getCommentText(index: Int) = comments?.get(index)?.comment ?: ""

  fun formatCommentTime(index: Int): String {
    // Comment times are in seconds; for example, 90 becomes 90000 ms. A missing time gives -1 and
    // an empty string.
    val ms = comments?.get(index)?.time?.let { it * 1000 } ?: -1L
    return if (ms >= 0L) dateFormat.format(ms) else ""
  }

  fun getGenderIcon(index: Int, context: Context): Drawable =
      if (getCommentUserGender(index) == "0") {
        ContextCompat.getDrawable(context, R.drawable.icon_gender_male)!!
      } else {
        ContextCompat.getDrawable(context, R.drawable.icon_gender_female)!!
      }

  fun isOwnRoutebook(): Boolean {
    // Returns false when no local user is stored or the routebook has no owner id.
    val user = UserModel().getLocalUser()
    if (user != null) {
      val userId = routebook?.userId
      if (!userId.isNullOrEmpty()) {
        return userId == user.id
      }
    }
    return false
  }

  /**
   * Both this and bookmarkedState return the routebook's isBookmarked. Without a routebook, each
   * read gets a new false observable that nothing else holds.
   */
  val bookmarkState: ObservableBoolean
    get() = this.routebook?.isBookmarked ?: ObservableBoolean(false)

  val bookmarkedState: ObservableBoolean
    get() = this.routebook?.isBookmarked ?: ObservableBoolean(false)

  val downloadedState: ObservableBoolean
    get() = this.routebook?.isDownloaded ?: ObservableBoolean(false)

  val likedState: ObservableBoolean
    get() = this.routebook?.isLiked ?: ObservableBoolean(false)

  val extraCountText: String
    get() =
      if (this.likeCountValue > 5) {
        this.showMore.set(true)
        "+${this.likeCountValue - 5}"
      } else {
        this.showMore.set(false)
        "+0"
      }

  override val isLike: LiveData<Boolean> get() = likedData

  val isSharingEnabled: Boolean
    get() = false

  val isReportEnabled: Boolean
    get() = false

  val userNickname: String
    get() = this.routebook?.userNickname ?: ""

  /**
   * Parsed from the routebook's string like count; no routebook or no count gives 0.
   */
  private val likeCountValue: Int
    get() = this.routebook?.likeCount?.get()?.toInt() ?: 0

  open val title: String
    get() = this.routebook?.title ?: ""

  val bookmarkCount: ObservableField<String>
    get() = this.routebook?.bookmarkCount ?: ObservableField("0")

  val downloadCount: ObservableField<String>
    get() = this.routebook?.downloadCount ?: ObservableField("0")

  val userGender: String
    get() = this.routebook?.userGender ?: "1"

  val description: String
    get() = this.routebook?.description ?: ""

  val gradientText: String
    get() = String.format(Locale.US, "%.3f", this.routebook?.gradient ?: 0.0)

  val altitudeText: String
    get() = String.format(Locale.US, "%.1f", this.routebook?.altitude ?: 0.0)

  /**
   * Zero-pads to six digits; for example, 42 becomes "#000042".
   */
  val numberText: String
    get() = String.format(Locale.US, "#%06d", this.routebook?.number ?: 0)

  open val distanceText: String
    get() {
      val meters = this.routebook?.meters ?: 0.0
      // Converts meters to kilometres with one decimal; for example, 12345 becomes "12.3".
      return String.format(Locale.US, "%.1f", meters / 1000f)
    }

  val userPictureId: String
    get() = this.routebook?.userPictureId ?: ""

  val level: Int
    get() = this.routebook?.level ?: 0

  /**
   * Open, so subclasses can supply the id another way; most repository calls here read it.
   */
  open val routebookId: String?
    get() = this.routebook?.id

  fun loadCoverImage(context: Context): Observable<ByteArray> {
    val coverId = routebook?.coverId
    // A routebook without a cover id yields an error Observable instead of a download.
    if (coverId != null) {
      return imageRepository.downloadImage(coverId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }
    return Observable.error(IllegalArgumentException("cover is null"))
  }

  open fun buildMapDataAsync(context: Context): Observable<MapData> {
    // The track is read at subscription time, and the build runs on the computation scheduler.
    return Observable.fromCallable {
      buildRouteMapData(context, routebook?.track)
    }.subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun buildRouteMapData(context: Context, track: RoutebookTrack?): MapData {

    val polyColor = ContextCompat.getColor(context, R.color.bikingRouteSpeedStartColor)
    val trackPoints = ArrayList<LatLng>()
    val points = ArrayList<MarkerOptions>()

    // Sentinel values lie outside valid coordinates, so any accepted point replaces them. The
    // check near the end uses them to tell whether any point was accepted.
    var minLat = 9999.0
    var minLong = 9999.0
    var maxLat = -9999.0
    var maxLong = -9999.0

    for (i in 0 until (track?.routeTrackLength() ?: 0)) {
      val point = track?.routeTrack(i)

      // Points outside -90..90 latitude or -180..180 longitude are left out of both the polyline
      // and the bounds.
      if (point != null &&
          !(point.latitude() < -90) &&
          !(point.latitude() > 90) &&
          !(point.longitude() < -180) &&
          !(point.longitude() > 180)) {
        maxLat = Math.max(maxLat, point.latitude())
        maxLong = Math.max(maxLong, point.longitude())

        minLat = Math.min(minLat, point.latitude())
        minLong = Math.min(minLong, point.longitude())

        trackPoints.add(LatLng(point.latitude(), point.longitude()))
      }
    }

    val options = PolylineOptions().points(trackPoints)
        .color(polyColor)
        .width(10)

    val dotStart = track?.startPoint()
    val dotEnd = track?.endPoint()

    // Start and end markers are added only when both exist, with the start marker first.
    if (dotStart != null &&
        dotEnd != null) {
      // start point marker
      val bundleStart = Bundle().apply {
        putString(EXTRA_POINT_TITLE, dotStart.titles())
        putInt(EXTRA_POINT_TYPE, TYPE_START)
      }

      // end point marker
      val bundleEnd = Bundle().apply {
        putString(EXTRA_POINT_TITLE, dotEnd.titles())
        putInt(EXTRA_POINT_TYPE, TYPE_END)
      }

      // Only the start icon is scaled to the routebook_marker dimension; the end icon uses the
      // resource bitmap as it is.
      val size = context.resources.getDimensionPixelSize(R.dimen.routebook_marker)
      val start = MarkerOptions()
          .position(LatLng(dotStart.latitude(), dotStart.longitude()))
          .extraInfo(bundleStart)
          .icon(BitmapDescriptorFactory.fromBitmap(AppCompatResources.getDrawable(context, R.drawable.icon_mappoint_start)?.toBitmap(size, size)))

      points.add(start)

      val end = MarkerOptions()
          .extraInfo(bundleEnd)
          .position(LatLng(dotEnd.latitude(), dotEnd.longitude()))
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_end))

      points.add(end)
    }

    // Waypoints use the same coordinate filter and are centred on their position by the 0.5
    // anchor.
    for (i in 0 until (track?.waypointsLength() ?: 0)) {
      val point = track?.waypoints(i)

      if (point != null &&
          !(point.latitude() < -90) &&
          !(point.latitude() > 90) &&
          !(point.longitude() < -180) &&
          !(point.longitude() > 180)) {
        // waypoints marker
        val bundlePoint = Bundle().apply {
          this.putString(EXTRA_POINT_TITLE, point.titles())
          this.putInt(EXTRA_POINT_TYPE, TYPE_WAYPOINT)
        }
        val waypoint = MarkerOptions()
            .extraInfo(bundlePoint)
            .position(LatLng(point.latitude(), point.longitude()))
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_green))

        points.add(waypoint)
      }
    }

    val ret = MapData(points)

    // Bounds are set only if at least one point passed the filter. They are padded by 0.01 degrees
    // each way; for example, latitudes 25.00 to 25.10 give 24.99 and 25.11.
    if (maxLat != -9999.0 && maxLong != -9999.0 && minLat != 9999.0 && minLong != 9999.0) {
      ret.maxPoint = LatLng(maxLat + 0.01, maxLong + 0.01)
      ret.minPoint = LatLng(minLat - 0.01, minLong - 0.01)
    }
    ret.options = options
    return ret
  }

  /**
   * maxPoint, minPoint and options come from OldMapData. wayPoints holds the start marker, the end
   * marker and then the waypoint markers, in that order.
   */
  data class MapData(val wayPoints: List<MarkerOptions>) : OldMapData()

  enum class ContentMode {
    ONLINE,
    OFFLINE
  }

  companion object {
    private val TAG = RoutebookOnlineContentViewModel::class.java.simpleName

    /**
     * Keys for the Bundle that each marker carries in extraInfo.
     */
    const val EXTRA_POINT_TITLE = "point_title"
    const val EXTRA_POINT_TYPE = "point_type"

    /**
     * Marker kinds stored under EXTRA_POINT_TYPE.
     */
    const val TYPE_WAYPOINT = 703
    const val TYPE_START = 704
    const val TYPE_END = 705
  }
}

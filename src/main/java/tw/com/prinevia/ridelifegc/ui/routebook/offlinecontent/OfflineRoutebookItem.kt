/*
 * Wraps a locally stored routebook so that it can be shown through the online-content view model.
 * The local record is looked up once by id at construction, and the title, distance, cover, update
 * flag and routebookId all read from it, falling back to empty, zero or false when it is null.
 * Loading, updating, map building and opening the online page return or subscribe to Rx streams
 * that run on background schedulers and deliver on the main thread. Because routebookId comes from
 * the local record, the methods that force it non-null need that record to exist.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.offlinecontent

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.lang.ref.WeakReference
import java.util.Locale
import tw.com.prinevia.ridelifegc.common.event.RoutebookSelectedEvent
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.OfflineRoutebookRepository
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class OfflineRoutebookItem(
    id: String
) : RoutebookOnlineContentViewModel(), KoinComponent {

    private val localRepository by inject<OfflineRoutebookRepository>()

    private val sharedPreference by inject<AppPreferences>()

    /**
     * Null if the repository holds no local routebook for this id; the activity then finishes.
     */
    val localContent: LocalRoutebookContent? = localRepository.getLocalRoutebook(id)

    /**
     * Meters are converted to kilometres and shown with one decimal; Locale.US keeps the separator
     * a dot. For example, 12345 meters gives "12.3", and a missing record gives "0.0".
     */
    override val distanceText: String
        get() = String.format(
        Locale.US,
        "%.1f",
        (localContent?.meters ?: 0.0) / 1000f
    )

    override fun buildMapDataAsync(
        context: Context
    ): Observable<RoutebookOnlineContentViewModel.MapData> {
        // A local copy lets the null check smart-cast the overridden getter and reads it only
        // once.
        val routebookId = routebookId

        return if (routebookId == null) {
            Observable.error(NullPointerException("routebook id is null!"))
        } else {
            // The track read and map build run inside fromCallable, so they happen on the
            // computation scheduler, and anything they throw arrives as onError.
            Observable.fromCallable {
                val localTrack = routebookRepository.getLocalTrack(routebookId)

                buildRouteMapData(context, localTrack)
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override val title: String
        get() = localContent?.title ?: ""

    override val routebookId: String?
        get() = localContent?.id

    fun getCoverBinary(): ByteArray? = localContent?.coverBinary

    fun shouldUpdate(): Boolean = localContent?.shouldUpdate ?: false

    fun isPreferenceEnabled(): Boolean = sharedPreference.hasCyclingRecordId()

    /**
     * The network fetch runs on the IO scheduler and its result is delivered on the main thread.
     */
    fun loadRoutebook(): Observable<Routebook> =
        routebookRepository.getSingleRoutebook(routebookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun updateRoutebook(): Completable {
        // Throws NullPointerException when there is no local record; a missing trackId is passed
        // as an empty string.
        val id = routebookId!!
        val trackId = localContent?.trackId ?: ""

        return localRepository.downloadRoutebook(id, trackId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteLocalRoutebook() {
        // Throws NullPointerException when localContent is null.
        localRepository.deleteRoutebook(routebookId!!)
    }

    // Fetches the routebook online and opens its online content page.
    fun openOnlineContent(context: Context) {
        // Contexts that are not Activities are ignored, because the success path has to start an
        // activity.
        if (context is Activity) {
            // The subscription holds only a weak reference, so the activity is not kept alive
            // during the request; it is read again on success.
            val reference = WeakReference<Context>(context)
            val dialog = DialogUtils.createSpinnerDialog(context, null, "")
            val id = localContent?.id ?: ""

            // An empty id becomes an error stream, so the error branch still dismisses the
            // spinner.
            val observable = if (id.isEmpty()) {
                Observable.error<Routebook>(IllegalArgumentException("routebookId is invalid"))
            } else {
                routebookRepository.getRoutebookWithTrack(id, localContent?.trackId)
            }

            dialog.show()
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forActivity<Routebook>(reference.get() as Activity?))
                .lift(BaseApiModel.forContext<Routebook>(reference.get()))
                .subscribe(
                    { content ->
                        content.isDownloaded.set(true)
                        dialog.dismiss()
                        val activity = reference.get() as Activity?
                        if (activity != null) {
                            // Sticky posting keeps the event for subscribers that register later,
                            // so the activity started next can still receive the routebook.
                            EventBus.getDefault().postSticky(RoutebookSelectedEvent(content))
                            activity.startActivity(
                                Intent(activity, RoutebookOnlineContentActivity::class.java)
                            )
                        }
                    },
                    { error ->
                        dialog.dismiss()
                        error.printStackTrace()
                    }
                )
        }
    }
}

/*
 * Runs a bound and started service that owns one cycling processor and forwards its
 * CyclingController calls to it. The first start intent must carry a sport type, which picks the
 * processor class. Later intents reuse that processor and only apply the route book or cycling
 * selections they carry. Clients may bind and call start or setCallback before onStartCommand
 * runs, so those two calls wait on a replaying subject that emits once the processor exists.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import org.koin.android.ext.android.inject
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.DisplayData
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity
import tw.com.prinevia.ridelifegc.notification.NotificationHelper
import tw.com.prinevia.ridelifegc.notification.NotificationChannelType

/**
 * Foreground service that creates the cycling processor for the requested sport type and delegates to it.
 */
class CyclingService : Service(), CyclingController {
    // If this is not null, the presenter is ready for clients to setup callback listeners.
    // If there is not a processor presenter, the service itself is not started.
    private var processor: BaseCyclingPresenter? = null

    private val notificationProvider: NotificationHelper by inject()
    private val notificationManager: NotificationManagerCompat by inject()
    private val cyclingProcessorFactory: CyclingDataCollector by inject()

    //這邊用 stateSubject 的原因是要解決Service的onStartCommand和onBind執行順序的Race Condition
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Replays its latest value to each new subscriber. A subscription taken before the processor
     * exists fires on the later onNext(true), and one taken afterwards fires at once; only one
     * true is ever emitted.
     */
    private val stateSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()

    private var isForegroundStarted = false

    /**
     * The binder can reach clients before the processor is built; only start and setCallback wait
     * for it, and every other call made that early throws.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return CyclingController.LocalBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        timber.log.Timber.tag(TAG).d("onCreate:$this")
    }

    override fun onDestroy() {
        super.onDestroy()
        timber.log.Timber.tag(TAG).d("onDestroy:$this")
    }

    // Called when an Intent starts this service; creates the processor on the first call.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if (processor == null) {
                // The first start intent throws without this extra; later intents may omit it,
                // because this branch runs only while processor is null.
                val sportType = if (it.hasExtra(EXTRA_SPORT_TYPE)) {
                    it.getByteExtra(EXTRA_SPORT_TYPE, 2)
                } else {
                    throw IllegalArgumentException("SportType is not set")
                }
                val application = this.application
                processor = when (sportType.toInt()) {
                    2 -> CyclingPresenter(application, cyclingProcessorFactory)
                    1 -> IndoorCyclingProcessor(1, application, cyclingProcessorFactory)
                    3 -> CyclingSessionProcessor(application, cyclingProcessorFactory)
                    else -> throw IllegalArgumentException("Unknown sport type: $sportType")
                }

                // Emitted only after processor is assigned, so start and setCallback subscribers
                // waiting on it see a non-null processor.
                stateSubject.onNext(true)
            }

            // Must come after processor creation, because the notification's activity intent reads
            // processor!!.type.
            if (!isForegroundStarted) {
                startForegroundNotification()
            }
            isForegroundStarted = true

            // Applied on every start intent, so a later intent carrying only this extra selects a
            // cycling on the existing processor.
            if (it.hasExtra(LATEST_CYCLING_ID)) {
                val latestCyclingId: String = it.getStringExtra(LATEST_CYCLING_ID)
                processor!!.selectCycling(latestCyclingId)
            }

            if (it.hasExtra(EXTRA_ROUTEBOOK_ID)) {
                val routebookId = it.getStringExtra(EXTRA_ROUTEBOOK_ID)
                routebookId?.let {
                    processor!!.selectRoute(it)
                }
            }
            timber.log.Timber.tag(TAG).d("onStartCommand:$this:$processor")

        }
        // If the system kills the service, it does not recreate it, so the service stays down
        // until it is started again.
        return START_NOT_STICKY
    }

    override fun start() {
        // Each call adds its own subscription, which stays until stop clears it; since the subject
        // emits once, processor.start runs once per call.
        val d = stateSubject.subscribe {
            if (it) {
                // Start the processor once it has been created.
                processor!!.start()
            }
        }
        disposables.add(d)
    }

    override fun stop() {
        // Stop the processor, then stop this service.
        processor!!.stop()
        // Disposes the subscriptions made by start and setCallback; clear, unlike dispose, keeps
        // the composite usable for later adds.
        disposables.clear()
        stopForeground(true)

        stopSelf()
    }

    /**
     * Unlike start, pause and resume do not wait on the subject and throw if no processor has been
     * created yet.
     */
    override fun pause() {
        processor!!.pause()
    }

    override fun resume() {
        processor!!.resume()
    }

    override fun setCallback(parameters: RestoreCyclingRecordParameters) {

        val d = stateSubject.subscribe {
            if (it) {
                processor!!.setCallback(parameters)
            }
        }
        disposables.add(d)
    }

    /**
     * Each getter reads through processor!!, so it returns the processor's own object and throws
     * if read before the first start intent.
     */
    override val connectionState: LiveData<Event<ScreenState>>
        get() = processor!!.connectionState

    override val errorMessage: LiveData<Event<String>>
        get() = processor!!.errorMessage

    override val statistics: LiveData<DisplayData>
        get() = processor!!.statistics

    override val currentPoint: LiveData<CyclingRoutebookPoint>
        get() = processor!!.currentPoint

    override val routeBook: LiveData<RoutebookTrack?>
        get() = processor!!.routeBook

    override val recordSnapshot: UploadCyclingRecordParameters
        get() = processor!!.recordSnapshot

    override val routebookPoints: List<CyclingRoutebookPoint>
        get() = processor!!.routebookPoints

    override val laps: List<RoutePoint>
        get() = processor!!.laps

    override val lapHistory: List<List<RoutePoint>>
        get() = processor!!.lapHistory

    override val lapPairs: LiveData<Event<Pair<RoutePoint, RoutePoint>>>
        get() = processor!!.lapPairs

    /**
     * Tapping the notification opens CyclingActivity for the processor's type, with its parent
     * stack behind it; FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent.
     */
    private fun startForegroundNotification() {
        val pendingIntent = TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(CyclingActivity.createIntent(this, processor!!.type))
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification =
            notificationProvider.createNotification(notificationManager, R.string.notify_cycling, R.string.notify_cycling_message, NotificationChannelType.Cycling, false, pendingIntent)
        startForeground(NOTIFICATION_ID, notification)
    }

    companion object {
        private val TAG = CyclingService::class.java.simpleName
        private const val EXTRA_SPORT_TYPE = "SPORT_TYPE"
        const val EXTRA_ROUTEBOOK_ID = "ROUTEBOOK_ID"
        private const val LATEST_CYCLING_ID = "LATEST_CYCLING_ID"
        /**
         * Get the intent for starting this service.
         *
         * @param context Caller's context
         * @param sportType Sport type, only put into the intent when above 0
         */
        fun createIntent(context: Context, sportType: Byte = -1, routebookId: String = "", latestCyclingId: String = ""): Intent {
            return Intent(context, CyclingService::class.java).apply {
                if (routebookId.isNotEmpty()) {
                    putExtra(EXTRA_ROUTEBOOK_ID, routebookId)
                }
                if (latestCyclingId.isNotEmpty()) {
                    putExtra(LATEST_CYCLING_ID, latestCyclingId)
                }
                // The default -1 leaves the sport type out, so such an intent only works once the
                // processor exists; for example, createIntent(ctx, routebookId = "r1") only
                // selects route r1.
                if (sportType > 0)
                    putExtra(EXTRA_SPORT_TYPE, sportType)
            }
        }

        private const val NOTIFICATION_ID = Integer.MAX_VALUE
    }
}

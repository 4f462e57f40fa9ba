/*
 * Drives the launch screen. At construction it reads the local user, the active advertisements and
 * the stored settings, then schedules background work. For a signed-in user it fills in setting
 * defaults; otherwise it may wait for install data on first start before posting the navigation
 * event. The view subscribes to countdown() for the timer, reads advertisement data by index, and
 * may call fetchRoutebook to post a selected routebook as a sticky EventBus event. Calls such as
 * isAppFirstStart and install come from the delegated sharedPreference and openInstall.
 */
package tw.com.prinevia.ridelifegc.ui

import android.app.Application
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.common.event.RoutebookSelectedEvent
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.model.AdvertisingRepository
import tw.com.prinevia.ridelifegc.model.GCPreferences
import tw.com.prinevia.ridelifegc.model.advertising.Advertising
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

class LaunchViewModel(
    application: Application,
    private val sharedPreference: AppPreferences,
    private val openInstall: OpenInstallService,
    private val storeRepository: StoreRepository,
    private val oneTimeCheckDataLatestWorkerManager: WorkScheduler
) : BaseViewModel(application, sharedPreference), AppPreferences by sharedPreference, OpenInstallService by openInstall {
    private val advertisingRepository = AdvertisingRepository()
    private val routebookModel = RoutebookRepository()

    val loggedIn = ObservableBoolean(false)

    /**
     * Both values are read once here and are nullable, and every later use goes through ?., so a
     * missing value skips that work.
     */
    private var setting: Setting? = PreferencesUtils.read(Setting::class.java, application)
    private var gcPreferences: GCPreferences? = PreferencesUtils.read(GCPreferences::class.java, application)
    private val navigationEvent = MutableLiveData<Event<Unit>>()
    val countdownText = ObservableField<String>()
    private var advertisements: List<Advertising>? = null
    /**
     * Only isPending and setPending touch this flag; nothing in this class acts on it.
     */
    private var pendingFlag = false

    init {
        // Signed-in state is decided once, by whether a local user exists.
        loggedIn.set(UserModel().getLocalUser() != null)
        advertisements = advertisingRepository.getActiveAdvertisings()
        // enqueueAll runs on every launch, whether or not a user is signed in.
        enqueueDataCheck()
        if(loggedIn.get()){
            applyInitDefaults()
            startDataCheck()
        } else {
            if (isAppFirstStart) {
                try {
                    // The callback saves the install data under the "install" tag and clears the
                    // first-start flag, so later launches navigate at once; the error argument is
                    // not examined.
                    install { data, error ->
                        storeRepository.saveInvitationJson(
                            data?.readData(),
                            "install"
                        )
                        isAppFirstStart = false
                        navigationEvent.value = Event(Unit)
                    }
                } catch (e: Exception) {
                    // If install throws, the navigation event is still posted, so the user moves
                    // on without install data.
                    e.printStackTrace()
                    navigationEvent.value = Event(Unit)
                }
            } else {
                navigationEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Runs only when both a stored setting and a local user exist. Each block sets its own init
     * flag when it applies defaults, so a later launch does not overwrite values the user has
     * changed.
     */
    private fun applyInitDefaults(){
        val localUser = UserModel().getLocalUser()
        setting?.let { mySetting ->
            localUser?.let { user ->
                if(!mySetting.isInit){
                    mySetting.init(user)
                }

                // 省電模式設置
                if(!mySetting.isInitPowerProtection){
                    mySetting.isInitPowerProtection = true
                    // 設置提示按鈕狀態
                    mySetting.isPromptPowerProtection = true
                }

                if(!mySetting.isInitTts){
                    mySetting.isInitTts = true
                    mySetting.isTtsOpen = true
                    // default gps訊號通知
                    mySetting.isTtsGpsSignal = true
                    // default 路程通知
                    mySetting.isTtsDistance = true
                    mySetting.voiceType = "female"
                    mySetting.distanceKilometer = 5
                }

                // Settings stored below version 10 get continue-biking turned off and are raised
                // to 10, so this step happens once per stored setting.
                if (mySetting.version < 10) {
                    // 續騎功能設置
                    mySetting.isContinueBiking = false
                    // 設置設定狀態版本號
                    mySetting.version = 10
                }
            }
        }
    }

    private fun startDataCheck(){
        oneTimeCheckDataLatestWorkerManager.enqueueLoadAdvertising()
    }

    private fun enqueueDataCheck(){
        // Work Schedule
        oneTimeCheckDataLatestWorkerManager.enqueueAll()
    }

    fun countdown(): Observable<Boolean> {
        // take() reads count before any tick. With ads, count is 3: ticks at 0s, 1s and 2s set
        // "3", "2", "1" and emit false, false, true, and the stream then completes. Without ads it
        // shows "2" and "1".
        var count = if (hasAdvertisements()) 3 else 2
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .map {
                countdownText.set("${count--}")
                count == 0
            }.take(count.toLong())
            .doOnError {
                countdownText.set("")
            }
    }

    fun getNavigationEvent(): LiveData<Event<Unit>> = navigationEvent

    /**
     * This is false while the text is still null, which is the case before the countdown first
     * sets it.
     */
    fun isCountdownTextEmpty(): Boolean = countdownText.get()?.isEmpty() ?: false

    fun hasAdvertisements(): Boolean = advertisements?.isNotEmpty() ?: false

    fun isUmengPermissionChecked(): Boolean = gcPreferences?.isCheckUmengPermission ?: false

    fun setUmengPermissionChecked() { gcPreferences?.isCheckUmengPermission = true }

    /**
     * Without ads this returns 1. That single slot gets a null image, and bindAdImage then draws
     * the default background.
     */
    fun getAdvertisementCount(): Int = if (hasAdvertisements()) advertisements?.size ?: 0 else 1

    fun getAdvertisementImage(index: Int): ByteArray? = if (hasAdvertisements()) advertisements?.get(index)?.image else null

    /**
     * Unlike the image getter, this and the type getter do not check hasAdvertisements. A null
     * list yields null, but an index outside the list throws.
     */
    fun getAdvertisementUrl(index: Int): String? = advertisements?.get(index)?.typeData?.url

    fun getAdvertisementType(index: Int): Int? = advertisements?.get(index)?.type

    fun isPending(): Boolean = pendingFlag

    fun setPending(pending: Boolean) {
        pendingFlag = pending
    }

    /**
     * Both the routebook id and the track are needed. The load runs on the io scheduler, and the
     * result is posted as a sticky event, so a subscriber that registers later still receives it.
     * Completion is delivered on the main thread.
     */
    fun fetchRoutebook(index: Int): Observable<Unit> {
        val routebookId = advertisements?.get(index)?.typeData?.id
        val trackId = advertisements?.get(index)?.typeData?.track
        return if (routebookId != null && trackId != null) {
            routebookModel.getRoutebookWithTrack(routebookId, trackId)
                .map { RoutebookSelectedEvent(it) }
                .map { EventBus.getDefault().postSticky(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // The message names routebookId whenever it is null, even if the track is also null.
            Observable.error(IllegalArgumentException("${if (routebookId == null) "routebookId" else "trackId"} is null"))
        }
    }

    companion object {
        private val TAG = LaunchViewModel::class.java.simpleName

        @BindingAdapter("fullAd", "hasAd")
        @JvmStatic
        fun bindAdImage(imageView: AppCompatImageView, image: ByteArray?, hasAd: Boolean) {
            if (hasAd){
                BindingAdapters.bindImageBinary(imageView, image, -1)
            } else {
                imageView.setImageResource(R.drawable.bg_index)
            }
        }
    }
}

/*
 * Home screen view model that publishes one-shot Event streams for store invitations, notice
 * badges, last-ride status, version updates and a first-run prompt, plus a plain canSync flag.
 * Construction runs the invitation, default-bike, version and first-run checks. It then registers
 * a listener that recomputes canSync when the cycling record id key changes, and onCleared
 * unregisters it. Background work subscribes on the io scheduler, is added to the inherited
 * disposables and reports with postValue.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.sql.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.VersionModel
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.share.constants.PreferenceDefaults
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class HomeViewModel(private val mUserModel: UserModel,
                    sharedPreference: AppPreferences,
                    private val bikeRepository: BikeRepository,
                    private val noticeRepository: NoticeRepository,
                    storeRepository: StoreRepository,
                    userRepository: UserRepository,
                    application: Application,
                    private val recordRepository: RecordRepository,
                    private val versionModel: VersionModel) :
    BaseViewModel(application, sharedPreference), AppPreferences by sharedPreference {

    private val _storeInvitation = MutableLiveData<Event<StoreInvitation>>()
    val storeInvitation: LiveData<Event<StoreInvitation>> get() = _storeInvitation
    private val _hasNotices = MutableLiveData<Event<Boolean>>()
    val hasNotices: LiveData<Event<Boolean>> get() = _hasNotices
    private val _hasUnreadNotices = MutableLiveData<Event<Boolean>>()
    val hasUnreadNotices: LiveData<Event<Boolean>> get() = _hasUnreadNotices
    private val _hasPendingNotices = MutableLiveData<Event<Boolean>>()
    val hasPendingNotices: LiveData<Event<Boolean>> get() = _hasPendingNotices
    private val _lastRideStatus = MutableLiveData<Event<Pair<Boolean, Byte>>>()
    val lastRideStatus: LiveData<Event<Pair<Boolean, Byte>>> get() = _lastRideStatus
    /**
     * First is the newest version name; second is true when its versionCode exceeds 2868 and false
     * for the release-notes case of exactly 2868.
     */
    private val _versionUpdate = MutableLiveData<Event<Pair<String, Boolean>>>()
    val versionUpdate: LiveData<Event<Pair<String, Boolean>>> get() = _versionUpdate
    private val _initialPrompt = MutableLiveData<Event<Unit>>()
    val initialPrompt: LiveData<Event<Unit>> get() = _initialPrompt
    private val _canSync = MutableLiveData<Boolean>()
    val canSync: LiveData<Boolean> get() = _canSync

    /**
     * Kept in a field so the instance registered in init is the same one unregistered in
     * onCleared; keys other than the cycling record id are ignored.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PreferenceDefaults.cyclingRecordId.first) {
                _canSync.value = hasCyclingRecordId()
            }
        }

    init {
        // A null invitation does nothing; one whose inviter id equals the current user's id gets
        // an error toast and is cleared, otherwise it is published.
        storeRepository.loadInvitation()?.let {
            if (userRepository.getUser()?.userId == it.inviterId) {
                errorToastResIdEvents.value =
                    Event(ErrorToastMessageWithResourceId(R.string.error_self_store_invitation_qrcode))
                storeRepository.clearInvitation()
            } else
                _storeInvitation.value = Event(it)
        }
        selectDefaultBike()
        checkAppVersion()
        showFirstRunPrompt()
        // Registering before seeding means later record id changes reach canSync through the
        // listener, while the next line sets its starting value.
        registerOnSharedPreferenceChangeListener(preferenceListener)
        _canSync.value = hasCyclingRecordId()
    }

    private fun checkAppVersion() {
        // No version check runs while a cycling record id is stored.
        if (hasCyclingRecordId()) return
        disposables.add(versionModel.getAppVersions()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Sorting descending and taking index 0 picks the highest versionCode; codes 2860
                // and 2870 pick 2870, which falls into the newer branch.
                val version = it.sortedByDescending { it.versionCode }[0]
                when {
                    version.versionCode == 2868 -> {
                        if (!isShowAppReleaseNotes) {
                            isShowAppReleaseNotes = true
                            _versionUpdate.postValue(Event(Pair(version.versionName, false)))
                        }
                    }
                    version.versionCode > 2868 -> {
                        // Clearing the flag lets a later check that finds 2868 newest post release
                        // notes again; codes below 2868 post nothing.
                        isShowAppReleaseNotes = false
                        _versionUpdate.postValue(Event(Pair(version.versionName, true)))
                    }
                }
            }) { Timber.e(it) })
    }

    private fun showFirstRunPrompt() {
        // The flag is set before the event, so the prompt fires only when the flag was still
        // false.
        if (!isShowWhitelistTeaching) {
            isShowWhitelistTeaching = true
            _initialPrompt.value = Event(Unit)
        }
    }

    private fun selectDefaultBike() {
        // Runs only when no bike is saved; empty lists are dropped and the first bike marked
        // default is saved, so a list without one saves nothing.
        if (bikeRepository.getBike() != null) return
        disposables.add(bikeRepository.getBikes()
            .filter { it.isNotEmpty() }
            .doOnNext { list -> list.find { it.isDefault }?.let { bikeRepository.saveBike(it) } }
            .subscribeOn(Schedulers.io())
            .subscribe({}) { it.printStackTrace() })
    }

    fun refreshLastRide() {
        // An id of 0 means no stored ride; canSync is set with value, so this must be called on
        // the main thread.
        if (cyclingRecordId == 0L) return
        _canSync.value = false
        disposables.add(recordRepository.getLocalRecord(cyclingRecordId)
            .subscribeOn(Schedulers.io())
            .subscribe({ r ->
                val lastRecord = r.sortedLaps.last().recordLap
                // A non-positive start time counts as expired; otherwise a start dated before
                // today's local date is expired, so a lap started yesterday posts Pair(false,
                // sportType).
                val isExpired = if (lastRecord.startTime > 0) {
                    DateTimeUtils.toLocalDate(Date(lastRecord.startTime)).isBefore(LocalDate.now())
                } else true
                // The pair holds "still valid" and the record's sport type.
                _lastRideStatus.postValue(Event(Pair(!isExpired, r.record.sportType)))
            }) {
                Timber.e(it)
                // Resetting the id to 0 makes later calls return at the first check.
                cyclingRecordId = 0L
            })
    }

    /**
     * isPhoneVerified is set only when the check emits a value.
     */
    fun checkPhoneVerified() = mUserModel.checkToken()
        .doOnNext { isPhoneVerified = true }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Creates manual-upload notices for stored records that lack one, then posts whether any
     * manual-upload notices and any unread notices exist.
     */
    fun syncUnreadNotices() {
        disposables.add(
            recordRepository.latestRecord
                .doOnSuccess { records ->
                    val notices = noticeRepository.getManualUploadBikingNotices()
                    val noticeIds = ArrayList<UnreadNotice>()
                    // each record other than the current ride that has no notice yet gets a manual-upload notice
                    records.filter { it.id != cyclingRecordId }.forEach { record ->
                        if (notices.firstOrNull { record.id.toString() == it.id } == null) {
                            noticeIds.add(UnreadNotice().apply {
                                id = record.id.toString(); type = "manualUploadBiking"
                            })
                        }
                    }
                    if (noticeIds.isNotEmpty()) noticeRepository.saveNotices(noticeIds)
                    _hasUnreadNotices.postValue(Event(noticeRepository.getManualUploadBikingNotices()
                        .isNotEmpty()))
                }
                .flatMapSingle { noticeRepository.getUnreadNotices().doOnSuccess { unreadNotices ->
                    _hasPendingNotices.postValue(Event(unreadNotices.isNotEmpty())) } }
                .subscribeOn(Schedulers.io())
                .subscribe({}) { Timber.e(it) }
        )
        // Set synchronously with value before the background chain finishes, so the caller must be
        // on the main thread.
        _hasNotices.value =
            Event(noticeRepository.getLocalOfflineRoutebookUpdates().isNotEmpty())
    }

    /**
     * Init's showFirstRunPrompt sets this flag to true, so after construction this returns false
     * unless the flag is cleared.
     */
    fun shouldShowHomeTip() = !isShowWhitelistTeaching

    /**
     * The result is mapped to Unit; the retry count starts at 1, so non-ApiException failures get
     * up to three retries (four attempts), while an ApiException fails at once.
     */
    fun updateNotifyToken(token: String?) = mUserModel.registerDevice(token)
        .map {}
        .retry { i, t -> i <= 3 && t !is ApiException }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onCleared() {
        super.onCleared()
        unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }
}

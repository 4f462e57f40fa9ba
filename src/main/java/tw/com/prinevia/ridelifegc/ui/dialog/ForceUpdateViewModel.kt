/*
 * Before downloading an update APK, this view model checks for storage read permission and reports
 * the outcome to the view through LiveData streams of Event-wrapped values. If permission is
 * missing, it emits permissionDenied and starts nothing. Otherwise it raises the shared loading
 * flag, runs the download on the io scheduler, and posts the saved file or passes the error to
 * errorHandler. Download progress comes in through onProgress, and confirm and cancel simply relay
 * the user's choice as events.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.model.file.SharedStorageDownloader
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFile
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class ForceUpdateViewModel(
        application: Application,
        private val runtimePermission: PermissionChecker,
        sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference), KoinComponent, AttachmentDownloadListener {
    companion object {
        private val TAG = ForceUpdateViewModel::class.java.simpleName
    }

    /**
     * Resolved lazily by Koin on first use in downloadApk, with this view model passed to the Koin
     * definition as its parameter.
     */
    private val fileRepository: SharedStorageDownloader by inject { parametersOf(this) }

    /**
     * Every stream below follows the same pattern: a private MutableLiveData for writing and a
     * public read-only LiveData view of it.
     */
    private val _downloadResult = MutableLiveData<Event<SharedStorageFile>>()
    val downloadResult: LiveData<Event<SharedStorageFile>>
        get() = _downloadResult

    private val _progress = MutableLiveData<Event<Int>>()
    val progress: LiveData<Event<Int>>
        get() = _progress

    private val _permissionDenied = MutableLiveData<Event<Unit>>()
    val permissionDenied: LiveData<Event<Unit>>
        get() = _permissionDenied

    private val _confirmed = MutableLiveData<Event<Unit>>()
    val confirmed: LiveData<Event<Unit>>
        get() = _confirmed

    private val _cancelled = MutableLiveData<Event<Unit>>()
    val cancelled: LiveData<Event<Unit>>
        get() = _cancelled

    fun downloadApk() {
        // The permission check comes first, so a denied request neither shows the loading flag nor
        // starts a download.
        if (!runtimePermission.hasPermissions(getApplication(), PermissionGroups.readStoragePermissions)) {
            _permissionDenied.value = Event(Unit)
            return
        }
        // Assigning value directly requires the main thread, so downloadApk must be called from
        // it; the flag is cleared with postValue because doFinally runs on the io thread.
        booleanEvents.value = Event(true)
        disposables.add(
                fileRepository.downloadAndSave("Giant-2.4.1.apk")
                        .doFinally { booleanEvents.postValue(Event(false)) }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { _downloadResult.postValue(Event(it!!)) },
                            errorHandler
                        )
        )
    }

    fun cancel() {
        // These emit with value, so cancel and confirm must be called on the main thread.
        _cancelled.value = Event(Unit)
    }

    fun confirm() {
        _confirmed.value = Event(Unit)
    }

    override fun onProgress(percent: Float) {
        // The percentage is truncated rather than rounded, so 42.9 becomes 42; postValue lets any
        // thread call this, but several posts made before the main thread runs collapse into the
        // last one.
        _progress.postValue(Event(percent.toInt()))
    }

}

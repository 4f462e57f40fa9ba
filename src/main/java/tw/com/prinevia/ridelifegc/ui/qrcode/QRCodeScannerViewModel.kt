/*
 * Holds the scanner screen's state and turns each scanned text into a typed result.
 * decodeQrContent picks the ContentDecoder registered in Koin under the current scan type and
 * decodes on the io scheduler. onDecoded then posts the data to the LiveData that matches the
 * QRCode's type, while a failed decode posts eventLive and goes to errorHandler. The other
 * handlers map taps to events the view observes, and the camera state starts from whether
 * permission was held at construction.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named
import pub.devrel.easypermissions.AfterPermissionGranted
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType
import tw.com.prinevia.ridelifegc.model.qrcode.ScanTypeConstants
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

/**
 * Decodes scanned text with the ContentDecoder registered under the chosen scan type's name.
 */
class QRCodeScannerViewModel(
    userRepository: UserRepository,
    permissionChecker: PermissionChecker,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference), KoinComponent {

    /**
     * Read once at construction; a grant made later reaches the view only through
     * onCameraPermissionGranted.
     */
    private val cameraGranted = permissionChecker.hasPermissions(application, PermissionGroups.cameraPermissions)
    /**
     * Starts off, so the first flashlight tap asks for the torch on.
     */
    private var torchOn = false

    /**
     * Starts on the general member type; within this class only switchType changes it.
     */
    private val mutableQrType = MutableLiveData<String>(ScanTypeConstants.GENERAL_MEMBER)
    /**
     * Computed once, so signing in or out later does not update it.
     */
    private val mutableLocked = MutableLiveData<Boolean>(userRepository.getUser() != null)
    private val mutableCameraReady = MutableLiveData<Boolean>(cameraGranted)
    private val mutablePause = MutableLiveData<Boolean>(false)
    private val mutableCameraEnabled = MutableLiveData<Event<Boolean>>(Event(cameraGranted))
    private val mutableFlash = MutableLiveData<Event<Boolean>>()
    private val mutableHomeEvent = MutableLiveData<Event<Unit>>()
    private val mutableDismissEvent = MutableLiveData<Event<Unit>>()
    private val mutableFinishEvent = MutableLiveData<Event<Unit>>()
    private val mutableCancelEvent = MutableLiveData<Event<Unit>>()
    private val mutableResumeEvent = MutableLiveData<Event<Unit>>()
    private val mutableScanEvent = MutableLiveData<Event<Unit>>()
    private val mutableEvent = MutableLiveData<Event<Unit>>()
    private val mutableScanText = MutableLiveData<Event<String>>()
    private val mutableInvitation = MutableLiveData<Event<StoreInvitation>>()
    private val mutableBikeDetail = MutableLiveData<Event<BikeDetail>>()
    private val mutableBikeUnbound = MutableLiveData<Event<BikeDetail>>()
    private val mutableWeb = MutableLiveData<Event<Web>>()
    private val mutableText = MutableLiveData<Event<String>>()

    /** The scan type whose decoder reads the next scan. */
    val qrTypeLive: LiveData<String> get() = mutableQrType
    /** Signed in, so the scan type can be chosen. */
    val lockedLive: LiveData<Boolean> get() = mutableLocked
    val cameraReadyLive: LiveData<Boolean> get() = mutableCameraReady
    /** Scanning is paused while the scan type menu is open. */
    val pauseLive: LiveData<Boolean> get() = mutablePause
    val cameraEnabledLive: LiveData<Event<Boolean>> get() = mutableCameraEnabled
    val flashLive: LiveData<Event<Boolean>> get() = mutableFlash
    val homeEventLive: LiveData<Event<Unit>> get() = mutableHomeEvent
    val dismissEventLive: LiveData<Event<Unit>> get() = mutableDismissEvent
    val finishEventLive: LiveData<Event<Unit>> get() = mutableFinishEvent
    val cancelEventLive: LiveData<Event<Unit>> get() = mutableCancelEvent
    val resumeEventLive: LiveData<Event<Unit>> get() = mutableResumeEvent
    val scanEventLive: LiveData<Event<Unit>> get() = mutableScanEvent
    /** Decoding failed, so scanning goes on. */
    val eventLive: LiveData<Event<Unit>> get() = mutableEvent
    val scanTextLive: LiveData<Event<String>> get() = mutableScanText
    val invitationLive: LiveData<Event<StoreInvitation>> get() = mutableInvitation
    val bikeDetailLive: LiveData<Event<BikeDetail>> get() = mutableBikeDetail
    val bikeUnboundLive: LiveData<Event<BikeDetail>> get() = mutableBikeUnbound
    val webLive: LiveData<Event<Web>> get() = mutableWeb
    val textLive: LiveData<Event<String>> get() = mutableText

    fun decodeQrContent(content: String) {
        booleanEvents.value = Event(true)
        // LiveData.value is nullable to Kotlin, so the general member type is used if it is ever
        // null.
        val type = mutableQrType.value ?: ScanTypeConstants.GENERAL_MEMBER
        // Koin resolves the decoder named after the type on every call, so a switchType takes
        // effect at the next scan.
        disposables.add(
            get<ContentDecoder>(named(type)).decode(content)
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribeOn(Schedulers.io())
                .subscribe(::onDecoded) {
                    // A failure posts eventLive before the error handler runs, so the view can
                    // resume scanning while the error is reported.
                    mutableEvent.postValue(Event(Unit))
                    errorHandler.accept(it)
                }
        )
    }

    /**
     * Runs on whatever thread the decode emits on, since no observeOn is applied; hence postValue
     * throughout. GeneralMember gives the raw string, Store an invitation, and Bike one of two
     * streams. The web types give a Web, and any other type gives data.toString(). The casts
     * require each decoder to return the data class its type implies.
     */
    private fun onDecoded(qrCode: QRCode) {
        val data = qrCode.data
        when (qrCode.type) {
            ScanType.GeneralMember -> mutableScanText.postValue(Event(data as String))
            ScanType.Store -> mutableInvitation.postValue(Event(data as StoreInvitation))
            ScanType.Bike -> {
                val bike = data as BikeDetail
                // bindingStatus true goes to bikeDetailLive, false to bikeUnboundLive.
                if (bike.bindingStatus) {
                    mutableBikeDetail.postValue(Event(bike))
                } else {
                    mutableBikeUnbound.postValue(Event(bike))
                }
            }
            // These five types share one outcome: their string data is wrapped in a Web and posted
            // to webLive.
            ScanType.Url, ScanType.BikeActivate, ScanType.MaintainFeedback,
            ScanType.PointsExchange, ScanType.AfterCompensation -> mutableWeb.postValue(Event(Web(data as String)))
            else -> mutableText.postValue(Event(data.toString()))
        }
    }

    /**
     * Sets the new type and asks the view to scan again; setValue means it must run on the main
     * thread.
     */
    fun switchType(type: String) {
        mutableQrType.value = type
        mutableScanEvent.value = Event(Unit)
    }

    fun clearPause() {
        mutablePause.value = false
    }

    /**
     * Pauses scanning and raises resumeEvent together; clearPause sets the pause back to false.
     */
    fun onTitleClick() {
        mutablePause.value = true
        mutableResumeEvent.value = Event(Unit)
    }

    /**
     * Example: from off, the first tap sends true and the second sends false, so the event carries
     * the wanted state, not a toggle.
     */
    fun onFlashlightClick() {
        torchOn = !torchOn
        mutableFlash.value = Event(torchOn)
    }

    fun onCancelClick() {
        mutableCancelEvent.value = Event(Unit)
    }

    fun onHintClick() {
        mutableHomeEvent.value = Event(Unit)
    }

    fun onHelpClick() {
        mutableDismissEvent.value = Event(Unit)
    }

    fun onResultClick() {
        mutableFinishEvent.value = Event(Unit)
    }

    /**
     * EasyPermissions runs a method annotated with this request code on the receiver handed to it
     * once all of that request's permissions are granted. Here it only marks the camera ready and
     * leaves cameraEnabledLive as it was.
     */
    @AfterPermissionGranted(21)
    fun onCameraPermissionGranted() {
        mutableCameraReady.value = true
    }
}

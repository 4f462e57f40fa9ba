/*
 * Holds three click events for dismiss, camera and album, which the bound layout emits and
 * PhotoDialogFragment observes.
 */
package tw.com.prinevia.ridelifegc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tw.com.prinevia.ridelifegc.Event

class PhotoViewModel : ViewModel() {

    private val dismissEvent = MutableLiveData<Event<Unit>>()

    private val cameraEvent = MutableLiveData<Event<Unit>>()

    private val albumEvent = MutableLiveData<Event<Unit>>()

    /**
     * Each emit wraps Unit in a new Event and posts it with setValue, so it must be called on the
     * main thread.
     */
    @JvmName("emitDismiss")
    fun emitDismiss() =
        dismissEvent.setValue(Event(Unit))

    @JvmName("emitCameraClick")
    fun emitCameraClick() =
        cameraEvent.setValue(Event(Unit))

    @JvmName("emitAlbumClick")
    fun emitAlbumClick() =
        albumEvent.setValue(Event(Unit))

    /**
     * The JvmName annotations fix each accessor's JVM name to its Kotlin name.
     */
    @JvmName("getDismissEvent")
    fun getDismissEvent(): LiveData<Event<Unit>> = dismissEvent

    @JvmName("getCameraEvent")
    fun getCameraEvent(): LiveData<Event<Unit>> = cameraEvent

    @JvmName("getAlbumEvent")
    fun getAlbumEvent(): LiveData<Event<Unit>> = albumEvent
}

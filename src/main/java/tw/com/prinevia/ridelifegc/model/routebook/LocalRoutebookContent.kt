/*
 * Stores a routebook's summary in Realm, keyed by id, with cover bytes, altitude, gradient, length
 * and an optional track set through the track builder. Two computed strings format the length and
 * the number for display.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Locale
import kotlin.math.ceil

@Keep
@RealmClass
open class LocalRoutebookContent : RealmObject(), RoutebookData {
    // region property
    override var altitude: Double = 0.0
    override var coverBinary: ByteArray = ByteArray(0)
    /**
     * Rounds kilometres up: 1500.0 meters gives 1.5, then ceil gives 2, shown as "2". Zero meters
     * shows "0".
     */
    val distance: String
        get() = String.format(Locale.US, "%.0f", ceil(meters / 1000.0f))
    override var gradient: Double = 0.0
    @io.realm.annotations.PrimaryKey
    override var id: String? = ""
    override var meters: Double = 0.0
    override var number: Int = -1
    /**
     * Zero-pads to six characters, sign included: 42 gives "#000042", and the default -1 gives
     * "#-00001".
     */
    val routebookNumber: String
        get() = String.format(Locale.US, "#%06d", number)
    override var shouldUpdate: Boolean = false
    override var title: String? = ""
    override var track: LocalRoutebookTrack? = null
    override var trackId: String = ""
    override var updatedAt: Long = 0L
    // endregion

    // region function
    fun track(init: LocalRoutebookTrack.() -> Unit) {
        // Replaces any existing track with a new one configured by the block.
        track = LocalRoutebookTrack().apply(init)
    }
    // endregion
}

/*
 * Stores one log entry in Realm, with a logger ID, timestamp, type and data text that Gson can
 * handle.
 */
package tw.com.prinevia.ridelifegc.model.log

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

@Keep
open class Logger(): RealmObject() {
    /**
     * Each new instance gets a fresh random UUID as its key, so separately created entries get
     * separate rows.
     */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    @Expose
    var loggerId: String = ""

    @Expose
    var timestamp: Long = 0

    @Expose
    var data: String = ""

    @Expose
    var type: String = ""
}

/*
 * One behavior log entry that Realm stores until it is uploaded. Its id is a random UUID primary
 * key and its timestamp is milliseconds, both set when the object is created.
 */
package tw.com.prinevia.ridelifegc.model.logger

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

@Keep
open class Logger : RealmObject {

    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    @Expose
    var timestamp: Long = System.currentTimeMillis()

    @Expose
    var type: String = ""

    @Expose
    var data: String = ""

    @Expose
    var loggerId: String = ""

    /**
     * No-argument constructor that Realm needs in order to create instances itself.
     */
    constructor()

    constructor(_type: String, _data: String? = null, _loggerId: String) {
        type = _type

        // Null data keeps the empty default, which the uploader sends as an empty data field.
        if (_data != null) data = _data

        loggerId = _loggerId
    }

    override fun toString(): String {
        return "Logger(id='$id', timestamp=$timestamp, type='$type', data='$data', loggerId='$loggerId')"
    }
}

/*
 * Holds one setting that Gson reads from JSON and Realm stores.
 */
package tw.com.prinevia.ridelifegc.model.environment

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class EnvironmentVariable : RealmObject() {

    /**
     * If the JSON omits this key, the value stays 600, because Gson builds the object through its
     * no-argument constructor.
     */
    @Expose
    @SerializedName(value = "read_notice_interval")
    var readNoticeInterval: Int = 600
}

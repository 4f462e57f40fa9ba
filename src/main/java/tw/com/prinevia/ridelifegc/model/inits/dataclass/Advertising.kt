/*
 * Describes one advertisement that Gson parses and Realm caches, with its nested type data,
 * display order, start and end times, and update stamp.
 */
package tw.com.prinevia.ridelifegc.model.inits.dataclass

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class Advertising() : RealmObject() {
    @Expose
    var id: String? = null

    @Expose
    var type: Int? = null

    @Expose
    var typeData: AdvertisingTypeData? = null

    @Expose
    var order: Int? = null

    @Expose
    @SerializedName("start_time")
    var startTime: Long? = null

    @Expose
    @SerializedName("end_time")
    var endTime: Long? = null

    /**
     * Realm does not store this field, so cover is set only on freshly parsed objects and not on
     * ones read back from Realm.
     */
    @Expose
    @Ignore
    var cover: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Long? = null

    @Expose
    var repeated: Boolean? = null

    var image: ByteArray? = null

    var enable = true
}

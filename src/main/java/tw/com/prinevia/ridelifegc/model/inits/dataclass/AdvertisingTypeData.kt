/*
 * Holds an advertisement's nested type fields, which Gson parses and Realm stores as an object
 * linked from typeData.
 */
package tw.com.prinevia.ridelifegc.model.inits.dataclass

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class AdvertisingTypeData() : RealmObject() {
    @Expose
    var url: String? = null

    @Expose
    var id: String? = null

    @Expose
    var sub: Int? = null

    @Expose
    var track: String? = null
}

/*
 * Holds the type-specific details of an advertisement, such as its url and track, which Gson fills
 * and Realm stores as a link from Advertising.
 */
package tw.com.prinevia.ridelifegc.model.advertising

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class AdvertisingTypeData : RealmObject() {
    @Expose
    var id: String? = null

    @Expose
    var sub: Int? = null

    @Expose
    var url: String? = null

    @Expose
    var track: String? = null
}

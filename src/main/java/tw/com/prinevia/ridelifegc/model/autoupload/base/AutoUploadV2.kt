/*
 * Stores one Realm row that ties a logger ID to a routebook ID, with a time value, upload
 * frequency, completion flag, type code and optional raw bytes.
 */
package tw.com.prinevia.ridelifegc.model.autoupload.base

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class AutoUploadV2(): RealmObject() {
    @PrimaryKey
    var id: String? = null

    var loggerId: String = ""
    var routebookId: String = ""
    var time: Long = 0
    var uploadFrequency: Int = 0
    var isCompleteRoutebook: Boolean = false
    var type: Int = 0
    var data: ByteArray? = null
}

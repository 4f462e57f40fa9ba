package tw.com.prinevia.ridelifegc.model.notice.dataclass

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Description: 未讀取資料，以 realm 方式存取
 */
@Keep
@RealmClass
open class UnreadNotice : RealmObject(), NoticeItem {
    /**
     * Realm primary key, so each stored unread notice needs a distinct id.
     */
    @Expose
    @PrimaryKey
    override var id: String? = null

    @Expose
    override var type: String? = null

    @Expose
    @SerializedName("redirect_content")
    override var redirectContent: String? = null

    @Expose
    @SerializedName("created_at")
    override var createdAt: Long? = null

    /**
     * Replaces the null defaults with empty strings and zero, so a new object holds no nulls.
     */
    init {
        id = ""
        type = ""
        redirectContent = ""
        createdAt = 0
    }
}

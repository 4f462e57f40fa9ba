/*
 * Holds a record-upload reply: id, post_id and medals carry @Expose for Gson, while
 * isContinueCyclingError has neither @Expose nor a JSON name.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import tw.com.prinevia.ridelifegc.model.honor.Honor

@Keep
data class UploadRecordResponse(
    @Expose
    val id: String,
    @Expose
    @SerializedName("post_id")
    val postId: String,
    @Expose
    val medals: List<Honor>,
    var isContinueCyclingError: Boolean = false
)

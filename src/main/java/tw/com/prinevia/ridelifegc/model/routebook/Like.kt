/*
 * Holds one like as the liking user's id, nickname, gender, picture and area, which Gson reads
 * from snake_case JSON keys.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field but id is a var, so user details can be changed after parsing. All fields are
 * nullable.
 */
@Keep
data class Like(
    @Expose
    val id: String?,
    @Expose
    @SerializedName("user_id")
    var userId: String?,
    @Expose
    @SerializedName("user_nickname")
    var userNickname: String?,
    @Expose
    @SerializedName("user_gender")
    var userGender: String?,
    @Expose
    @SerializedName("user_picture")
    var userPicture: String?,
    @Expose
    @SerializedName("user_area_id")
    var userArea: String?
)

package tw.com.prinevia.ridelifegc.model.routebook.dataclass

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id is fixed; the user fields can be replaced in place. userArea holds the user_area_id
 * value.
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

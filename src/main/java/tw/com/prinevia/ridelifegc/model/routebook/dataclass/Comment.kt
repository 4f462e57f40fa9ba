package tw.com.prinevia.ridelifegc.model.routebook.dataclass

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because any key may be missing from the JSON; only the comment text can
 * be changed after creation.
 */
@Keep
data class Comment(
        @Expose
        val id: String?,

        @Expose
        @SerializedName("comment_text")
        var comment: String?,

        @Expose
        @SerializedName("commented_at")
        val time: Long?,

        @Expose
        @SerializedName("user_id")
        val userId: String?,

        @Expose
        @SerializedName("user_nickname")
        val userNickname: String?,

        @Expose
        @SerializedName("user_picture")
        val userPicture: String?,

        @Expose
        @SerializedName("user_gender")
        val userGender: String?
)

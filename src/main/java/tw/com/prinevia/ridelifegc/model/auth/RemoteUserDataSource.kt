package tw.com.prinevia.ridelifegc.model.auth

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.UserAccountApi

class RemoteUserDataSource(private val service: UserAccountApi) {

    /**
     * The API takes booleans as text flags, so true becomes "1" and false becomes "0".
     */
    private object BoolToFlagMapper: (Boolean) -> String {
        override fun invoke(value: Boolean): String {
            return if (value) "1" else "0"
        }
    }

    /**
     * Unwraps the User from the retVal field of the GlobalJson envelope.
     */
    private object UserRetValMapper : Function<GlobalJson<User>, User> {
        override fun apply(json: GlobalJson<User>): User {
            return json.retVal
        }
    }

    /**
     * Every non-null field is sent, not just the changed ones. Height and weight go as their toString()
     * text, and the six booleans go as "1"/"0".
     */
    fun updateUserInfo(user: User): Completable {
        val values = with(user) {
            mapOf(
                "nickname" to nickname,
                "gender" to gender,
                "area_id" to areaId,
                "height" to height.toString(),
                "weight" to weight.toString(),
                "birthday" to birthday,
                "phone" to phone,
                "email" to email,
                "shopNo" to storeInfo.shopNo,
                "post_permission" to BoolToFlagMapper(postPermission),
                "allow_friend_add" to BoolToFlagMapper(allowFriendAdd),
                "notification_like" to BoolToFlagMapper(notificationLike),
                "notification_communicate" to BoolToFlagMapper(notificationCommunicate),
                "notification_friend" to BoolToFlagMapper(notificationFriend),
                "notification_motorcade" to BoolToFlagMapper(notificationMotorcade)
            // Retrofit refuses a field map with a null value, so the user's null fields stay out.
            ).filterValues { it != null }
        }
        // The request is keyed by user.id, and only completion or failure reaches the caller.
        return service.updateUserInfo(user.id, values).ignoreElements()
    }

    fun fetchUser(id: String): Observable<User> {
        return service.getUserInfo(id).map(UserRetValMapper)
    }
}

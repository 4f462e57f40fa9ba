/*
 * Stores a User and hands back the stored one, or null.
 */
package tw.com.prinevia.ridelifegc.model.auth

interface UserStore {
    fun setUser(user: User)
    fun getUser(): User?
}

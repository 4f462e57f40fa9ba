package tw.com.prinevia.ridelifegc.ui.auth

import tw.com.prinevia.ridelifegc.model.auth.User

/**
 * The account defaults to null when the caller has none to pass.
 */
interface UserSelectionListener {

    /**
     * Initializes with the given user and an optional account.
     */
    fun onUserSelected(user: User, account: String? = null)
}

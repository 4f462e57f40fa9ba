/*
 * Relationship states that FriendViewModel switches on when the friend button is clicked.
 */
package tw.com.prinevia.ridelifegc.ui.friend

enum class FriendStatus {
    FRIEND,
    NOT_FRIEND,
    INVITATION_HAS_BEEN_SENT,
    INVITATION_HAS_BEEN_RECEIVED
}

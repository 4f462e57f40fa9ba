/*
 * Data-binding adapter for the friendAssociation attribute: it hides the text view for an existing
 * friend, and for any other status it shows a label for the action on offer.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R

internal object FriendBindingAdapters {
    @JvmStatic
    @BindingAdapter("friendAssociation")
    fun bindFriendAssociation(textView: TextView, friendAssociation: FriendStatus) {
        val context = textView.context
        if (friendAssociation == FriendStatus.FRIEND) {
            textView.visibility = View.GONE
        } else {
            val statusString: String = when (friendAssociation) {
                // A non-friend and a received invitation share the same label. Any other
                // non-friend status falls through to an empty string, but the view is still made
                // visible.
                FriendStatus.NOT_FRIEND, FriendStatus.INVITATION_HAS_BEEN_RECEIVED -> context.getString(R.string.friend_added)
                FriendStatus.INVITATION_HAS_BEEN_SENT -> context.getString(R.string.friend_retract_invitation)
                else -> ""
            }
            textView.text = statusString
            textView.visibility = View.VISIBLE
        }
    }
}

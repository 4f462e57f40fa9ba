/*
 * Resets a search-result row once a cancel request ends: hides the row's progress bar if a binding
 * exists and clears the friend's pressed flag.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.view.View
import io.reactivex.functions.Action
import tw.com.prinevia.ridelifegc.databinding.FriendSearchSystemUsersItemBinding
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo

internal class CancelFinallyAction(
        private val binding: FriendSearchSystemUsersItemBinding?,
        private val info: FriendInfo
) : Action {

    override fun run() {
        binding?.progressBar?.visibility = View.GONE
        info.isPress = false
    }

}

/*
 * Opens a user's profile and decides which detail screen to show. onCreate passes the user id
 * extra to the view model through Koin, binds the view model into the layout, and wires logout,
 * toast and progress-dialog events. The view model then emits either a friend or a non-friend
 * event, and the matching fragment is added with the record range taken from the intent. A refresh
 * event closes the activity.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FriendHomeBinding
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.inTransaction

class FriendProfileActivity : AppCompatActivity() {

    private lateinit var viewModel: FriendProfileViewModel

    private val progress by inject<ProgressDialogFragment>()

    private lateinit var binding: FriendHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_home)

        viewModel = getViewModel {
            parametersOf(
                intent.getStringExtra(EXTRA_USER_ID)
            )
        }

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this)

        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // The range is not given to the view model; it is only forwarded to whichever detail
        // fragment is added below.
        val recordRange = intent.getStringExtra(EXTRA_RECORD_RANGE)

        viewModel.booleanLiveData.observe(this, EventObserver { addOrDrop ->
            if (addOrDrop) {
                // True shows the dialog. False dismisses the instance the fragment manager holds
                // under the tag, falling back to the injected one when none is found.
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        // Friends get AddedFriendDetailFragment and non-friends get FriendDetailFragment. Each event
        // adds a new fragment into R.id.content rather than replacing one.
        viewModel.friendUser.observe(this, EventObserver { friendItem ->
            supportFragmentManager
                .inTransaction {
                    add(
                        R.id.content,
                        AddedFriendDetailFragment.newInstance(friendItem, recordRange)
                    )
                }
        })

        viewModel.nonFriendUser.observe(this, EventObserver { nonFriend ->
            supportFragmentManager
                .inTransaction {
                    add(
                        R.id.content,
                        FriendDetailFragment.newInstance(nonFriend, recordRange)
                    )
                }
        })

        // Any refresh event ends the screen rather than reloading it here.
        viewModel.refreshEvent.observe(this, EventObserver {
            finish()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_USER_ID = "USER_ID"

        private const val EXTRA_RECORD_RANGE = "RECORD_RANGE"

        /**
         * JvmOverloads gives Java callers a two-argument overload that uses CAREER as the range.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            userId: String,
            recordRange: String = "CAREER"
        ): Intent {
            // Both extras are read back in onCreate under the same private keys.
            return Intent(context, FriendProfileActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_RECORD_RANGE, recordRange)
        }

    }
}

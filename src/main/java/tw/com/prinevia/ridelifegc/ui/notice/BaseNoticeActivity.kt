/*
 * Base screen for notice lists that turns one-shot events from a subclass-supplied NoticeViewModel
 * into UI actions: showing or hiding a progress dialog, or opening a web page, a friend profile,
 * an appeal screen, the goal screen or a news detail. Every observer is registered in onCreate and
 * tied to this activity's lifecycle.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.ui.WebActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.ui.goal.GoalActivity
import tw.com.prinevia.ridelifegc.ui.news.BikingAppealsActivity
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity

abstract class BaseNoticeActivity : AppCompatActivity() {
    /**
     * Supplied by the subclass and read during onCreate, so it must be usable by then.
     */
    abstract val viewModel: NoticeViewModel
    private val progress: ProgressDialogFragment by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // True shows the injected progress dialog under a fixed tag, and false dismisses the one
        // shown under that tag, which may be restored after a rotation.
        viewModel.booleanLiveData.observe(this, EventObserver {
            if (it) {
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })
        viewModel.webLiveData.observe(this, EventObserver {
            startActivity(WebActivity.createIntent(this, it))
        })
        viewModel.friendInviteLiveData.observe(this, EventObserver {
            startActivity(FriendProfileActivity.newIntent(this, it))
        })
        // The pair's first value is the record id and the second the appeal reason, as built in
        // NoticeViewModel.checkAppealStatus.
        viewModel.appealLiveData.observe(this, EventObserver {
            startActivity(BikingAppealsActivity.createIntent(this, it.first, it.second))
        })
        // The event carries no data, and the goal screen is always opened with true.
        viewModel.medalLiveData.observe(this, EventObserver {
            startActivity(GoalActivity.createIntent(this, true))
        })
        viewModel.newsDetailLiveData.observe(this, EventObserver {
            startActivity(NewsDetailActivity.createIntent(this, it))
        })
    }
}

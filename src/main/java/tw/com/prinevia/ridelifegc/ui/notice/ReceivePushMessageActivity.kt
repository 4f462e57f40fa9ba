/*
 * Handles a received push message in a window that takes no focus or touches, so input passes to
 * whatever lies beneath it. It reads the PushMessage from the intent, attaches observers to the
 * view model, and then hands the message to handleMessage. A mergedStates event finishes the
 * activity, and a retryEvents event opens NoticeMessageActivity for the message's id.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.notice.PushMessage
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class ReceivePushMessageActivity : BaseNoticeActivity() {

    override val viewModel: NoticeDetailViewModel by viewModel()

    companion object {
        private const val EXTRA_NOTIFY_DATA = "NOTIFY_DATA"

        // NEW_TASK lets this be started from a context that is not an activity.
        fun createIntent(context: Context, message: PushMessage) =
            Intent(context, ReceivePushMessageActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_NOTIFY_DATA, message)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        setContentView(R.layout.activity_push)
        viewModel.run {
            setUpAutoLogout(
                unitLiveData
            )

            setUpToast(
                successToastLiveData,
                errorToastResIdLiveData,
                errorToastLiveData
            )

            mergedStates.observe(this@ReceivePushMessageActivity, EventObserver {
                finish()
            })

            // requireNotNull throws IllegalArgumentException when the intent lacks the extra, so
            // the activity cannot run without a message.
            val message = requireNotNull(intent?.getParcelableExtra<PushMessage>(EXTRA_NOTIFY_DATA))
            retryEvents.observe(this@ReceivePushMessageActivity, EventObserver {
                startActivity(NoticeMessageActivity.createIntent(this@ReceivePushMessageActivity, message.id))
            })

            // Runs after both observers are attached.
            handleMessage(message)

        }

    }

}

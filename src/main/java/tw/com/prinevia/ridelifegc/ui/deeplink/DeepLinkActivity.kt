/*
 * Opens a routebook from an incoming link. If no local user exists, it shows a notice and closes.
 * Otherwise it reads the id and track_id query parameters and fetches the routebook through
 * DeepLinkRepository while a spinner shows. On success it starts RoutebookOnlineContentActivity;
 * on any error it shows a failure dialog, and dismissing that dialog closes the screen. The
 * repository posts the fetched routebook as a sticky event before this activity's success handler
 * runs.
 */
package tw.com.prinevia.ridelifegc.ui.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils

class DeepLinkActivity : AppCompatActivity() {

    private val repository = DeepLinkRepository()
    /**
     * Cleared in onDestroy, which disposes a pending fetch so its handlers do not run against a
     * destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        // The login check runs before any parameter is read, and the early return means no fetch
        // starts for a logged-out user.
        if (!repository.isLoggedIn()) {
            // 如果沒有登入，就顯示提示訊息並結束此activity
            DialogUtils.showConfirmDialog(this, null, getString(R.string.deepLinkLoginFail), getString(R.string.dialog_ok), null, null, null)
                .apply { setOnDismissListener { finish() } }
                .show()
            return
        }
        // Either value is null when the link has no data or lacks that parameter, for example
        // "?id=5" with no track_id.
        val routebookId = intent?.data?.getQueryParameter("id")
        val trackId = intent?.data?.getQueryParameter("track_id")
        val progressDialog = DialogUtils.createSpinnerDialog(this, null, "")
        progressDialog.show()
        // doFinally dismisses the spinner after success, after error, or when onDestroy disposes
        // the fetch.
        disposables.addAll(repository.fetchRoutebook(routebookId, trackId)
            .lift(BaseApiModel.forActivity(this))
            .doFinally { progressDialog.dismiss() }
            .subscribe({
                startActivity(RoutebookOnlineContentActivity.createIntent(this))
                finish()
            }, {
                // A missing parameter and a failed fetch both end here, so the user sees one
                // message for either cause.
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.deepLinkParamFailTitle),
                    getString(R.string.deepLinkParamFailMessage),
                    getString(R.string.dialog_ok),
                    null,
                    null,
                    null)
                    .apply { setOnDismissListener { finish() } }
                    .show()
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

}

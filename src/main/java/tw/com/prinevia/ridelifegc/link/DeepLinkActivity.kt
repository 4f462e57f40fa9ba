/*
 * Handles an incoming link to a routebook. Logged-out users get a message and the activity closes
 * at once. Otherwise it reads the id and track_id query parameters, shows a progress dialog and
 * loads the routebook through the view model. On success it opens the routebook content screen, on
 * error it shows a failure dialog, and it finishes in both cases.
 */
package tw.com.prinevia.ridelifegc.link

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import rx.functions.Action0
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.routebook.content.RoutebookContentActivity
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.viewmodel.link.DeepLinkViewModel

class DeepLinkActivity : AppCompatActivity() {

    private val viewModel= DeepLinkViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)

        // Check login state
        if (!viewModel.isLoggedIn()) {
            DialogUtils.createDialog(this,
                    null,
                    getString(R.string.deepLinkLoginFail),
                    null,
                    null)
                    .show()

            finish()
            // Without the return the rest of onCreate would still run after finish.
            return
        }

        // Read query parameters
        val id = intent?.data?.getQueryParameter("id")
        // Either value is null when the parameter or the intent data is absent, and is passed on
        // unchanged.
        val extra = intent?.data?.getQueryParameter("track_id")

        val dialog = DialogUtils.createProgressDialog(this, null, "")
        dialog.show()

        viewModel.loadRoutebook(id, extra)
                .lift(BaseApiModel.forActivity(this))
                .doOnTerminate(DismissDialogAction(dialog))
                .subscribe({
                    startActivity(RoutebookContentActivity.createIntentWithFlags(this))
                    finish()
                }, {
                    DialogUtils.createDialog(this,
                            getString(R.string.deepLinkParamFailTitle),
                            getString(R.string.deepLinkParamFailMessage),
                            null,
                            null)
                            .show()
                    finish()
                })
    }

    /**
     * Wraps dismissal of the progress dialog as the Action0 that doOnTerminate needs.
     */
    private class DismissDialogAction(private val dialog: ProgressDialog) : Action0 {

        override fun call() {
            dialog.dismiss()
        }

    }
}

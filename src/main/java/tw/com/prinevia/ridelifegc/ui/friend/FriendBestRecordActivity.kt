/*
 * Shows one user's best cycling record for a chosen range. onCreate reads the user id and a range
 * key from the intent, turns the key into a range object through BestRecordSourceResolver, and
 * hands both to Koin as the view model's parameters. The range supplies the title and description
 * text, and each bestRecordLiveData event rebinds the record into the layout. booleanLiveData
 * events show or hide a progress dialog under the tag DIALOG_PROGRESS.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBestRecordBinding
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class FriendBestRecordActivity : AppCompatActivity() {

    private lateinit var viewModel: BestRecordViewModel

    private lateinit var binding: ActivityBestRecordBinding

    private val progress by inject<ProgressDialogFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_best_record)
        setSupportActionBar(binding.appBarContent.toolbar)

        // Koin passes the user id first and the resolved range second; newIntent is what puts both
        // extras in place.
        viewModel = getViewModel {
            parametersOf(
                intent.getStringExtra(EXTRA_USER_ID),
                get<BestRecordSourceResolver>().resolve(intent.getStringExtra(EXTRA_RECORD_RANGE))
            )
        }
        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        setTitle(viewModel.bestRecordRange.title)
        binding.description.setText(viewModel.bestRecordRange.description)
        viewModel.bestRecordLiveData.observe(this, EventObserver {
            binding.record = it
        })
        viewModel.booleanLiveData.observe(this, EventObserver { addOrDrop ->
            if (addOrDrop) {
                // True shows the dialog. False looks it up by tag first so the instance the
                // fragment manager holds is the one dismissed, using the injected one only when
                // none is found.
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up button closes the screen and returns true to consume the click; other
        // items get the default handling.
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
         * Both extra keys are private, so this is how callers build the intent; onCreate reads the
         * same keys back.
         */
        fun newIntent(context: Context, userId: String, recordRange: String) = Intent(context, FriendBestRecordActivity::class.java)
            .putExtra(EXTRA_USER_ID, userId)
            .putExtra(EXTRA_RECORD_RANGE, recordRange)
    }

}

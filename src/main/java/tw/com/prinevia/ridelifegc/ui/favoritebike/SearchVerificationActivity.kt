/*
 * Shows a search-verification screen for one BikeDetail and returns the verification code that the
 * view model produces to the activity that started it. Callers build the launch intent with
 * createIntent, which puts in the BikeDetail extra that onCreate passes to Koin as the
 * ActivationViewModel's parameter. Progress, toast and auto-logout streams are wired as on the
 * other bike screens. When getActivationResult emits a code, a dialog shows it, and pressing OK
 * returns RESULT_OK with the code under EXTRA_VERIFICATION_CODE.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.SearchVerificationBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class SearchVerificationActivity : AppCompatActivity() {

    companion object IntentFactory {
        private const val EXTRA_BIKE_DETAIL = "BIKE_DETAIL"
        /**
         * Public so the calling activity can read the code from the result intent; the bike-detail
         * key stays private because only createIntent writes it.
         */
        const val EXTRA_VERIFICATION_CODE = "VERIFICATION_CODE"

        fun createIntent(context: Context, bikeDetail: BikeDetail): Intent =
            Intent(context, SearchVerificationActivity::class.java)
                .putExtra(EXTRA_BIKE_DETAIL, bikeDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_verification)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        // Koin receives the BikeDetail as the view model's parameter; a missing extra reaches it
        // as null.
        viewModel = getViewModel {
            parametersOf(intent.getParcelableExtra<BikeDetail>(EXTRA_BIKE_DETAIL))
        }
        binding.viewModel = viewModel

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        viewModel.booleanLiveData.observe(this, EventObserver { isShow ->
            if (isShow) {
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        viewModel.getActivationResult().observe(this, EventObserver { verificationCode ->
            showVerificationDialog(verificationCode)
        })
    }

    private lateinit var binding: SearchVerificationBinding
    private lateinit var viewModel: ActivationViewModel

    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the OK button sends a result; leaving through the up arrow or Back ends with the
     * default RESULT_CANCELED and no code, so callers must handle that case.
     */
    private fun showVerificationDialog(verificationCode: String) {
        alert {
            setTitle(R.string.dialog_system_prompt)
            setMessage(getString(R.string.dialog_your_verification_code, verificationCode))
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                setResult(RESULT_OK, Intent().putExtra(EXTRA_VERIFICATION_CODE, verificationCode))
                finish()
            }
        }
    }
}

/*
 * Runs the enable flow for one bike. The detail arrives in the intent, is shown through the
 * inherited showBikeDetail and is passed to the view model as a parameter. The view model then
 * drives the screen through LiveData that onCreate observes. A detailState event opens the
 * verification search screen for a result, and the returned code goes back to the view model
 * through onActivityResult. Progress, toasts, auto logout, the store name, an event prompt and the
 * final jump to the bike list all follow view model events.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikeEnableBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeStore
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class BikeEnableActivity : BaseBikeDetailActivity() {

    companion object {
        /**
         * Ties the result handled in onActivityResult to the launch in the detailState observer.
         */
        private const val REQUEST_CODE_VERIFICATION = 1121

        fun createIntent(context: Context, bikeDetail: BikeDetail): Intent {
            return Intent(context, BikeEnableActivity::class.java).putExtra("BIKE_DETAIL", bikeDetail)
        }
    }

    /**
     * Container id used to look up the current detail fragment when a store arrives.
     */
    override val contentResourceId = R.id.bike_enable_content

    private lateinit var binding: BikeEnableBinding

    /**
     * Lazy: its first read comes after the getViewModel call in onCreate. That call creates the
     * activity-scoped instance with the bike detail as parameter, and this delegate then resolves
     * the same instance.
     */
    private val viewModel: BikeEnableViewModel by viewModel()

    /**
     * One dialog instance is created lazily and reused. Dismiss acts on the dialog shown under its
     * tag, which may be one restored after a rotation.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result that carries data is forwarded; a cancel or another request
        // code is ignored.
        if (REQUEST_CODE_VERIFICATION == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            // The result intent must carry "VERIFICATION_CODE".
            val verificationCode: String = data.getStringExtra("VERIFICATION_CODE")
            viewModel.setVerificationCode(verificationCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_enable)
        setSupportActionBar(binding.toolbar.toolbar)
        val detail: BikeDetail = intent.getParcelableExtra("BIKE_DETAIL")
        showBikeDetail(detail)
        // The binding's handler is the view model created with the bike detail as its parameter
        binding.bikeHandler = getViewModel<BikeEnableViewModel> { parametersOf(detail) }
        // Needed so LiveData bound in the layout updates the views.
        binding.setLifecycleOwner(this)

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        viewModel.detailState.observe(this, EventObserver {
            startActivityForResult(
                SearchVerificationActivity.createIntent(this, it),
                REQUEST_CODE_VERIFICATION
            )
        })

        viewModel.booleanLiveData.observe(this, EventObserver {
            if (it) {
                // The tag lets the dismiss branch find this dialog later.
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        viewModel.bindingCompleted.observe(this, EventObserver {
            // Opens the bike list with true and NEW_TASK|CLEAR_TASK, which clears the task so back
            // does not return to this flow.
            startActivity(
                BikesActivity.createIntent(
                    this,
                    true,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
        })

        viewModel.bikeStore.observe(this, object : Observer<BikeStore?> {
            override fun onChanged(bikeStore: BikeStore?) {
                // A null store is ignored. Otherwise the name goes to the fragment in the content
                // container, but only if it is a BaseBikeDetailFragment.
                bikeStore?: return
                val storeFragment = supportFragmentManager.findFragmentById(contentResourceId)
                (storeFragment as? BaseBikeDetailFragment)?.showStoreFragment(bikeStore.storeName)
            }
        })

        viewModel.webPage.observe(this, EventObserver {
            showEventPrompt(web = it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when {
            item?.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showEventPrompt(web: Web) {
        alert {
            setTitle(R.string.dialog_system_prompt)
            setMessage(R.string.dialog_binding_success_has_won_event)
            setPositiveButton(R.string.dialog_go_to_the_event) { _, _ ->
                startActivity(EventActivity.newIntent(
                        this@BikeEnableActivity, web))
            }
            // Not cancelable, so the prompt closes only through its button, which opens
            // EventActivity with the given page.
            setCancelable(false)
        }
    }
}

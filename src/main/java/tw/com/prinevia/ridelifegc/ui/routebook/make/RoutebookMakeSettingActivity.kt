/*
 * Collects a routebook's settings (category, title, rating level and an open switch) either for a
 * new routebook or for an existing one, depending on the launch intent's edit flag. On create it
 * builds RoutebookEditViewModel from the intent, binds it to the layout, registers for sticky
 * EventBus events that fill in the route geometry and, in edit mode, the routebook to edit, then
 * fetches the categories. The widgets write straight into view-model fields. In create mode the
 * confirm menu item validates and uploads; in edit mode, leaving goes through a dialog that offers
 * to save. Every RxJava subscription is kept in one CompositeDisposable that is cleared on
 * destroy, and each request shows the shared progress dialog while it runs.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBinding
import tw.com.prinevia.ridelifegc.common.event.RoutePlanEvent
import tw.com.prinevia.ridelifegc.common.event.RoutebookRemovedEvent
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.routebook.Category
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookServiceActivity
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class RoutebookMakeSettingActivity : BaseActivity() {

    /**
     * Holds every upload, update and category subscription so onDestroy can dispose them all at
     * once.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var binding: RoutebookAddSettingBinding? = null
    private lateinit var viewModel: RoutebookEditViewModel
    /**
     * Created on the first showProgress call and then reused for every request.
     */
    override val progressDialog: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(this, null, getString(R.string.dialogMsgWait))
    }

    companion object {
        private val TAG = RoutebookMakeActivity::class.java.simpleName
        /**
         * Intent key that isEditMode and the RoutebookRemovedEvent handler both read; if it is
         * absent, create mode applies.
         */
        const val EXTRA_IS_EDIT = "is_edit"

        /**
         * With the default of false the screen opens in create mode, with the confirm menu and no
         * save prompt on exit.
         */
        @JvmStatic
        fun createIntent(context: Context, isEdit: Boolean? = false): Intent = Intent(context, RoutebookMakeSettingActivity::class.java).putExtra(EXTRA_IS_EDIT, isEdit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_add_setting)

        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setTitle(
            getString(if (isEditMode()) {
                R.string.navModifyRoutebookSetting
            } else {
                R.string.routebookAddSettingTitle
            })
        )
        // Must be assigned before EventBus registration, because sticky events can be delivered
        // during register() and the handlers write into this lateinit field.
        viewModel = RoutebookEditViewModel(intent)
        binding?.routebookHandler = viewModel
        // Allows the title to wrap over several lines instead of staying on one.
        binding?.titleInput?.setSingleLine(false)
        // Registering on the main thread lets any stored sticky RoutePlanEvent or
        // RoutebookRemovedEvent reach the handlers below straight away.
        EventBus.getDefault().register(this)
        loadCategories()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Edit mode shows no confirm item; there, saving happens only through the dialog in
        // finish().
        if (!isEditMode()) {
            menuInflater.inflate(R.menu.routebook_add_menu, menu)
        }
        return true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRoutebookAddSettingEvent(event: RoutebookRemovedEvent) {
        // In create mode the event is ignored and its unregister is not called.
        if (intent?.getBooleanExtra(EXTRA_IS_EDIT, false) == true) {
            viewModel.routebook = event.routebook
            // Once the routebook is set, the view model fills its fields from it.
            viewModel.loadFromRoutebook()
            event.unregister()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRoutebookAddSettingPointEvent(event: RoutePlanEvent) {
        // Runs in both modes and copies the planned route's points, endpoints, waypoints and
        // distance into the view model.
        viewModel.path = event.allPoints
        viewModel.startPoint = event.startPoint
        viewModel.endPoint = event.endPoint
        viewModel.points = event.wayPoints
        viewModel.distance = event.distance
        event.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // Goes through the overridden finish(), so in edit mode the toolbar's home button also
            // brings up the save prompt.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.routebook_add_determine -> {
                //upload routebook
                if (validateInput()) {
                    uploadRoutebook()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * In edit mode, Save runs saveSettings, Leave calls super.finish() so the prompt does not
     * appear again, and Cancel has no listener, which keeps the screen open.
     */
    override fun finish() {
        when {
            isEditMode() -> {
                DialogUtils.showThreeButtonDialog(
                        this,
                        null,
                        getString(R.string.routebookTrackUpdateDialog),
                        getString(R.string.dialogSave),
                        getString(R.string.dialogLeave),
                        getString(R.string.dialogCancel),
                        android.content.DialogInterface.OnClickListener { _, _ -> saveSettings() },
                        android.content.DialogInterface.OnClickListener { _, _ -> super.finish() },
                        null
                ).show()
            }
            else -> super.finish()
        }
    }

    private fun saveSettings() {
        showProgress(true)
        // doFinally hides the progress dialog whether the update succeeds or fails; on failure the
        // error is only printed and nothing is shown to the user.
        val saved = viewModel.updateRoutebook()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doFinally { showProgress(false) }

        disposables.add(
                saved.subscribe(
                        {
                            ToastHelper.makeText(this, getString(R.string.routebookSaveSuccess)).show()
                            // CLEAR_TOP brings back an existing RoutebookOnlineContentActivity and
                            // removes the activities above it in the task.
                            startActivity(RoutebookOnlineContentActivity.createIntent(this, flag = Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        },
                        { it.printStackTrace() }
                )
        )
    }

    /**
     * Only the activity-level BaseApiModel operator is applied here, and a failure shows an
     * upload-fail toast.
     */
    private fun uploadRoutebook() {
        showProgress(true)
        disposables.add(
                viewModel.uploadRoutebook()
                        .lift(BaseApiModel.forActivity(this))
                        .doFinally { showProgress(false) }
                        .subscribe(
                                {
                                    showUploadSuccessDialog()
                                },
                                {
                                    it.printStackTrace()
                                    ToastHelper.makeText(this, getString(R.string.routebookUploadFail)).show()
                                }
                        )
        )
    }

    /**
     * Confirming returns to RoutebookServiceActivity with CLEAR_TOP and SINGLE_TOP, passing true
     * to its making intent.
     */
    private fun showUploadSuccessDialog() {
        DialogUtils.createMessageDialog(
            this,
            null,
            getString(R.string.routebookUploadSuccess),
            getString(R.string.dialogDetermine),
            android.content.DialogInterface.OnClickListener { _, _ ->
                startActivity(RoutebookServiceActivity.createMakingIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, true))
            }
        ).show()
    }

    /**
     * Gives false if there is no intent or no extra.
     */
    private fun isEditMode() = intent?.getBooleanExtra(EXTRA_IS_EDIT, false) ?: false

    /**
     * The success callback is empty; showCategoryPicker later reads viewModel.categories. On
     * failure a dialog lets the user retry, which calls this method again.
     */
    private fun loadCategories() {
        showProgress(true)
        disposables.add(
                viewModel.loadCategories()
                        .lift(BaseApiModel.forActivity(this))
                        .lift(BaseApiModel.forContext(this))
                        .doFinally { showProgress(false) }
                        .subscribe(
                                {},
                                {
                                    showFetchFailDialog()
                                    it.printStackTrace()
                                }
                        )
        )
    }

    private fun setupListeners() {
        binding?.nameView?.setOnClickListener { showCategoryPicker() }
        // The float rating is truncated, so 3.5 stars becomes level 3.
        binding?.ratingBar?.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.level = rating.toInt()
        }
        binding?.switchView?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.open = isChecked
        }
    }

    private fun showCategoryPicker() {
        val typeTitle = getString(R.string.routebookAddSettingType)
        val confirmText = getString(R.string.dialogDetermine)
        val cancelText = getString(R.string.dialogCancel)
        // which is the index of the row tapped in the dialog, and selectCategory receives it
        // unchanged.
        val listener = android.content.DialogInterface.OnClickListener { _, which ->
            viewModel.selectCategory(which)
        }
        // Passes the current category's id so the picker can mark it; this is null while nothing
        // has been chosen yet.
        DialogUtils.showCategoryDialog(
                this,
                typeTitle,
                confirmText,
                cancelText,
                listener,
                null,
                (viewModel.selectedCategory.get() as Category?)?.getId(),
                viewModel.categories
        ).show()
    }

    private fun showFetchFailDialog() {
        // Leave calls super.finish() directly, skipping the edit-mode save prompt, since there is
        // nothing loaded to save.
        DialogUtils.showCancelableConfirmDialog(
                this,
                null,
                getString(R.string.routebookFetchCategoryFail),
                getString(R.string.dialogRetry),
                getString(R.string.dialogLeave),
                android.content.DialogInterface.OnClickListener { _, _ -> loadCategories() },
                android.content.DialogInterface.OnClickListener { _, _ -> super.finish() },
                false
        ).show()
    }

    private fun validateInput(): Boolean {
        // The category is checked before the title, so only the first missing field gets a toast.
        // A null or empty title fails, but a title made only of spaces passes.
        return if (viewModel.selectedCategory.get() == null) {
            ToastHelper.makeText(this, getString(R.string.routebookCategoryNotComplete)).show()
            false
        } else if (viewModel.title.isNullOrEmpty()) {
            ToastHelper.makeText(this, getString(R.string.routebookTitleNotComplete)).show()
            false
        } else {
            true
        }
    }

    /**
     * The isShowing checks make repeated show or hide calls harmless when several requests
     * overlap.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

}

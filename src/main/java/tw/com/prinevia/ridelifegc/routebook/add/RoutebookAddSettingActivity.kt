/*
 * Collects a route book's category, title, description, rating and public flag, then either
 * uploads a new route book or saves edits through RoutebookAddViewModel2. onCreate builds the view
 * model from the launching intent and registers for sticky EventBus events. Those events fill in
 * the title, points and distance, or in edit mode supply the routebook id to reload; onCreate then
 * fetches the categories. Each network call is an Rx observable whose subscription joins one
 * shared CompositeSubscription and toggles one lazily built progress dialog, and onDestroy tears
 * both down. Edit mode, read from EXTRA_IS_EDIT, drops the add menu and makes finish() ask before
 * leaving.
 */
package tw.com.prinevia.ridelifegc.routebook.add

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RatingBar
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddBinding
import tw.com.prinevia.ridelifegc.event.routebook.RoutebookAddSettingEvent
import tw.com.prinevia.ridelifegc.event.routebook.RoutebookAddSettingPointEvent
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.routebook.RoutebookServiceActivity
import tw.com.prinevia.ridelifegc.routebook.content.RoutebookContentActivity
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.routebook.add.RoutebookAddViewModel2

class RoutebookAddSettingActivity : BaseActivity() {

    companion object Starter {
        private val TAG = RoutebookAddActivity::class.java.simpleName
        /**
         * Intent extra key read by isEditMode and onRoutebookAddSettingEvent; when it is absent,
         * the screen runs in add mode.
         */
        const val EXTRA_IS_EDIT = "is_edit"

        /**
         * @param isEdit opens the activity in edit mode
         */
        @JvmStatic
        fun createIntent(context: Context, isEdit: Boolean? = false)
            : Intent = Intent(context, RoutebookAddSettingActivity::class.java).putExtra(
            EXTRA_IS_EDIT, isEdit)
    }

    /**
     * Assigned in onCreate; every access goes through a safe call.
     */
    private var binding: RoutebookAddBinding? = null
    /**
     * The EventBus handlers write to this, so it must be assigned before EventBus registration in
     * onCreate.
     */
    private lateinit var viewModel: RoutebookAddViewModel2

    private val subscriptions = CompositeSubscription()
    /**
     * Lazy, so the dialog is built only when progress is first shown.
     */
    private val progressDialogLazy = lazy { DialogUtils.createProgressDialog(this, null, getString(R.string.dialogMsgWait)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_add_setting)

        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        supportActionBar?.title = getString(if (isEditMode()) R.string.navModifyRoutebookSetting else R.string.routebookAddSettingTitle)

        // Must come before register() below, because sticky events are delivered during
        // registration and both handlers use viewModel.
        viewModel = RoutebookAddViewModel2(intent)
        binding?.viewModel = viewModel
        // Lets the description field wrap onto several lines.
        binding?.descriptionEdit?.setSingleLine(false)

        EventBus.getDefault().register(this)

        fetchCategories()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending calls so their callbacks do not run against a destroyed activity.
        if (subscriptions.hasSubscriptions())
            subscriptions.unsubscribe()
        // The isInitialized check avoids building the dialog only to dismiss it.
        if (progressDialogLazy.isInitialized())
            showProgress(false)
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // In edit mode no menu is inflated, so routebook_add_determine cannot be chosen and saving
        // happens through the finish() prompt.
        if (!isEditMode())
            menuInflater.inflate(R.menu.routebook_add_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?)
            = when (item?.itemId) {
        // Calls the overridden finish(), so in edit mode this shows the save prompt.
        android.R.id.home   ->  {
            finish(); true
        }
        R.id.routebook_add_determine    ->  {
            // Uploads only when validation passes, but returns true either way to consume the
            // click.
            if (validateInput()) uploadRoutebook(); true
        }
        else    ->  super.onOptionsItemSelected(item)
    }

    /**
     * In edit mode, Save runs saveRoutebook, Leave closes through finishSuper to skip this
     * override again, and Cancel has no listener and only closes the dialog.
     */
    override fun finish() {
        if (isEditMode()) {
            DialogUtils.createThreeButtonDialog(this, null, getString(R.string.routebookTrackUpdateDialog),
                    getString(R.string.dialogSave), getString(R.string.dialogLeave), getString(R.string.dialogCancel),
                    DialogInterface.OnClickListener { _, _ -> saveRoutebook() },
                    DialogInterface.OnClickListener { _, _ -> finishSuper() }, null)
                    .show()
        } else super.finish()
    }

    // Closes the screen without the edit-mode save prompt
    private fun finishSuper() = super.finish()

    private fun bindListeners() {
        binding?.categoryButton?.setOnClickListener { showCategoryDialog() }
        // The float rating is truncated, so 3.5 stars is stored as 3.
        binding?.ratingBar?.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            viewModel.setRating(rating.toInt())
        }
        binding?.switchPublic?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.public = isChecked
        }
    }

    /**
     * Also runs again from the retry button in the fail dialog, adding a new subscription each
     * time. doOnTerminate hides progress on success and on error, and onNext does nothing here.
     */
    private fun fetchCategories() {
        showProgress(true)
        val subscription = viewModel.loadCategories()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doOnTerminate { showProgress(false) }
                .subscribe({}, { t ->
                    showFetchFailDialog()
                    t.printStackTrace()
                })
        subscriptions.add(subscription)
    }

    /**
     * Preselects using the current category's id and viewModel.checkedIndex, then passes the
     * chosen list position to selectCategory.
     */
    private fun showCategoryDialog() = DialogUtils.createChoiceDialog(this,
            getString(R.string.routebookAddSettingType), getString(R.string.dialogDetermine), getString(R.string.dialogCancel),
            DialogInterface.OnClickListener { _, which ->
                viewModel.selectCategory(which)
            }, null, viewModel.selectedCategory().get()?.id, viewModel.checkedIndex)
            .show()

    /**
     * Leave closes through finishSuper, so no save prompt appears when the categories cannot be
     * loaded.
     */
    private fun showFetchFailDialog() = DialogUtils.createConfirmDialog(this, null,
            getString(R.string.routebookFetchCategoryFail),
            getString(R.string.dialogRetry), getString(R.string.dialogLeave),
            DialogInterface.OnClickListener { _, _ -> fetchCategories() },
            DialogInterface.OnClickListener { _, _ -> finishSuper() })
            .show()

    /**
     * If RoutebookServiceActivity is already in the task, CLEAR_TOP removes the activities above
     * it, including this one, and SINGLE_TOP reuses that instance.
     */
    private fun showUploadSuccessDialog() = DialogUtils.createSingleButtonDialog(this, null,
            getString(R.string.routebookUploadSuccess), getString(R.string.dialogDetermine),
            DialogInterface.OnClickListener { _, _ ->
                startActivity(RoutebookServiceActivity.newIntentWithFlags(
                        this, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, true))
            })
            .show()

    /**
     * Both branches check isShowing, so repeated show or hide calls have no extra effect.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            if (!getProgressDialog().isShowing)
                getProgressDialog().show()
        } else {
            if (getProgressDialog().isShowing)
                getProgressDialog().dismiss()
        }
    }

    private fun getProgressDialog(): ProgressDialog = progressDialogLazy.value

    /**
     * Checks the category before the title and shows one toast at most; with both missing, only
     * the category message appears.
     */
    private fun validateInput(): Boolean {
        var check = true

        if (viewModel.selectedCategory().get() == null) {
            ToastHelper.makeText(this, getString(R.string.routebookCategoryNotComplete)).show()
            check = false
        } else if (viewModel.title.isNullOrEmpty()) {
            ToastHelper.makeText(this, getString(R.string.routebookTitleNotComplete)).show()
            check = false
        }
        return check
    }

    /**
     * Unlike the other calls, this lifts only forActivity. On failure it shows a toast and the
     * user stays on this screen.
     */
    private fun uploadRoutebook() {
        showProgress(true)
        val subscription = viewModel.upload()
                .lift(BaseApiModel.forActivity(this))
                .doOnTerminate { showProgress(false) }
                .subscribe({ showUploadSuccessDialog() }, { t ->
                    t.printStackTrace()
                    ToastHelper.makeText(this, getString(R.string.routebookUploadFail)).show()
                })
        subscriptions.add(subscription)
    }

    /**
     * On success this opens RoutebookContentActivity with CLEAR_TOP; on failure the error is only
     * printed and progress is hidden.
     */
    private fun saveRoutebook() {
        showProgress(true)
        val subscription = viewModel.save()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doOnTerminate { showProgress(false) }
                .subscribe({
                    ToastHelper.makeText(this@RoutebookAddSettingActivity, getString(R.string.routebookSaveSuccess)).show()
                    startActivity(RoutebookContentActivity.createIntentWithFlags(this@RoutebookAddSettingActivity,
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }, { t -> t.printStackTrace() })
        subscriptions.add(subscription)
    }

    /**
     * A null intent or missing extra counts as add mode.
     */
    private fun isEditMode() = intent?.getBooleanExtra(EXTRA_IS_EDIT, false) ?: false

    /**
     * Because this handler is sticky, it receives an event posted before this activity registered.
     * It copies the route's title, description, endpoints and distance into the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRoutebookAddSettingPointEvent(event: RoutebookAddSettingPointEvent) {
        viewModel.setTitle(event.title())
        viewModel.description = event.description()
        viewModel.setStartPoint(event.startPoint())
        viewModel.setEndPoint(event.endPoint())
        viewModel.setDistance(event.distance())
        event.markHandled()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRoutebookAddSettingEvent(event: RoutebookAddSettingEvent) {
        // Outside edit mode the event is ignored and is not marked handled.
        if (intent != null && intent.getBooleanExtra(EXTRA_IS_EDIT, false)) {
            viewModel.setRoutebookId(event.routebookId())
            viewModel.reload()
            event.markHandled()
        }
    }
}

/*
 * Abstract screen for editing the basic profile of a registration entity of type T, which it reads
 * from the launching intent. Each field opens a dialog, and each dialog's confirm writes a string
 * into the matching view-model field that the layout binds to. Submitting checks that the profile
 * is filled, applies defaults, then subscribes to the view model's submit stream, and each emitted
 * Unit reaches the subclass through accept and onRegisterSuccess. Photo results come back through
 * onActivityResult: a capture or pick is cropped, and the crop output is stored as bytes in the
 * view model. All subscriptions sit in one CompositeDisposable that is cleared in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.yalantis.ucrop.UCrop
import io.reactivex.functions.Consumer
import timber.log.Timber
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.PersonalInfoBinding
import tw.com.prinevia.ridelifegc.model.area.Province
import tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util.ImageFiles
import tw.com.prinevia.ridelifegc.util.ImageUtils
import tw.com.prinevia.ridelifegc.util.Validator
import tw.com.prinevia.ridelifegc.widget.ToastHelper

/**
 * The activity is itself the onNext consumer of the submit stream, so subclasses only implement
 * onRegisterSuccess.
 */
abstract class PersonalInfoActivity<T : UserBasicInfo> : BaseActivity(), Consumer<Unit> {
    private lateinit var mBinding: PersonalInfoBinding
    /**
     * Replaced with a fresh URI on every photo-button tap and read back when a capture result
     * arrives, so a capture is always cropped from the most recent tap's URI.
     */
    private var photoUri: Uri? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    abstract val viewModel: BasicInfoViewModel<T>

    abstract fun onRegisterSuccess(unit: Unit?)

    /**
     * Called once per value the submit subscription delivers, after the view model's own consumer
     * has run through doOnNext.
     */
    override fun accept(t: Unit) = onRegisterSuccess(t)

    /**
     * Re-read from the intent on every access, under the same key that newIntent writes; it is
     * null when the extra is absent.
     */
    protected val registerEntity: T?
        get() = intent.getParcelableExtra("register_entity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an entity a subclass has no view model; it toasts and finishes instead.
        if (registerEntity == null) return

        // mBinding is initialised only after the null check, so bindClickListeners and every later
        // use of mBinding depend on this ordering.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info)

        setSupportActionBar(mBinding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mBinding.reviseInfo = viewModel
        // Setting the lifecycle owner lets the binding observe lifecycle-aware values in the view
        // model, such as the fields the dialogs write.
        mBinding.lifecycleOwner = this

        bindClickListeners()
    }

    private fun bindClickListeners() {
        // 相機/相簿
        mBinding.backButton.setOnClickListener {
            // The URI is created before the dialog opens, so a REQUEST_CAPTURE result has a target
            // to crop.
            photoUri = ImageFiles.getImageUri(this)

            DialogUtils.showPhotoSourceDialog(this,
                    photoUri,
                    getString(R.string.dialogAddPhotoTitle))
                    .show()
        }

        // 暱稱 (僅註冊時)
        mBinding.genderText.setOnClickListener {
            // ReviseRegisterViewModel returns false here, so on that screen this tap does nothing.
            if (viewModel.requiresRegistration()) {
                showNicknameDialog()
            }
        }

        // 區域
        mBinding.nameEdit.setIconClickListener {
            // an empty list still opens the picker
            viewModel.provinces?.let { provinces -> provinces.isNotEmpty().let { showAreaPicker(provinces) } }
        }

        // 性別
        mBinding.phoneEdit.setIconClickListener {
            showGenderDialog()
        }

        // 身高
        mBinding.addressEdit.setIconClickListener {
            showHeightPicker()
        }

        // 體重
        mBinding.birthdayEdit.setIconClickListener {
            showWeightPicker()
        }

        // 生日
        mBinding.emailEdit.setIconClickListener {
            showBirthdayPicker()
        }

        // 確定
        mBinding.submitButton.setOnClickListener {
            // An incomplete profile shows a toast and returns, and no request is made.
            if (!viewModel.isProfileFilled) {
                ToastHelper.makeText(this, getString(R.string.personalInfoFieldEmpty)).show()
                return@setOnClickListener
            } else {
                // Paired with setLoading(false) in doFinally, which runs on completion, on error
                // and on disposal.
                setLoading(true)

                // Defaults are applied before submit() builds the request stream.
                viewModel.fillDefaults()

                val registerRequest = viewModel.submit()
                        .doOnNext(viewModel.createRegisterConsumer())
                        .doFinally {
                            setLoading(false)
                        }
                // Errors are only logged. Adding the disposable lets onDestroy cancel a request
                // that is still in flight.
                disposables.add(registerRequest.subscribe(this, Consumer { Timber.e(it) }))
            }
        }
    }

    /**
     * The preselection comes from regionCode and areaIdOrDefault, and only the listener's second
     * argument (the area id) is stored.
     */
    private fun showAreaPicker(provinces: List<Province>) {
        DialogUtils.showAreaPickerDialogWithSelection(this,
                getString(R.string.userProfileArea),
                getString(R.string.dialogDetermine),
                getString(R.string.dialogCancel),
                provinces,
                viewModel.regionCode,
                viewModel.areaIdOrDefault,
                DialogUtils.AreaSelectionListener { _, okAreaId, _, _ -> viewModel.areaIdField.value = okAreaId },
                null)
                .show()
    }

    private fun showGenderDialog() {
        // Index 0 stores "0" and any other index stores "1", which setPersonalGender shows as male
        // and female.
        DialogUtils.showChoiceDialogWithSelection(
                this,
                getString(R.string.personalInfoDialogGender),
                getString(R.string.dialogDetermine),
                getString(R.string.dialogCancel),
                DialogInterface.OnClickListener { _, index ->
                    viewModel.genderField.value = if (index == 0) "0" else "1"
                },
                null,
                viewModel.genderCode,
                getString(R.string.personalInfoDialogMale),
                getString(R.string.personalInfoDialogFemale))
                .show()
    }

    private fun showHeightPicker() {
        // Starts at the current height, so confirming without scrolling writes the current value
        // back. For example, from 170, scrolling to 175 and confirming stores "175", while
        // cancelling leaves the field unchanged.
        var selectedResult = viewModel.heightValue
        DialogUtils.showNumberPickerDialog(
                this,
                getString(R.string.personalInfoDialogHeight),
                getString(R.string.dialogDetermine),
                getString(R.string.dialogCancel),
                61,
                302,
                viewModel.heightValue,
                NumberPicker.OnValueChangeListener { _, _, newValue -> selectedResult = newValue },
                DialogInterface.OnClickListener { _, _ -> viewModel.heightField.value = selectedResult.toString() },
                null)
                .show()
    }

    private fun showWeightPicker() {
        // Same pattern as the height picker: it starts at the current weight, and only confirm
        // writes the value.
        var selectedResult = viewModel.weightValue
        DialogUtils.showNumberPickerDialog(
                this,
                getString(R.string.userProfileWeight),
                getString(R.string.dialogDetermine),
                getString(R.string.dialogCancel),
                13,
                227,
                viewModel.weightValue,
                NumberPicker.OnValueChangeListener { _, _, newValue -> selectedResult = newValue },
                DialogInterface.OnClickListener { _, _ -> viewModel.weightField.value = selectedResult.toString() },
                null)
                .show()
    }

    private fun showBirthdayPicker() {
        // The picker's month is zero-based, so 1 is added and both parts are zero-padded. For
        // example, year 1990, monthOfYear 0 and day 5 give "1990-01-05".
        DialogUtils.showDatePickerDialogAt(
                this,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    viewModel.birthdayField.value = "$year-${String.format("%02d", monthOfYear + 1)}-${String.format("%02d", dayOfMonth)}"
                },
                viewModel.getBirthdayYear(),
                viewModel.getBirthdayMonth(),
                viewModel.getBirthdayDay())
                .show()
    }

    private fun showNicknameDialog() {
        // The dialog is prefilled with the current nickname. Input that fails Validator.isNickname
        // leaves the field unchanged and shows a toast.
        DialogUtils.showSingleInputDialogWithText(this,
                getString(R.string.personalInfoNickName),
                getString(R.string.personalInfoDialogHint),
                getString(R.string.dialogDetermine),
                getString(R.string.dialogCancel),
                android.text.InputType.TYPE_CLASS_TEXT,
                DialogUtils.InputConfirmListener { _, okInput, _ ->
                    if (Validator.isNickname(okInput.toString())) {
                        viewModel.nicknameField.value = okInput.toString()
                    } else {
                        ToastHelper.makeText(this, getString(R.string.registerNicknameRegex)).show()
                    }
                },
                null,
                viewModel.nickname)
                .show()
    }

    /**
     * Results that are neither RESULT_OK nor UCrop.RESULT_ERROR are ignored. A capture crops
     * photoUri, a pick crops the returned data URI, and a crop result is decoded into imageBytes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAPTURE -> photoUri?.let {
                    ImageUtils.crop(this, it)
                }

                REQUEST_PICK -> data?.data?.let {
                    ImageUtils.crop(this, it)
                }

                UCrop.REQUEST_CROP -> {
                    data?.let {
                        val resultUri = UCrop.getOutput(it)
                        resultUri?.let {
                            viewModel.imageBytes.value = ImageUtils.fromUri(this, resultUri)
                        }
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is only printed, and imageBytes keeps its earlier value.
            data?.let {
                val cropError = UCrop.getError(it)
                cropError?.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's up arrow simply finishes the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Clearing disposes every pending request, so its callbacks do not reach a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private val TAG: String = PersonalInfoActivity::class.java.simpleName

        private const val REQUEST_CAPTURE = 0
        private const val REQUEST_PICK = 1

        /**
         * destinationClass should be a concrete subclass of this activity, and the extra key
         * matches the one registerEntity reads.
         */
        @JvmStatic
        fun <T : Parcelable, E> newIntent(context: Context,
                                          destinationClass: Class<E>,
                                          register: T): Intent {
            return Intent(context, destinationClass)
                    .putExtra("register_entity", register)
        }
    }
}

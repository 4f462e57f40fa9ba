/*
 * Collects a user's profile (photo, nickname, gender, area, height, weight, birthday) and saves it
 * along one of three paths chosen by an intent extra. onCreate builds PersonalInfoViewModel with
 * that type, stops early if the view model reports it invalid, pre-loads data on the third-party
 * path, and then wires each field to a dialog whose result is written back into the view model. A
 * photo comes back through onActivityResult from the camera or gallery, goes through a crop step,
 * and the cropped image reaches the view model. On submit, the code picks a save observable by
 * type and shows a progress dialog while it runs, and onSuccess decides where to go next.
 * onDestroy releases the view model and cancels any running request.
 */
package tw.com.prinevia.ridelifegc.inits.register

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.widget.NumberPicker
import com.yalantis.ucrop.UCrop
import rx.Observable
import rx.Subscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityPersonalInfoBinding
import tw.com.prinevia.ridelifegc.home.HomeActivity
import tw.com.prinevia.ridelifegc.inits.login.LoginActivity
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.CameraUtils
import tw.com.prinevia.ridelifegc.utils.CropUtils
import tw.com.prinevia.ridelifegc.utils.RegexUtils
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.personalinfo.PersonalInfoViewModel

class PersonalInfoActivity : BaseActivity() {

    companion object {

        private val TAG = "PersonalInfoActivity"

        const val TYPE_THIRD_PARTY = "third_party"
        const val TYPE_LOGIN = "login"
        const val TYPE_REGISTER = "register"
        /**
         * Extra key that carries one of the three type values above; mType reads it back.
         */
        const val ORIGINAL = "original"

        /**
         * These codes tell camera results from gallery results in onActivityResult; UCrop's own
         * request code is the third case there.
         */
        private const val REQUEST_CAPTURE = 0
        private const val REQUEST_PICK = 1

        /**
         * Only sets the type extra. A value other than the three constants passes through here and
         * makes submit emit an IllegalArgumentException.
         */
        @JvmStatic
        fun createIntent(context: Context, type: String): Intent = Intent(context, PersonalInfoActivity::class.java)
                .putExtra(ORIGINAL, type)

    }

    private lateinit var mViewModel: PersonalInfoViewModel

    /**
     * Set before the picker dialog opens so that a camera result, which arrives without a data
     * Uri, can still find the captured file.
     */
    private var photoUri: Uri? = null

    private var binding: ActivityPersonalInfoBinding? = null

    /**
     * Besides allowing cancellation, a live saveSubscription stops a second submit from starting.
     */
    private var saveSubscription: Subscription? = null
    private var loadSubscription: Subscription? = null

    /**
     * Read once, on first use in onCreate; null when the extra is absent, which matches no branch
     * in submit or onSuccess.
     */
    private val mType: String? by lazy {
        intent?.getStringExtra(ORIGINAL)
    }

    /**
     * One dialog shared by loading and saving, created on its first use.
     */
    private val mProgress by lazy {
        DialogUtils.createProgressDialog(this, null, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info)
        setSupportActionBar(binding?.toolbarLayout?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mViewModel = PersonalInfoViewModel(this, mType)
        binding?.setViewModel(mViewModel)

        // Returns right after finish so that no load starts and no listeners are bound against an
        // invalid view model.
        if (!mViewModel.isValid()) {
            ToastHelper.makeText(this, getString(R.string.somethingError)).show()
            finish()
            return
        }
        // Only the third-party path pre-fills fields before the user edits them.
        if (mType == TYPE_THIRD_PARTY) {
            loadInitialData()
        }
        bindListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The camera result is located through the stored photoUri; if it is null, nothing
                // happens.
                REQUEST_CAPTURE -> photoUri?.let {
                    CropUtils.startCrop(this, it)
                }
                // The gallery hands back the chosen image as data.data, which is cropped in the
                // same way as a camera shot.
                REQUEST_PICK -> if (data != null) {
                    data.data?.let {
                        CropUtils.startCrop(this, it)
                    }
                }
                // UCrop.getOutput can return null, and that value goes to updatePhoto as is.
                UCrop.REQUEST_CROP -> if (data != null) {
                    val resultUri = UCrop.getOutput(data)
                    mViewModel.updatePhoto(this, resultUri)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                val error = UCrop.getError(data)
                error?.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when {
            item != null -> when {
                // The up arrow leaves without saving, the same as back.
                item.itemId == android.R.id.home -> {
                    finish()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unsubscribing stops late callbacks such as onSuccess or setProgressVisible from running on a
     * destroyed activity.
     */
    override fun onDestroy() {
        mViewModel.release()
        if (saveSubscription != null && !saveSubscription!!.isUnsubscribed) {
            saveSubscription!!.unsubscribe()
        }
        loadSubscription?.let {
            if (!it.isUnsubscribed) {
                loadSubscription!!.unsubscribe()
            }
        }
        super.onDestroy()
    }

    private fun loadInitialData() {
        setProgressVisible(true)
        // doOnTerminate hides the progress dialog on both success and error. Loaded data is
        // applied inside the view model, so the success callback here is empty and errors are only
        // logged.
        loadSubscription = mViewModel.loadThirdPartyInfo(this)
                .doOnTerminate {
                    setProgressVisible(false)
                }
                .subscribe({}, Throwable::printStackTrace)
    }

    private fun bindListeners() {
        binding?.addPhotoButton?.setOnClickListener {
            // Each tap makes a new Uri and overwrites the earlier one, so a later camera result
            // refers to the latest dialog.
            photoUri = CameraUtils.createPhotoUri(this)
            DialogUtils.createPhotoPickerDialog(this, photoUri, getString(R.string.dialogAddPhotoTitle)).show()
        }
        binding?.nicknameText?.setOnClickListener {
            // When canEditNickname is false, a tap does nothing.
            if (mViewModel.canEditNickname()) {
                DialogUtils.createInputDialog(this,
                        getString(R.string.personalInfoNickName),
                        getString(R.string.personalInfoDialogHint),
                        getString(R.string.dialogDetermine),
                        getString(R.string.dialogCancel), InputType.TYPE_CLASS_TEXT,
                        DialogUtils.TextInputListener { _, input, _ ->
                            if (RegexUtils.isValidNickname(input.toString())) {
                                // Only input that passes the regex reaches the view model;
                                // otherwise a toast is shown and the value stays unchanged.
                                mViewModel.setNickname(input.toString(), true)
                            } else {
                                ToastHelper.makeText(this, getString(R.string.registerNicknameRegex)).show()
                            }
                        }, null)
                        .show()
            }
        }
        binding?.genderEdit?.setIconClickListener {
            // which is the index into the two-item array, 0 for male and 1 for female, and
            // getGenderIndex chooses the preselected row.
            DialogUtils.createSingleChoiceDialog(this,
                    getString(R.string.personalInfoDialogGender),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    DialogInterface.OnClickListener { _, which ->
                        mViewModel.setGender(which)
                    }, null,
                    mViewModel.getGenderIndex(),
                    arrayOf(getString(R.string.personalInfoDialogMale), getString(R.string.personalInfoDialogFemale)))
                    .show()
        }
        binding?.areaEdit?.setIconClickListener {
            val list = mViewModel.getAreaList(this)
            // A null list means no dialog opens.
            if (list != null) {
                list.isEmpty()
                DialogUtils.createAreaPickerDialog(this, getString(R.string.userProfileArea),
                        getString(R.string.dialogDetermine),
                        getString(R.string.dialogCancel), list,
                        mViewModel.getSelectedArea(),
                        mViewModel.getSelectedCity(),
                        DialogUtils.ListSelectListener { _, cityId, _, _ ->
                            mViewModel.setCityId(cityId)
                        }, null)
                        .show()
            }
        }
        binding?.heightEdit?.setIconClickListener {
            // Holds the value picked so far until the dialog is confirmed
            var height = mViewModel.getHeight()
            // The range is 61 to 302. Scrolling changes only the local height, and setHeight runs
            // on confirm; for example, open at 170, scroll to 175 and confirm sets 175, while
            // cancel keeps 170.
            DialogUtils.createNumberPickerDialog(this,
                    getString(R.string.personalInfoDialogHeight),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    61, 302, mViewModel.getHeight(),
                    NumberPicker.OnValueChangeListener { _, _, newValue ->
                        height = newValue
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        mViewModel.setHeight(height)
                    }, null)
                    .show()
        }
        binding?.weightEdit?.setIconClickListener {
            // Holds the value picked so far until the dialog is confirmed
            var weight = mViewModel.getWeight()
            // Same confirm-only pattern as height, with a range of 13 to 227.
            DialogUtils.createNumberPickerDialog(this,
                    getString(R.string.userProfileWeight),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    13, 227, mViewModel.getWeight(),
                    NumberPicker.OnValueChangeListener { _, _, newValue ->
                        weight = newValue
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        mViewModel.setWeight(weight)
                    }, null)
                    .show()
        }
        binding?.birthdayEdit?.setIconClickListener {
            // DatePickerDialog gives a zero-based month (January is 0), and it is passed to
            // setBirthday without change.
            DialogUtils.createDatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, newYear, newMonth, newDayOfMonth ->
                mViewModel.setBirthday(newYear, newMonth, newDayOfMonth)
            }, mViewModel.getBirthYear(), mViewModel.getBirthMonth(), mViewModel.getBirthDay())
                    .show()
        }
        binding?.submitButton?.setOnClickListener {
            // The empty-field check runs before any request, so an incomplete form never reaches
            // the network.
            if (mViewModel.hasEmptyField()) {
                ToastHelper.makeText(this, getString(R.string.personalInfoFieldEmpty)).show()
                return@setOnClickListener
            }
            // A tap while a save is still running is ignored.
            if (saveSubscription == null || saveSubscription!!.isUnsubscribed) {
                val observable = when (mType) {
                    // The login and register paths share submit and differ only in what onSuccess
                    // does afterwards.
                    TYPE_THIRD_PARTY -> mViewModel.submitThirdParty(this)
                    TYPE_LOGIN -> mViewModel.submit(this)
                    TYPE_REGISTER -> mViewModel.submit(this)
                    else -> Observable.error<Unit>(IllegalArgumentException("type error"))
                }
                setProgressVisible(true)
                saveSubscription = observable
                        .lift(BaseApiModel.forActivity(this))
                        .doOnTerminate {
                            setProgressVisible(false)
                        }
                        .subscribe({
                            // Runs only when the save succeeds; errors are printed and the user
                            // stays on the screen.
                            onSuccess(mType)
                        }, Throwable::printStackTrace)
            }
        }
    }

    // Called with the original type once the personal info has been saved
    private var onSuccess: (String?) -> Unit = { type ->
        when (type) {
            // Clearing the task removes this screen and earlier ones from the back stack.
            TYPE_THIRD_PARTY -> startActivity(HomeActivity.createIntent(this, true, false,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            TYPE_LOGIN -> {
                ToastHelper.makeText(this, getString(R.string.personalInfoRegisterSuccess)).show()
                finish()
            }
            // The caller gets RESULT_OK, and the user moves on to the login screen.
            TYPE_REGISTER -> {
                ToastHelper.makeText(this, getString(R.string.personalInfoRegisterSuccess)).show()
                startActivity(Intent(this, LoginActivity::class.java))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The isShowing checks make repeated show or hide calls harmless, for instance when a load and
     * a save overlap.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            if (!mProgress.isShowing) {
                mProgress.show()
            }
        } else {
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
        }
    }
}

/*
 * Shows the user's profile, lets the user edit it, and saves the edits when the user leaves the
 * screen. The editable values live in UserProfileViewModel, which the layout binds to. onCreate
 * binds the layout and loads the user; only a user loaded from the server gets row click
 * listeners. Those listeners open pickers, input dialogs, the photo crop flow, the phone and mail
 * screens and the social bind or unbind flows, and they write results back into the view model.
 * Leaving always passes through the overridden finish, then saveProfile, then finishEditing (which
 * uploads a cropped photo if there is one), and only then super.finish. All Rx work shares one
 * CompositeDisposable, and a receiver registered in onCreate lets other screens push a StoreEntity
 * into the view model.
 */
package tw.com.prinevia.ridelifegc.ui.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yalantis.ucrop.UCrop
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.databinding.UserProfileBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.remote.user.ShareAuthListener
import tw.com.prinevia.ridelifegc.ui.auth.bind.BindMailActivity
import tw.com.prinevia.ridelifegc.ui.auth.bind.ReviseBindPhoneActivity
import tw.com.prinevia.ridelifegc.ui.auth.merge.AccountMergeActivity
import tw.com.prinevia.ridelifegc.ui.auth.merge.SocialAccountMergeActivity
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.store.MyStoreActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util.ImageFiles
import tw.com.prinevia.ridelifegc.util.ImageUtils
import tw.com.prinevia.ridelifegc.util.SocialShare
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class UserProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate from the data-binding layout; because it is lateinit, any access before
     * setContentView throws.
     */
    private lateinit var mBinding: UserProfileBinding

    /**
     * Resolved through Koin's viewModel delegate and handed to the layout as mBinding.profile, so
     * picker and dialog writes show up in the bound views.
     */
    private val mViewModel: UserProfileViewModel by viewModel()
    /**
     * Built on first use, so the spinner dialog only exists once setProgressVisible first checks
     * or shows it.
     */
    private val mProgress: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(this, null,
                getString(R.string.dialogDataProcess))
    }
    /**
     * Holds every subscription started here; clearing it in onDestroy keeps callbacks from
     * reaching a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Replaced with a fresh image URI on each edit-button tap and read back when request code 0
     * returns OK, so a later tap retargets any earlier capture.
     */
    private var photoUri: Uri? = null

    /**
     * Receives the broadcast built by createStoreIntent. An intent without the store extra,
     * including one built with a null store, is dropped before the view model is touched.
     */
    private val storeRequestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val store = intent?.getParcelableExtra<StoreEntity>(EXTRA_STORE) ?: return
            mViewModel.setStore(store)
        }
    }

    /**
     * The spinner is hidden in doFinally on both success and error. Listeners are attached only
     * when the result is not local data, so after cached data or a failed load the rows stay
     * inert, though leaving still runs the save flow.
     */
    private fun loadUser() {
        setProgressVisible(true)
        disposables.add(mViewModel.loadUserInfo()
                .lift(BaseApiModel.forActivity(this))
                .doFinally { this.setProgressVisible(false) }
                .subscribe({ user ->
                    if (!user.isLocalData) {
                        setupClickListeners()
                    } else {
                        ToastHelper.makeText(this, getString(R.string.userProfileNetworkError))
                                .show()
                    }
                }, { it.printStackTrace() })
        )
    }

    /**
     * Most handlers only change view-model state that saveProfile later sends; the social rows
     * call the server at once instead.
     */
    private fun setupClickListeners() {
        mBinding.editButton.setOnClickListener {
            photoUri = ImageFiles.getImageUri(this)
            val dialog = DialogUtils.showPhotoSourceDialog(this, photoUri,
                    getString(R.string.selectSourceDialogTitle))
            dialog.show()
        }

        mBinding.userProfileMyStoreItem.setOnClickListener { // 店家資訊
            startActivity(MyStoreActivity.createIntent(this, mViewModel.storeInfo, 0))
        }

        // A rejected nickname leaves the old value and shows the format rule.
        mBinding.userProfileNicknameItem.setOnClickListener {
            // Opens prefilled with the current nickname; updateNickname returns false for a value
            // it rejects.
            val dialog = DialogUtils.showSingleInputDialogWithText(this,
                    getString(R.string.userProfileNickName),
                    getString(R.string.userProfileNickNameDialogHint),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    InputType.TYPE_CLASS_TEXT,
                    DialogUtils.InputConfirmListener { _, newText, _ ->
                        if (!mViewModel.updateNickname(newText.toString())) {
                            ToastHelper.makeText(this, getString(R.string.registerNicknameRegex))
                                    .show()
                        }
                    }, null, mViewModel.nickname)
            dialog.show()
        }

        mBinding.userProfileGenderItem.setOnClickListener {
            val title = getString(R.string.selectGenderDialogTitle)
            val ok = getString(R.string.dialogDetermine)
            val nok = getString(R.string.dialogCancel)
            // The listener's checked index goes to setGender unchanged. The labels are passed male
            // then female, so 0 selects male and 1 selects female, and genderIndex preselects the
            // current choice.
            val dialog = DialogUtils.showChoiceDialogWithSelection(this, title, ok, nok,
                    DialogInterface.OnClickListener { _, which -> mViewModel.setGender(which) }, null,
                    mViewModel.genderIndex,
                    getString(R.string.userProfileGenderDialogMale),
                    getString(R.string.userProfileGenderDialogFemale))
            dialog.show()
        }

        mBinding.userProfileAreaItem.setOnClickListener {
            val provinces = mViewModel.getProvinces(this)
            // provinces?.isNotEmpty() != true is true for both null and an empty list, so the tap
            // does nothing until province data exists.
            if (provinces?.isNotEmpty() != true) {
                return@setOnClickListener
            }
            // Preselects the stored province and the area (or its default); only the chosen areaId
            // is written back, and the other listener values are ignored.
            DialogUtils.showAreaPickerDialogWithSelection(this,
                    getString(R.string.selectAreaDialogTitle),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    provinces,
                    mViewModel.provinceCode,
                    mViewModel.areaIdOrDefault,
                    DialogUtils.AreaSelectionListener { _, areaId, _, _ ->
                        mViewModel.setAreaId(areaId)
                    }, null).show()
        }

        // Weibo
        mBinding.userProfileWeiboItem.setOnClickListener {
            // Each social row branches on its observable bound flag: a bound account is offered
            // for unbinding, and an unbound one goes through confirmBindSocial.
            if (mViewModel.weiboBound.get()) {
                unbindSocial("weibo")
            } else {
                confirmBindSocial("weibo")
            }
        }
        // WeChat
        mBinding.userProfileWechatItem.setOnClickListener {
            if (mViewModel.wechatBound.get()) {
                unbindSocial("wechat")
            } else {
                confirmBindSocial("wechat")
            }
        }
        // QQ
        mBinding.userProfileQqItem.setOnClickListener {
            if (mViewModel.qqBound.get()) {
                unbindSocial("qq")
            } else {
                confirmBindSocial("qq")
            }
        }

        mBinding.userProfileHeightItem.setOnClickListener {
            // currentHeight is captured by both listeners. The change listener tracks the picker,
            // and OK stores the last value, which is still the starting value if the picker never
            // moved. It is re-read on every tap, so a cancelled dialog leaves nothing behind.
            var currentHeight = mViewModel.heightOrDefault
            val dialog = DialogUtils.showNumberPickerDialog(this,
                    getString(R.string.selectHeightDialogTitle),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    61,
                    302,
                    mViewModel.heightOrDefault,
                    NumberPicker.OnValueChangeListener { _, _, newVal -> currentHeight = newVal },
                    DialogInterface.OnClickListener { _, _ -> mViewModel.setHeight(currentHeight) },
                    null)
            dialog.show()
        }

        mBinding.userProfileWeightItem.setOnClickListener {
            // Same pattern as height, with its own literal bounds and a fresh start value on each
            // tap.
            var currentWeight = mViewModel.weightOrDefault
            val dialog = DialogUtils.showNumberPickerDialog(this,
                    getString(R.string.selectWeightDialogTitle),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    13,
                    227,
                    mViewModel.weightOrDefault,
                    NumberPicker.OnValueChangeListener { _, _, newVal -> currentWeight = newVal },
                    DialogInterface.OnClickListener { _, _ -> mViewModel.setWeight(currentWeight) },
                    null)
            dialog.show()
        }

        mBinding.userProfileBirthdayItem.setOnClickListener {
            // DatePickerDialog reports a zero-based month (January is 0), and setBirthday receives
            // that value unchanged; the dialog opens at birthYear, birthMonth and birthDay.
            val dialog = DialogUtils.showDatePickerDialogAt(this,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        mViewModel.setBirthday(year, month, dayOfMonth)
                    }, mViewModel.birthYear, mViewModel.birthMonth, mViewModel.birthDay)
            dialog.show()
        }

        mBinding.userProfilePhoneItem.setOnClickListener { // modify mPhone
            val phone = mViewModel.phone
            val intent = ReviseBindPhoneActivity.createIntent(this, phone)
            // Request code 20 is matched in onActivityResult, which reads the new_bind_phone extra
            // back into the view model.
            startActivityForResult(intent, 20)
        }

        mBinding.userProfileMailItem.setOnClickListener {
            val mail = mViewModel.email
            val intent = BindMailActivity.createIntent(this, mail)
            // Request code 19 pairs with the new_bind_mail extra in onActivityResult.
            startActivityForResult(intent, 19)
        }
    }

    /**
     * Shown when saving the profile fails. OK retries saveProfile. Cancel leaves through
     * super.finish, which bypasses the overridden finish that would start another save. Nothing is
     * shown once the activity is already finishing.
     */
    private fun showUploadFailure() {
        if (!isFinishing) {
            DialogUtils.showOkCancelDialog(this, getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    DialogInterface.OnClickListener { _, _ -> saveProfile() },
                    DialogInterface.OnClickListener { _, _ -> super.finish() }).show()
        }
    }

    /**
     * Reached only when the photo upload fails, after the profile itself was saved or was
     * unchanged. OK re-shows the spinner and repeats just finishEditing; Cancel exits without the
     * photo.
     */
    private fun showEditFailure() {
        if (!isFinishing) {
            DialogUtils.showOkCancelDialog(this, getString(R.string.dialogFailTitle),
                    getString(R.string.dialogEditFailContent1),
                    DialogInterface.OnClickListener { _, _ ->
                        setProgressVisible(true)
                        finishEditing()
                    },
                    DialogInterface.OnClickListener { _, _ -> super.finish() }).show()
        }
    }

    /**
     * Start of the leave flow. After a successful save the spinner stays visible into
     * finishEditing, which hides it; only the error path hides it here before offering a retry.
     * When isChanged is false, no request is made.
     */
    private fun saveProfile() {
        setProgressVisible(true)
        if (mViewModel.isChanged) {
            disposables.add(mViewModel.saveUserInfo()
                    .lift(BaseApiModel.forActivity(this))
                    .subscribe({ finishEditing() }, {
                        setProgressVisible(false)
                        it.printStackTrace()
                        showUploadFailure()
                    })
            )
        } else {
            finishEditing()
        }
    }

    /**
     * Uploads only when the view model holds an image URI. On success it closes through
     * super.finish, and on failure it offers a retry; doFinally hides the spinner either way.
     * Without an image it hides the spinner and closes at once.
     */
    private fun finishEditing() {
        mViewModel.getImageUri()?.let { uri ->
            disposables.add(mViewModel.uploadImage(this)
                    .lift(BaseApiModel.forActivity(this))
                    .doFinally { setProgressVisible(false) }
                    .subscribe({ super.finish() }, {
                        it.printStackTrace()
                        showEditFailure()
                    })
            )
        } ?: run {
            setProgressVisible(false)
            super.finish()
        }
    }

    /**
     * Every exit comes here, including the toolbar home button. While callbackRegistry is true and
     * the activity is not already finishing, a message dialog is shown and the screen stays open.
     * Otherwise the save flow runs and closes the activity only when it completes.
     */
    override fun finish() {
        if (mViewModel.callbackRegistry && !isFinishing) {
            DialogUtils.createMessageDialog(this, null,
                    getString(R.string.myNicknameFailTitle),
                    getString(R.string.dialogDetermine), null).show()
        } else {
            saveProfile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first for every result, so the share SDK can finish its own authorization
        // flows whatever request code they used.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK and UCrop's error code are handled; cancelled results fall through
        // without effect.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // camera capture into photoUri
                    0 -> photoUri?.let {
                        ImageUtils.crop(this, it)
                    }
                    // picked from the gallery
                    1 -> data?.data?.let {
                        ImageUtils.crop(this, it)
                    }
                    // The crop output becomes the pending image that finishEditing uploads on
                    // leave; nothing is uploaded here.
                    UCrop.REQUEST_CROP -> data?.let {
                        UCrop.getOutput(it)?.let { uri -> mViewModel.setImageUri(uri) }
                    }
                    19 -> {
                        data?.getStringExtra("new_bind_mail")?.let {
                            mViewModel.setEmail(it)
                        }
                    }
                    20 -> {
                        data?.getStringExtra("new_bind_phone")?.let {
                            mViewModel.setPhone(it)
                        }
                    }
                }
            }
            // A crop error is only logged; any image URI stored earlier stays in place.
            UCrop.RESULT_ERROR -> data?.let {
                val error = UCrop.getError(it)
                error?.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)
        setSupportActionBar(mBinding.header.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.profile = mViewModel

        loadUser()

        // RECEIVER_NOT_EXPORTED blocks broadcasts from other apps, which still delivers the in-app
        // intent from createStoreIntent. This registration must stay paired with the unregister in
        // onDestroy.
        registerReceiver(storeRequestReceiver,
                IntentFilter(ACTION_STORE_REQUEST), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Disposing here stops callbacks that touch views and dialogs from running after
        // destruction. Unregistering is required because the receiver registered in onCreate would
        // otherwise leak.
        disposables.clear()
        unregisterReceiver(storeRequestReceiver)

        // Releases the share SDK state held for this activity.
        UMShareAPI.get(this).release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Calls the overridden finish, so the home button takes the same save path as
                // every other exit.
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both show and dismiss are guarded by isShowing. Chained callers such as saveProfile followed
     * by finishEditing, or the retry dialogs, can therefore call it repeatedly without stacking
     * dialogs or dismissing an absent one.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            if (!mProgress.isShowing) {
                mProgress.show()
            }
        } else {
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
        }
    }

    /**
     * Asks for confirmation with the platform's title in the message. On OK it calls the server,
     * hides the spinner in doFinally, and turns errors into a toast through showSocialError.
     */
    private fun unbindSocial(platform: String) {
        val msg = getString(R.string.userProfileWillUnbind, SocialShare.getShareTitle(platform, this))
        DialogUtils.showOkCancelDialog(this, null, msg,
                DialogInterface.OnClickListener { _, _ ->
                    setProgressVisible(true)
                    disposables.add(mViewModel.unbindSocial(platform)
                            .lift(BaseApiModel.forActivity(this))
                            .doFinally { this.setProgressVisible(false) }
                            .subscribe({
                                ToastHelper.makeText(this, getString(R.string.userProfileUnbindSuccess))
                                        .show()
                            }, { showSocialError(it, platform) })
                    )
                }, null).show()
    }

    private fun confirmBindSocial(platform: String) {
        // Binding requires a phone number; without one only a toast appears and no dialog opens.
        if (mViewModel.isPhoneEmpty()) {
            ToastHelper.makeText(applicationContext, getString(R.string.needBindPhone)).show()
            return
        }
        val msg = getString(R.string.userProfileWillBind, SocialShare.getShareTitle(platform, this))
        DialogUtils.showOkCancelDialog(this, null, msg,
                DialogInterface.OnClickListener { _, _ ->
                    if (!UMShareAPI.get(this).isInstall(this, SocialShare.getShareMedia(platform))) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(SocialShare.getAppUrl(platform)))
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } else {
                        UMShareAPI.get(this).getPlatformInfo(this,
                                SocialShare.getShareMedia(platform),
                                ShareAuthListener(
                                        completeListener = { map ->
                                            // progress indicator of the base activity
                                            setLoading(true)
                                            disposables.add(mViewModel.bindSocial(platform, map?.get("uid"))
                                                    .lift(BaseApiModel.forActivity(this))
                                                    .doFinally { setLoading(false) }
                                                    .subscribe({
                                                        // A successful bind removes the SDK's stored
                                                        // authorization for all three platforms, not only
                                                        // the one just bound.
                                                        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, ShareAuthListener())
                                                        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, ShareAuthListener())
                                                        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, ShareAuthListener())
                                                        ToastHelper.makeText(this, getString(R.string.userProfileBindSuccess)).show()
                                                    }, {
                                                        it.printStackTrace()
                                                        // E1501 shows a message naming the platform, and
                                                        // E1502 continues to bindSocialAccount with the same
                                                        // uid. Any other error shows the message from
                                                        // BaseApiModel.getErrorMessage.
                                                        if (it is ApiException && it.errorCode == "E1501") {
                                                            val errorMsg = getString(R.string.userProfileE1501, SocialShare.getShareTitle(platform, this))
                                                            ToastHelper.makeText(this, errorMsg).show()
                                                        } else if (it is ApiException && it.errorCode == "E1502") {
                                                            bindSocialAccount(platform, map?.get("uid"))
                                                        } else {
                                                            ToastHelper.makeText(this, BaseApiModel.getErrorMessage(this, it)).show()
                                                        }
                                                    })
                                            )
                                        },
                                        cancelListener = {
                                            ToastHelper.makeText(this, getString(R.string.loginAuthError)).show()
                                        }
                                ))
                    }
                }, null).show()
    }

    /**
     * Checks the uid with the server. On success it opens the account merge flow with
     * SocialAccountMergeActivity and the check's result; failures are only logged.
     */
    private fun bindSocialAccount(platform: String, uid: String?) {
        setLoading(true)
        disposables.add(mViewModel.checkUidExists(platform, uid)
                .lift(BaseApiModel.forContext(this))
                .lift(BaseApiModel.forActivity(this))
                .doFinally { setLoading(false) }
                .subscribe({
                    startActivity(AccountMergeActivity.Launcher.createIntent(this, SocialAccountMergeActivity::class.java, it))
                }, { it.printStackTrace() })
        )
    }

    private fun showSocialError(e: Throwable, platform: String) {
        // Picks the toast text in this order: the two platform-specific ApiException codes, then
        // BaseApiModel.getErrorMessage for other API errors, a network message for IOException,
        // and a default for anything else.
        val msg = when (e) {
            is ApiException -> when (e.errorCode) {
                "E1503" -> getString(R.string.userProfileE1503, SocialShare.getShareTitle(platform, this))
                "E1504" -> getString(R.string.userProfileE1504, SocialShare.getShareTitle(platform, this))
                else -> BaseApiModel.getErrorMessage(this, e)
            }
            is IOException -> getString(R.string.handleErrorNetwork)
            else -> getString(R.string.handleErrorDefault)
        }
        ToastHelper.makeText(this, msg).show()
    }

    companion object {
        private const val TAG = "UserProfileActivity"

        /**
         * Key of the StoreEntity parcelable that storeRequestReceiver reads.
         */
        private const val EXTRA_STORE = "STORE"

        /**
         * Action shared by createStoreIntent and the IntentFilter in onCreate; the two must use
         * the same string.
         */
        private const val ACTION_STORE_REQUEST = "STORE_REQUEST"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above any existing instance in the
            // task, so a second profile screen is not stacked on the first.
            return Intent(context, UserProfileActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        @JvmStatic
        fun createStoreIntent(store: StoreEntity?): Intent {
            return Intent(ACTION_STORE_REQUEST).putExtra(EXTRA_STORE, store)
        }
    }

}

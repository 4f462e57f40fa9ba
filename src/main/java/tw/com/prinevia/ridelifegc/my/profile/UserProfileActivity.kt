/*
 * Shows the user's profile, lets the user edit it, and uploads the edits before the screen closes.
 * onCreate binds the layout to one UserProfileViewModel, loads the user, and registers a receiver
 * that takes store updates sent as "STORE_REQUEST" broadcasts. Edit listeners are installed only
 * after a load whose result is not local data; each dialog writes its value into the view model,
 * and camera or gallery photos pass through UCrop cropping first. Every close through finish runs
 * a chain: a nickname check, then the pending photo upload, then the profile upload, and only then
 * the real Activity.finish. All Rx work is collected in one CompositeSubscription, which onDestroy
 * cancels.
 */
package tw.com.prinevia.ridelifegc.my.profile

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.NumberPicker
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yalantis.ucrop.UCrop
import java.io.IOException
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.auth.AuthListener
import tw.com.prinevia.ridelifegc.databinding.UserProfileBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.utils.dataclass.store.StoreEntity
import tw.com.prinevia.ridelifegc.my.store.MyStoreActivity
import tw.com.prinevia.ridelifegc.utils.CameraUtils
import tw.com.prinevia.ridelifegc.utils.CropUtils
import tw.com.prinevia.ridelifegc.utils.ShareMediaProvider
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.profile.UserProfileViewModel

/**
 * Holds no profile data itself; the view model keeps the edited state and the activity only drives
 * dialogs, network calls and the close sequence.
 */
class UserProfileActivity : BaseActivity() {

    /**
     * Set in onCreate; every later use goes through safe calls, so a listener setup that ran
     * before the layout existed would quietly do nothing.
     */
    private var binding: UserProfileBinding? = null
    /**
     * The same instance is bound into the layout and read by every dialog, so its values are both
     * what the screen shows and what gets uploaded.
     */
    private val viewModel = UserProfileViewModel()
    /**
     * Every network subscription is added here so onDestroy can cancel them together.
     */
    private val mSubscriptions: CompositeSubscription by lazy { CompositeSubscription() }
    /**
     * Created on first use; showProgress is the only caller, and it checks isShowing so show and
     * hide can be called repeatedly.
     */
    private val mProgress: ProgressDialog by lazy {
        DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess))
    }
    /**
     * Handles broadcasts built by createStoreIntent: it reads the StoreEntity under "STORE" and
     * hands it to viewModel.updateStore. A null intent or a missing extra is ignored.
     */
    private val mRegister: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    val store = it.getParcelableExtra<StoreEntity?>("STORE")
                    store?.let { viewModel.updateStore(it) }
                }
            }
        }
    }

    /**
     * Created when the avatar button is tapped and handed to the photo dialog; for request code 0
     * the crop starts from this uri rather than from the result intent.
     */
    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)
        binding?.toolbarLayout?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The view model is attached before loadUserProfile runs, so the loaded values appear in
        // the bound views.
        binding?.setViewModel(viewModel)

        loadUserProfile()

        // Not exported, so other apps cannot deliver to this receiver; onDestroy must unregister
        // it, because the receiver is tied to this activity instance.
        registerReceiver(mRegister, IntentFilter("STORE_REQUEST"), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to UMShareAPI first, so the social login started by getPlatformInfo in
        // showBindConfirm receives its callback; the activity then handles its own request codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK, codes 0 and 1 both lead into CropUtils.startCrop, and the crop's result
        // returns here as UCrop.REQUEST_CROP. A failed crop arrives as UCrop.RESULT_ERROR instead.
        when (resultCode) {
            RESULT_OK ->
                when (requestCode) {
                    // 從相機選取照片
                    0 ->
                        photoUri?.let { CropUtils.startCrop(this, it) }
                    // 從相簿選取照片
                    1 ->
                        data?.data?.let { CropUtils.startCrop(this, it) }
                    // 裁切照片
                    UCrop.REQUEST_CROP -> {
                        // The cropped image uri is only stored in the view model; checkAndFinish
                        // later asks viewModel.hasPendingPhoto to decide whether an upload is
                        // needed.
                        data?.let {
                            UCrop.getOutput(it)?.let { viewModel.updateAvatar(it) }
                        }
                    }
                }
            // A crop error is only printed; the user gets no message and the avatar stays
            // unchanged.
            UCrop.RESULT_ERROR -> {
                if (null != data) {
                    val cropError = UCrop.getError(data)
                    cropError?.printStackTrace()
                }
            }
        }
    }

    /**
     * The toolbar home arrow is routed through finish, so the nickname check and the upload chain
     * run for it too.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Any call to finish lands here. With an invalid nickname a message dialog is shown and the
     * screen stays open; the isFinishing test keeps the dialog from appearing once the activity is
     * already closing.
     */
    override fun finish() {
        if (viewModel.isNicknameInvalid() && !isFinishing) {
            DialogUtils.createMessageDialog(
                    this, null,
                    getString(R.string.myNicknameFailTitle),
                    getString(R.string.dialogDetermine),
                    null
            ).show()
        } else {
            // The screen does not close here; the real super.finish runs only after the uploads
            // succeed or the user gives up in a failure dialog.
            checkAndFinish()
        }
    }

    /**
     * Cancelling the composite stops pending callbacks from touching a destroyed activity; in
     * RxJava 1, anything added after unsubscribe is cancelled at once.
     */
    override fun onDestroy() {
        if (mSubscriptions.hasSubscriptions())
            mSubscriptions.unsubscribe()
        // Dismisses a progress dialog that may still be showing, so it is not left attached to the
        // destroyed window.
        showProgress(false)

        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(mRegister)

        UMShareAPI.get(this).release()
        super.onDestroy()
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            if (!mProgress.isShowing)
                mProgress.show()
        } else {
            if (mProgress.isShowing)
                mProgress.dismiss()
        }
    }

    /**
     * Loads the user once when the screen opens. doOnTerminate hides the progress dialog on both
     * success and error.
     */
    private fun loadUserProfile() {
        showProgress(true)
        val subscription =
                viewModel.loadUser()
                        .lift(BaseApiModel.forActivity(this))
                        .doOnTerminate { showProgress(false) }
                        .subscribe({
                            // Edit listeners are installed only for data that is not local. A
                            // local result shows a network-error toast and leaves the screen
                            // read-only, and so does an error, which is only printed.
                            if (!it.isLocalData) {
                                // 設置監聽事件
                                setupClickListeners()
                            } else {
                                ToastHelper.makeText(
                                        this@UserProfileActivity,
                                        getString(R.string.userProfileNetworkError)
                                ).show()
                            }
                        }, {
                            it.printStackTrace()
                        })
        mSubscriptions.add(subscription)
    }

    /**
     * Asks for confirmation before unbinding platform; the dialog text includes the name
     * ShareMediaProvider gives that key.
     */
    private fun showUnbindConfirm(platform: String) {
        DialogUtils.createConfirmDialog(
                this,
                null,
                getString(
                        R.string.userProfileWillUnbind,
                        ShareMediaProvider.getPlatformName(platform, this)
                ),
                DialogInterface.OnClickListener { _, _ ->
                    showProgress(true)
                    // Runs only when the user confirms. Success shows a toast; failure goes to
                    // showErrorDialog with the same platform key, so the message can name the
                    // platform.
                    val subscription =
                            viewModel.unbind(platform)
                                    .lift(BaseApiModel.forActivity(this))
                                    .doOnTerminate { showProgress(false) }
                                    .subscribe({
                                        ToastHelper.makeText(
                                                this@UserProfileActivity,
                                                getString(R.string.userProfileUnbindSuccess)
                                        ).show()
                                    }, {
                                        showErrorDialog(it, platform)
                                    })
                    mSubscriptions.add(subscription)
                },
                null
        ).show()
    }

    /**
     * Binding needs the platform's app. If it is installed, UMShareAPI fetches the user's platform
     * info and its "uid" is sent to viewModel.bind; if not, the platform's download page is opened
     * instead.
     */
    private fun showBindConfirm(platform: String) {
        DialogUtils.createConfirmDialog(
                this, null,
                getString(
                        R.string.userProfileWillBind,
                        ShareMediaProvider.getPlatformName(platform, this)
                ),
                DialogInterface.OnClickListener { _, _ ->
                    if (UMShareAPI.get(this)
                                    .isInstall(this, ShareMediaProvider.toShareMedia(platform))
                    ) {
                        // AuthListener takes two lambdas: the first receives the platform data on
                        // success, and the second shows an authorisation-error toast.
                        UMShareAPI.get(this)
                                .getPlatformInfo(
                                        this,
                                        ShareMediaProvider.toShareMedia(platform),
                                        AuthListener(
                                                {
                                                    showProgress(true)
                                                    // it?.get("uid") is null when the map is null or has
                                                    // no "uid" entry, and that null is passed unchanged
                                                    // to viewModel.bind.
                                                    val subscription =
                                                            viewModel.bind(platform, it?.get("uid"))
                                                                    .lift(
                                                                            BaseApiModel.forActivity(
                                                                                    this
                                                                            )
                                                                    )
                                                                    .doOnTerminate {
                                                                        showProgress(false)
                                                                    }
                                                                    .subscribe(
                                                                            {
                                                                                // 刪除第三方的授權資訊
                                                                                UMShareAPI.get(
                                                                                        this
                                                                                )
                                                                                        .deleteOauth(
                                                                                                this,
                                                                                                SHARE_MEDIA.SINA,
                                                                                                AuthListener()
                                                                                        )
                                                                                // With the call just above and the one below, this
                                                                                // clears the stored authorisation for SINA, QQ and
                                                                                // WEIXIN after any successful bind, not only for the
                                                                                // platform just bound. Each call passes an
                                                                                // AuthListener built with no arguments.
                                                                                UMShareAPI.get(
                                                                                        this
                                                                                )
                                                                                        .deleteOauth(
                                                                                                this,
                                                                                                SHARE_MEDIA.QQ,
                                                                                                AuthListener()
                                                                                        )
                                                                                UMShareAPI.get(
                                                                                        this
                                                                                )
                                                                                        .deleteOauth(
                                                                                                this,
                                                                                                SHARE_MEDIA.WEIXIN,
                                                                                                AuthListener()
                                                                                        )
                                                                                ToastHelper
                                                                                        .makeText(
                                                                                                this@UserProfileActivity,
                                                                                                getString(
                                                                                                        R.string.userProfileBindSuccess
                                                                                                )
                                                                                        )
                                                                                        .show()

                                                                            },
                                                                            {
                                                                                showErrorDialog(
                                                                                        it,
                                                                                        platform
                                                                                )
                                                                            }
                                                                    )
                                                    mSubscriptions.add(subscription)
                                                },
                                                {
                                                    ToastHelper.makeText(
                                                            this@UserProfileActivity,
                                                            getString(R.string.loginAuthError)
                                                    )
                                                            .show()
                                                }
                                        )
                                )
                    } else {
                        // The download address comes from ShareMediaProvider for the same platform
                        // key.
                        val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(ShareMediaProvider.getDownloadUrl(platform))
                        )
                        // resolveActivity returns null when no installed app can open the link;
                        // checking first avoids an ActivityNotFoundException from startActivity,
                        // and that case is only logged.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            Log.d("UserProfileActivity", "No Intent available to handle action")
                        }
                    }
                },
                null
        ).show()
    }

    /**
     * Turns a bind or unbind failure into a toast. An ApiException with code "E1501" to "E1504"
     * gets a matching string with the platform name filled in; for example, "E1503" while binding
     * "qq" shows userProfileE1503 with the name returned for "qq". Any other ApiException code
     * yields an empty string. An IOException shows the network message, and every other throwable
     * shows the default error message.
     */
    private fun showErrorDialog(e: Throwable, platform: String) {
        if (e is ApiException) {
            val errorMessage = when (e.errorCode) {
                "E1501" ->
                    getString(
                            R.string.userProfileE1501,
                            ShareMediaProvider.getPlatformName(platform, this)
                    )
                "E1502" ->
                    getString(
                            R.string.userProfileE1502,
                            ShareMediaProvider.getPlatformName(platform, this)
                    )
                "E1503" ->
                    getString(
                            R.string.userProfileE1503,
                            ShareMediaProvider.getPlatformName(platform, this)
                    )
                "E1504" ->
                    getString(
                            R.string.userProfileE1504,
                            ShareMediaProvider.getPlatformName(platform, this)
                    )
                else -> ""
            }
            ToastHelper.makeText(this@UserProfileActivity, errorMessage).show()
        } else if (e is IOException) {
            ToastHelper.makeText(
                    this@UserProfileActivity,
                    getString(R.string.handleErrorNetwork)
            )
                    .show()
        } else {
            ToastHelper.makeText(
                    this@UserProfileActivity,
                    getString(R.string.handleErrorDefault)
            )
                    .show()
        }
    }

    /**
     * First step of the close chain, after finish has checked the nickname. There is no
     * doOnTerminate here, so the progress dialog stays up from the photo upload through the
     * profile upload; only the error path hides it.
     */
    private fun checkAndFinish() {
        showProgress(true)
        if (viewModel.hasPendingPhoto()) {
            val subscription =
                    viewModel.uploadPhoto().lift(BaseApiModel.forActivity(this))
                            .subscribe({
                                // 如果上傳照片成功，才開始上傳個人資料
                                finishWithSync()
                            }, {
                                // 資料上傳失敗，顯示錯誤訊息
                                showProgress(false)
                                it.printStackTrace()
                                // The failure dialog lets the user retry the whole chain or close
                                // without uploading.
                                showUploadFailDialog()
                            })

            mSubscriptions.add(subscription)
        } else {
            finishWithSync()
        }
    }

    /**
     * Retry calls checkAndFinish again, which uploads the photo again first. Cancel calls the
     * superclass finish directly, skipping the override, so the unsent edits are dropped and the
     * nickname check is not run again.
     */
    private fun showUploadFailDialog() {
        if (!isFinishing) {
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    DialogInterface.OnClickListener { _, _ ->
                        checkAndFinish()
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        super@UserProfileActivity.finish()
                    }
            ).show()
        }
    }

    /**
     * A null editedProfile means nothing was edited, so there is no upload. Both branches call the
     * superclass finish rather than this class's override, which would otherwise start the chain
     * again.
     */
    private fun finishWithSync() {
        if (null != viewModel.editedProfile()) {
            val subscription =
                    viewModel.uploadProfile(this)
                            .lift(BaseApiModel.forActivity(this))
                            .doOnTerminate { showProgress(false) }
                            .subscribe({
                                // 如果編輯個資成功，才關閉 Activity
                                super.finish()
                            }, {
                                // 編輯個資失敗，顯示錯誤訊息
                                it.printStackTrace()
                                // The progress dialog was already hidden by doOnTerminate; the
                                // failure dialog decides whether to retry or close.
                                showEditFailDialog()
                            })
            mSubscriptions.add(subscription)
        } else {
            // This branch has no subscription to hide the progress dialog shown by checkAndFinish,
            // so it hides it here.
            showProgress(false)
            super.finish()
        }
    }

    /**
     * Retry shows the progress dialog again, because doOnTerminate already hid it, and repeats
     * only the profile upload; a photo already uploaded is not sent again.
     */
    private fun showEditFailDialog() {
        if (!isFinishing) {
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogEditFailContent1),
                    DialogInterface.OnClickListener { _, _ ->
                        showProgress(true)
                        finishWithSync()
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        super@UserProfileActivity.finish()
                    }
            ).show()
        }
    }

    /**
     * Called only from a successful non-local load, so each view gets one listener per load.
     */
    private fun setupClickListeners() {
        // 編輯使用者大頭貼
        binding?.avatarButton?.setOnClickListener {
            // A new uri is created on every tap and kept in photoUri, which onActivityResult reads
            // for request code 0.
            photoUri = CameraUtils.createPhotoUri(this)
            DialogUtils.createPhotoDialog(this, photoUri, getString(R.string.dialogAddPhotoTitle)).show()
        }

        // 我的商店
        binding?.storeLayout?.setOnClickListener {
            // Started with startActivity, so no activity result comes back; a changed store
            // reaches this screen only through the "STORE_REQUEST" receiver.
            startActivity(MyStoreActivity.createIntent(this, viewModel.store(), 0))
        }

        // 編輯個人暱稱
        binding?.nicknameLayout?.setOnClickListener {
            // The current nickname pre-fills the input. When updateNickname returns false the
            // value is rejected and a toast shows the nickname rule.
            DialogUtils.createInputDialog(
                    this,
                    getString(R.string.userProfileNickName),
                    getString(R.string.userProfileNickNameDialogHint),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    1,
                    DialogUtils.TextInputListener { _, input, _ ->
                        if (!viewModel.updateNickname(input.toString()))
                            ToastHelper.makeText(
                                    this, getString(R.string.registerNicknameRegex)
                            )
                                    .show()
                    },
                    null,
                    viewModel.nickname()
            ).show()
        }

        // 編輯性別
        binding?.genderLayout?.setOnClickListener {
            // The option index goes straight to updateGender: 0 for the male string and 1 for the
            // female string, in the order of the array below. genderIndex chooses the option that
            // starts selected.
            DialogUtils.createSingleChoiceDialog(
                    this,
                    getString(R.string.userProfileGender),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    DialogInterface.OnClickListener { _, which ->
                        viewModel.updateGender(which)
                    },
                    null,
                    viewModel.genderIndex(),
                    arrayOf(
                            getString(R.string.userProfileGenderDialogMale),
                            getString(R.string.userProfileGenderDialogFemale)
                    )
            ).show()
        }

        // 編輯地區
        binding?.areaLayout?.setOnClickListener {
            // A null or empty province list makes the tap do nothing. The picker starts at the
            // current province and city, and only the chosen city id is passed to the view model.
            val areas = viewModel.loadProvinces(this)
            if (areas?.isNotEmpty() == true)
                DialogUtils.createAreaDialog(this,
                        getString(R.string.userProfileArea),
                        getString(R.string.dialogDetermine),
                        getString(R.string.dialogCancel),
                        areas,
                        viewModel.selectedProvince(),
                        viewModel.selectedCity(),
                        DialogUtils.ListSelectListener { _, cityId, _, _ ->
                            viewModel.updateCity(cityId)
                        },
                        null
                ).show()
        }

        // 編輯身高
        binding?.heightLayout?.setOnClickListener {
            // height starts at the current value, so pressing confirm without moving the picker
            // saves the same value. The change listener updates it, and only the confirm button
            // writes it to the view model; cancel discards it.
            var height = viewModel.height()
            DialogUtils.createNumberPickerDialog(
                    this,
                    getString(R.string.userProfileHeight),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    61,
                    302,
                    viewModel.height(),
                    NumberPicker.OnValueChangeListener { _, _, newVal ->
                        height = newVal
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.updateHeight(height)
                    },
                    null
            ).show()
        }

        // 編輯體重
        binding?.weightLayout?.setOnClickListener {
            // Same pattern as height: the local value tracks the picker and is written to the view
            // model only on confirm.
            var weight = viewModel.weight()
            DialogUtils.createNumberPickerDialog(
                    this,
                    getString(R.string.userProfileWeight),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    13,
                    227,
                    viewModel.weight(),
                    NumberPicker.OnValueChangeListener { _, _, newVal ->
                        weight = newVal
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.updateWeight(weight)
                    },
                    null
            ).show()
        }

        // 選擇生日
        binding?.birthdayLayout?.setOnClickListener {
            // DatePickerDialog reports months starting at 0, and that value goes to updateBirthday
            // unchanged. The picker starts at the date from birthYear, birthMonth and birthDay.
            DialogUtils.createDatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { _, year, month, day ->
                        viewModel.updateBirthday(year, month, day)
                    },
                    viewModel.birthYear(),
                    viewModel.birthMonth(),
                    viewModel.birthDay()
            ).show()
        }

        // 編輯手機號碼
        binding?.phoneLayout?.setOnClickListener {
            // Same input-dialog pattern as the nickname: the current phone pre-fills the input,
            // and a false return from updatePhone shows the phone error toast.
            DialogUtils.createInputDialog(
                    this,
                    getString(R.string.userProfilePhone),
                    getString(R.string.userProfilePhoneDialogHint),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    2,
                    DialogUtils.TextInputListener { _, input, _ ->
                        if (!viewModel.updatePhone(input.toString()))
                            ToastHelper.makeText(
                                    this, getString(R.string.userProfilePhoneError)
                            )
                                    .show()
                    },
                    null,
                    viewModel.phone()
            ).show()
        }

        // 編輯電子信箱
        binding?.mailLayout?.setOnClickListener {
            // The current mail pre-fills the input, and a rejected address, where updateMail
            // returns false, shows the mail error toast.
            DialogUtils.createInputDialog(
                    this,
                    getString(R.string.userProfileMail),
                    getString(R.string.userProfileMailDialogHint),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    1,
                    DialogUtils.TextInputListener { _, input, _ ->
                        if (!viewModel.updateMail(input.toString()))
                            ToastHelper.makeText(this, getString(R.string.userProfileMailError))
                                    .show()
                    },
                    null,
                    viewModel.mail()
            ).show()
        }

        // 微博
        binding?.weiboLayout?.setOnClickListener {
            // The bound flag is read when tapped, so after a bind or unbind the next tap offers
            // the opposite action. The keys "weibo", "wechat" and "qq" are passed to
            // ShareMediaProvider, which turns them into names, media types and download links.
            if (viewModel.weiboBound().get()) {
                // 已經綁定則解除綁定
                showUnbindConfirm("weibo")
            } else {
                // 尚未綁定則開始綁定
                showBindConfirm("weibo")
            }
        }

        // 微信
        binding?.wechatLayout?.setOnClickListener {
            // Same toggle as Weibo, using the "wechat" key.
            if (viewModel.wechatBound().get()) {
                // 已經綁定則解除綁定
                showUnbindConfirm("wechat")
            } else {
                // 尚未綁定則開始綁定
                showBindConfirm("wechat")
            }
        }

        // QQ
        binding?.qqLayout?.setOnClickListener {
            // Same toggle as Weibo, using the "qq" key.
            if (viewModel.qqBound().get()) {
                // 已經綁定則解除綁定
                showUnbindConfirm("qq")
            } else {
                // 尚未綁定則開始綁定
                showBindConfirm("qq")
            }
        }
    }

    companion object {

        /**
         * Builds the broadcast that mRegister filters for: the action "STORE_REQUEST" with the
         * store under "STORE". A null store reaches the receiver as a missing extra and is ignored
         * there.
         */
        @JvmStatic
        fun createStoreIntent(store: StoreEntity?): Intent = Intent("STORE_REQUEST")
                .putExtra("STORE", store)

        /**
         * 回傳 [UserProfileActivity] 的 Intent。
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the
            // activities above it are removed instead of a second copy being stacked on top.
            return Intent(context, UserProfileActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}

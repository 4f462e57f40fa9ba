/*
 * Lets the user type a frame number and submit it. On click, empty input shows a toast and marks
 * the field; otherwise loadFrameNum shows the progress dialog, requests a QR link from the view
 * model through two BaseApiModel operators, hides the dialog when the stream ends and shows the
 * returned message. The subscription is kept so onDestroy can cancel a pending request.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty.input

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import rx.Subscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityInputFrameNumBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.MessageUtils
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel

/**
 * 使用者手動輸入車台碼
 */
class InputFrameNumActivity : BaseActivity() {

    /**
     * Null until onCreate sets the content view, so every access goes through safe calls.
     */
    private var binding: ActivityInputFrameNumBinding? = null

    /**
     * The view model and dialog are delegated to these lazy holders further down, so the dialog is
     * built on first use, after the activity exists.
     */
    private val viewModelLazy = lazy {
        FavoriteBikeViewModel()
    }

    private val progressDialogLazy = lazy {
        DialogUtils.createProgressDialog(this, null, "")
    }

    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_frame_num)
        binding?.toolbar?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding?.button?.setOnClickListener {
            val frameNum: String? = binding?.editText?.text?.toString()
            // Only null or "" is rejected; whitespace-only input is still sent.
            if (frameNum.isNullOrEmpty()) {
                ToastHelper.makeText(this, getString(R.string.inputFrameEditEmpty)).show()
                binding?.editText?.showError()
            } else loadFrameNum(frameNum)
        }
    }

    private fun loadFrameNum(frameNum: String) {
        setLoading(true)
        // Each click replaces the stored subscription, so onDestroy can cancel only the latest
        // request.
        subscription = viewModel
                .getQrLink(frameNum)
                .lift(BaseApiModel.forActivity(this as Activity))
                .lift(BaseApiModel.forContext(this as Context))
                .doOnTerminate { setLoading(false) }
                .subscribe({ msg ->
                    MessageUtils.showMessage(this, msg)
                }, Throwable::printStackTrace)
    }

    /**
     * show/hide the loading indicator
     */
    private fun setLoading(status: Boolean) {
        // The isShowing checks make repeated calls with the same status do nothing.
        if (status) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Comparing with false skips the call when no request was made (null) or it already
        // finished.
        if (subscription?.isUnsubscribed == false) subscription?.unsubscribe()
    }

    private val viewModel: FavoriteBikeViewModel by viewModelLazy
    private val progressDialog: ProgressDialog by progressDialogLazy
}

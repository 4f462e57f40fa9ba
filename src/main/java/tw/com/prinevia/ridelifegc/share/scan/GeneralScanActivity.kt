/*
 * Runs a full-screen barcode scanner that sends each decoded text to ScanViewModel and acts on the
 * reply's type. Decoding is continuous, so barcodeResult pauses the scanner before each request,
 * and it stays paused until resetScanner resumes it. resetScanner runs from onResume, after a
 * failed request and when the "other" dialog is clicked. Double-tap and pinch gestures on the root
 * view both drive setCameraZoom and share the zoomed and zoomLevel fields. resetScanner clears
 * both fields but does not send a zoom value to the camera.
 */
package tw.com.prinevia.ridelifegc.share.scan

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import android.hardware.Camera
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver

import com.google.zxing.ResultPoint
import com.google.zxing.client.android.camera.CameraConfigurationUtils
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraParametersCallback

import rx.subscriptions.CompositeSubscription

import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.databinding.ActivityScanBinding
import tw.com.prinevia.ridelifegc.friend.home.FriendHomeActivity
import tw.com.prinevia.ridelifegc.friend.qr.ShowQrcodeActivity
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.DensityUtils
import tw.com.prinevia.ridelifegc.utils.MessageUtils
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.scan.ScanViewModel

class GeneralScanActivity : BaseActivity() {

    companion object {
        private val TAG = "GeneralScanActivity"

        /**
         * Stores the flag under "show_qrcode", which onCreate reads back with the same default of
         * true, so the QR-code button hides only when false is passed explicitly.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, isShowQrcodeButton: Boolean = true): Intent {
            return Intent(context, GeneralScanActivity::class.java)
                    .putExtra("show_qrcode", isShowQrcodeButton)
        }

        /**
         * Bounds for both gestures: a double tap jumps straight to one of these values, and
         * pinching clamps to the range between them.
         */
        private val MAX_ZOOM = 3.0f
        private val MIN_ZOOM = 0.0f
    }

    private var binding: ActivityScanBinding? = null

    /**
     * Set only by zoomIn and zoomOut. Pinching never changes it, so the next double tap toggles
     * from whatever the last double tap left.
     */
    private var zoomed = false
    /**
     * The last zoom value sent by either gesture. ScaleListener treats 0 as meaning no pinch has
     * happened yet.
     */
    private var zoomLevel = 0.0f

    private lateinit var doubleTapDetector: GestureDetector
    private lateinit var scaleDetector: ScaleGestureDetector

    private val viewModel = ScanViewModel()

    private val subscriptions = CompositeSubscription()

    /**
     * Created lazily, so no dialog exists until the first scan result needs one.
     */
    private val progressDialog: ProgressDialog by lazy {
        DialogUtils.createProgressDialog(this, null, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_scan)

        // set up action bar
        binding?.toolbarBinding?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        doubleTapDetector  = GestureDetector(this, DoubleTapListener())
        scaleDetector = ScaleGestureDetector(this, ScaleListener())

        // Uses continuous rather than single-shot decoding, which is why barcodeResult must pause
        // the view itself.
        binding?.zxingBarcodeScanner?.decodeContinuous(createScanCallback())

        setupClickListeners()

        setupLayoutListener()

        val isShowQrcode: Boolean = intent?.getBooleanExtra("show_qrcode",true) ?: true
        binding?.qrcodeButton?.visibility = if (isShowQrcode) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()

        // start scanner
        resetScanner()
    }

    override fun onPause() {
        super.onPause()

        // pause scanner
        binding?.zxingBarcodeScanner?.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Lets the scanner view handle the key first. If the view is absent or declines the key,
        // the activity's default handling decides the result.
        return (binding?.zxingBarcodeScanner?.onKeyDown(keyCode, event) ?: super.onKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupLayoutListener() {
        // Place the torch button once the layout has been measured
        binding?.qrcodeButton?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removes itself on the first layout pass, so the constraint is applied once, when
                // the heights are known.
                binding?.qrcodeButton?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val qrcodeButtonPx = DensityUtils.toPx(200f, this@GeneralScanActivity)
                // For example, a scanner 1000 px tall and a qrcodeButtonPx of 600 give 500 + 300 +
                // 59 = 859 px below the app bar. The margin is 0 if binding is null.
                val marginTop = binding?.let { it.zxingBarcodeScanner.height / 2 + qrcodeButtonPx / 2 + 59 } ?: 0f

                ConstraintSet().apply {
                    clone(binding?.constraintLayout)
                    connect(R.id.general_scan_torch, ConstraintSet.TOP, R.id.app_bar, ConstraintSet.BOTTOM, marginTop.toInt())
                    // The torch is shown only when the device reports a camera flash.
                    setVisibility(R.id.general_scan_torch, if (hasFlash()) ConstraintSet.VISIBLE else ConstraintSet.GONE)
                    applyTo(binding?.constraintLayout)
                }
            }
        })

    }

    private fun createScanCallback() = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // On a null result the scanner keeps running, because it has not been paused yet.
            if (result?.text == null) {
                ToastHelper.makeText(this@GeneralScanActivity, getString(R.string.scanResultError)).show()
                return
            }

            // Pausing stops further callbacks from firing duplicate requests while this one is in
            // flight.
            binding?.zxingBarcodeScanner?.pause()

            showProgress(true)

            // doOnTerminate hides the progress dialog whether the request completes or fails.
            val disposable = viewModel.scan(result.text)
                .lift(BaseApiModel.forActivity(this@GeneralScanActivity))
                .doOnTerminate { showProgress(false) }
                .subscribe({
                    // Only "other" resumes scanning, when its dialog is clicked. The remaining
                    // types leave the scanner paused until onResume runs again, for example after
                    // returning from the opened screen.
                    when (it.type) {
                        "friend" -> GeneralScanActivity@startActivity(FriendHomeActivity.createIntent(this@GeneralScanActivity, it.value))
                        "ars" -> Log.d("scan_dev", "ARS")
                        "url" -> MessageUtils.openUrl(this@GeneralScanActivity, it.value)
                        "bike" -> MessageUtils.openUrl(this@GeneralScanActivity, it.value)
                        "other" -> {
                            DialogUtils.createDialog(this@GeneralScanActivity,
                                it.value,
                                getString(R.string.scanResult),
                                DialogInterface.OnClickListener { dialog, which ->
                                resetScanner()
                            }).show()
                        }
                    }
                },{
                    it.printStackTrace()
                    if (it is ApiException) {
                        // Only these two error codes show a toast. Other failures just print the
                        // stack trace.
                        if (it.code == "E0301" || it.code == "E0391") {
                            ToastHelper.makeText(this@GeneralScanActivity, it.errorMessage).show()
                        }
                    }
                    // Any failure resumes scanning so the user can try again.
                    resetScanner()
                })

            subscriptions.add(disposable)
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
            // do nothing
        }
    }

    /**
     * Skips work once the activity is finishing. The isShowing checks make repeated show or hide
     * calls harmless.
     */
    private fun showProgress(visible: Boolean) {
        if (!this.isFinishing) {
            if (visible) {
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

    private fun setupClickListeners() {
        binding?.qrcodeButton?.setOnClickListener {
            startActivity(Intent(this, ShowQrcodeActivity::class.java))
        }

        binding?.torchButton?.let { torchButton ->
            torchButton.setOnClickListener {
                // The button's selected state records the torch state, and each tap flips it
                // before switching the camera.
                torchButton.isSelected = !torchButton.isSelected
                if (torchButton.isSelected) {
                    binding?.zxingBarcodeScanner?.setTorchOn()
                } else {
                    binding?.zxingBarcodeScanner?.setTorchOff()
                }
            }
        }

        binding?.root?.setOnTouchListener { view, motionEvent ->
            doubleTapDetector.onTouchEvent(motionEvent)
            scaleDetector.onTouchEvent(motionEvent)
            // Returning true consumes every touch, so both detectors see the complete gesture
            // sequence.
            true
        }
    }

    /**
     * Resets the zoom fields to match a fresh start, but it sends no zoom value to the camera.
     */
    private fun resetScanner() {
        binding?.zxingBarcodeScanner?.resume()
        zoomLevel = MIN_ZOOM
        zoomed = false
    }

    private fun hasFlash(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * After a double tap, the field updates go with the camera change, so the next double tap and
     * pinch start from this value.
     */
    private fun zoomOut() {
        zoomed = false
        setCameraZoom(MIN_ZOOM)
        zoomLevel = MIN_ZOOM
    }

    private fun zoomIn() {
        zoomed = true
        setCameraZoom(MAX_ZOOM)
        zoomLevel = MAX_ZOOM
    }

    private fun setCameraZoom(zoom: Float) {
        binding?.zxingBarcodeScanner?.changeCameraParameters(object : CameraParametersCallback {
            override fun changeCameraParameters(parameters: Camera.Parameters?): Camera.Parameters? {
                // Passes the zoom as a ratio target to the ZXing helper, which adjusts the
                // parameters object before it is returned for the camera to apply.
                CameraConfigurationUtils.setZoom(parameters, zoom.toDouble())
                return parameters
            }
        })
    }

    /**
     * Toggles between minimum and maximum zoom on double tap.
     */
    inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true marks the double tap as handled.
         */
        override fun onDoubleTap(event: MotionEvent?): Boolean {
            if (zoomed) {
                zoomOut()
                Log.i(TAG, "縮小")
            } else {
                zoomIn()
                Log.i(TAG, "放大")
            }
            return true
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector?): Boolean {
            return detector?.let {
                // Multiplying from 0 would stay at 0, so the first pinch uses the scale factor
                // directly. For example, 0 then a factor of 1.2 gives 1.2, then a factor of 1.5
                // gives 1.8, then a factor of 2 gives 3.6.
                zoomLevel = if (zoomLevel == 0.0f) {
                    detector.scaleFactor
                } else {
                    zoomLevel * detector.scaleFactor
                }
                // The clamp turns the 3.6 above into 3.0. Pinching down to 0 makes the next pinch
                // start over from the raw factor.
                zoomLevel = Math.max(MIN_ZOOM, Math.min(zoomLevel, MAX_ZOOM))

                setCameraZoom(zoomLevel)
                true
            } ?: false
        }
    }

}

/*
 * Runs a camera QR-code scanner. onCreate binds the layout, gets a ScanController from Koin
 * wrapped around the layout's barcode view, and passes every decoded string to
 * QRCodeScannerViewModel.decodeQrContent. The view model replies through one-shot LiveData events,
 * which this activity turns into screen launches, dialogs, a progress dialog, torch changes or a
 * scan-type popup. Decoding is paused while something covers the preview and resumed when it
 * closes or the activity resumes. When the view model reports the camera as disabled, camera
 * permission is requested through EasyPermissions, and a permanent denial leads to the system
 * settings dialog.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.QrcodeScannerBinding
import tw.com.prinevia.ridelifegc.databinding.ScanOtherTextBinding
import tw.com.prinevia.ridelifegc.databinding.ScanTypeMenuBinding
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.remote.news.ScanController
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups
import tw.com.prinevia.ridelifegc.ui.WebActivity
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeDetailWithInfoActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEnableActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeFrameActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.ReceiveBikeActivity
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast

class QRCodeScannerActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * The main layout binding and the popup menu binding share this view model, so both drive the
     * same state.
     */
    private val viewModel by viewModel<QRCodeScannerViewModel>()

    companion object {
        private val TAG = QRCodeScannerActivity::class.java.simpleName
    }

    /**
     * Created on first use, then reused for every busy period.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }
    /**
     * Assigned in onCreate, which runs before onResume and onPause touch it.
     */
    private lateinit var barcodeView: ScanController
    private lateinit var binding: QrcodeScannerBinding
    /**
     * Starts as an empty window that has never been shown, so the isShowing check in the
     * scanEventLive observer works before the menu is first opened. Each showScanTypeMenu call
     * replaces it.
     */
    private var scanTypeMenu: PopupWindow = PopupWindow()

    @SuppressLint("InflateParams")
    private fun showScanTypeMenu() {
        // Decoding stops while the menu covers the preview. The dismiss listener restarts it and
        // clears the view model's pause state, so every way the menu closes leads back to
        // scanning.
        barcodeView.pause()
        val inflater = LayoutInflater.from(this)
        val scanTypeMenuBinding = ScanTypeMenuBinding.inflate(inflater, null, false)
        scanTypeMenuBinding.viewModel = viewModel
        scanTypeMenuBinding.lifecycleOwner = this
        val yOffset = resources.getDimension(R.dimen.scan_type_menu_anchor_margin_bottom).toInt()
        // The width follows the spacer's measured width so the menu lines up with it. The final
        // true makes the window focusable.
        val menu = PopupWindow(scanTypeMenuBinding.root, binding.spacer.width, ViewGroup.LayoutParams.WRAP_CONTENT, true ).apply {
            setOnDismissListener {
                barcodeView.resume()
                viewModel.clearPause()
            }
        }
        // Shown below the title view and shifted down by the dimension read above.
        menu.showAsDropDown(binding.titleView, 0, yOffset)
        scanTypeMenu = menu
    }

    private fun requestCameraPermission() {
        // onPermissionsDenied checks the same request code 21, and the settings dialog is built
        // with it too, so all three must stay the same.
        val request = PermissionRequest
            .Builder(this, 21, *PermissionGroups.cameraPermissions)
            .setRationale(R.string.dialog_camera_permission_for_qrcode)
            .setPositiveButtonText(R.string.dialog_ok)
            .setNegativeButtonText(R.string.dialog_no)
            .setTheme(R.style.AppTheme_Dialog)
            .build()
        EasyPermissions.requestPermissions(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<QrcodeScannerBinding>(this, R.layout.activity_qrcode_scanner)
        setSupportActionBar(binding.toolbarBinding.toolbar)

        // Adds the underline flag to the existing paint flags instead of replacing them.
        binding.hintView.paintFlags = binding.hintView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        /* initial things */
        binding.viewModel = viewModel
        // The binding's barcode view is passed as a Koin parameter, so the binding must already be
        // inflated at this point.
        barcodeView = getKoin().get<ScanController> { parametersOf(binding.barcodeView) }
        binding.lifecycleOwner = this
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        /* set observers */
        viewModel.homeEventLive.observe(this, EventObserver {
            startActivity(Intent(this, MyQRCodeActivity::class.java))
        })

        // The Boolean carried by each event goes straight to the torch.
        viewModel.flashLive.observe(this, EventObserver(barcodeView::setTorch))

        viewModel.dismissEventLive.observe(this, EventObserver {
            startActivity(Intent(this, BikeFrameActivity::class.java))
        })

        viewModel.finishEventLive.observe (this, EventObserver{
            startActivity(Intent(this, AddBikeActivity::class.java))
        })

        viewModel.cancelEventLive.observe(this, EventObserver{
            startActivity(Intent(this, ReceiveBikeActivity::class.java))
        })

        // Only a false value triggers a permission request; true is ignored.
        viewModel.cameraEnabledLive.observe(this, EventObserver {
            if (!it) {
                requestCameraPermission()
            }
        })

        viewModel.resumeEventLive.observe(this, EventObserver {
            showScanTypeMenu()
        })

        // Closes the scan-type menu when a scan event arrives. The menu's dismiss listener then
        // resumes scanning.
        viewModel.scanEventLive.observe(this, EventObserver {
            if (scanTypeMenu.isShowing) {
                scanTypeMenu.dismiss()
            }
        })

        // true pauses scanning and shows the progress dialog. false only dismisses the dialog and
        // does not resume scanning here.
        viewModel.booleanLiveData.observe(this, EventObserver {
            if (it) {
                barcodeView.pause()
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            }
            else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        viewModel.scanTextLive.observe(this, EventObserver {
            startActivity(FriendProfileActivity.newIntent(this, it))
        })

        viewModel.invitationLive.observe(this, EventObserver {
            showStoreInvitationDialog(it)
        })

        viewModel.bikeDetailLive.observe(this, EventObserver {
            startActivity(BikeDetailWithInfoActivity.createIntent(this, it))
        })

        viewModel.bikeUnboundLive.observe(this, EventObserver {
            startActivity(BikeEnableActivity.createIntent(this, it))
        })

        viewModel.webLive.observe(this, EventObserver {
            startActivity(WebActivity.createIntent(this, it))
        })

        viewModel.textLive.observe(this, EventObserver {
            showScanResultDialog(it)
        })

        viewModel.eventLive.observe(this, EventObserver {
            // Restarts decoding when the view model asks for it.
            barcodeView.resume()
        })

        /* pass decoded text to the view model */
        barcodeView.startDecoding { text ->
            viewModel.decodeQrContent(text)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner sees each key first. The activity's default handling runs only when the
        // scanner returns false.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow closes the scanner.
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Stops the scanner while the activity is out of the foreground; onResume restarts it.
        barcodeView.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are sent to both the view model and this activity as receivers.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, viewModel, this)
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial of this request opens the settings dialog. An ordinary denial
        // does nothing here.
        if (requestCode == 21 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val settings = AppSettingsDialog.Builder(this)
                .setRequestCode(21)
                .setPositiveButton(R.string.dialog_ok)
                .setNegativeButton(R.string.dialog_no)
                .setTitle(R.string.dialog_permission_request)
                .setRationale(getString(R.string.dialog_camera_permission_for_qrcode))
                .setThemeResId(R.style.AppTheme_Dialog)
                .build()
            settings.show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Shows the text from textLive in a dialog with a single OK button.
     */
    private fun showScanResultDialog(text: String) {
        alert {
            setTitle(getString(R.string.dialog_scan_result))
            setPositiveButton(getString(R.string.dialog_ok), null)

            val dialogBinding = DataBindingUtil.inflate<ScanOtherTextBinding>(LayoutInflater.from(this@QRCodeScannerActivity),
                R.layout.scan_other_text, null, false)
            dialogBinding.scanOtherMessage.text = text
            setView(dialogBinding.root)

            // The OK button has no listener, so scanning resumes only through this dismiss
            // callback, however the dialog is closed.
            setOnDismissListener { barcodeView.resume() }
        }
    }

    private fun showStoreInvitationDialog(invitation: StoreInvitation) {
        val dialog = StoreInvitationDialog.newInstance(invitation)
        // Scanning resumes when the invitation dialog reports its dismissal through this callback.
        dialog.dismissCallback = { barcodeView.resume() }
        dialog.show(supportFragmentManager, "DIALOG_BINDING_STORE")
    }
}

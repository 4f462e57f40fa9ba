/*
 * Shows a non-cancelable update dialog that loads notes for a newer app version into a WebView and
 * hands the APK download to ForceUpdateViewModel. The fragment reacts to the view model's events.
 * A permission denial triggers a storage permission request, download progress drives a
 * HorizontalProgressDialog, and a finished download leads to installation, sometimes by way of the
 * unknown-sources settings screen, whose result returns through onActivityResult. Whenever the
 * installer cannot be launched, an alert points the user to the downloads screen instead. Create
 * it with newInstance so its required arguments exist.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FullScreenDialogBinding
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFile
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.util.ShareImageUris
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.getDownloadManager
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups

class ForceUpdateDialog : DialogFragment(),
    EasyPermissions.PermissionCallbacks {

    private val viewModel: ForceUpdateViewModel by viewModel()
    /**
     * Built lazily, so one progress dialog instance is both shown and dismissed by booleanLiveData
     * events and updated by progress events.
     */
    private val progress: HorizontalProgressDialog by lazy { HorizontalProgressDialog.newInstance(R.string.dialog_apk_downloading) }
    private val keepAlive: KeepAlive by inject()
    private val uriProvider: ShareImageUris by inject()
    /**
     * The host can replace this callback; it runs only after the cancelled event, and by default
     * it does nothing.
     */
    var onDismiss = { }

    /**
     * The request code 22 must match the one in requestPermissions and AppSettingsDialog, so that
     * EasyPermissions calls this method again once every permission for 22 is granted and the
     * download resumes.
     */
    @AfterPermissionGranted(22)
    fun downloadApk() {
        viewModel.downloadApk()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // Only returns from the unknown-app-sources screen are handled. The file is read back
            // from downloadResult's current value, so nothing happens if no download was posted.
            // RESULT_OK installs the file, RESULT_CANCELED falls back to the prompt, and other
            // codes are ignored.
            REQUEST_INSTALL -> {
                viewModel.downloadResult.value?.peekContent()?.let { file ->
                    when(resultCode) {
                        Activity.RESULT_CANCELED -> showDownloadPrompt(file)
                        Activity.RESULT_OK -> installApk(file)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog)
    }

    /** The dialog spans the screen's width, so its notes, title and buttons have room. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = FullScreenDialogBinding.inflate(inflater, container, false).apply {
            // When the FORCE_UPDATE argument is missing, false is bound.
            setIsLoading(arguments?.getBoolean(FORCE_UPDATE) ?: false)
            dialogData = viewModel
            setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        }

        // When the view model reports a denial, permissions are requested, and a grant re-runs
        // downloadApk through the annotation.
        viewModel.permissionDenied.observe(this, EventObserver { requestPermissions() })
        viewModel.downloadResult.observe(this, EventObserver { file ->
            try {
                val context = requireContext()
                // On API 26 and later without install permission, the settings screen opens and
                // onActivityResult finishes the job; with permission, the file installs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // the user has to allow installs from this app first
                    if (!context.packageManager.canRequestPackageInstalls())
                        startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)), REQUEST_INSTALL)
                    else
                        installApk(file)
                } else {
                    // Below API 26, when keepAlive.isMiui is true, only the prompt is shown;
                    // otherwise the installer is launched and the prompt is shown as well.
                    if (keepAlive.isMiui) {
                        showDownloadPrompt(file)
                    } else {
                        installApk(file)

                        showDownloadPrompt(file)
                    }
                }

            } catch (e: Exception) {
                // Any exception in this block is logged, and the user still gets the prompt with
                // the file's location.
                timber.log.Timber.e(e)

                showDownloadPrompt(file)
            }
        })
        viewModel.booleanLiveData.observe(this, EventObserver {
            if (it) progress.show(childFragmentManager, "HORIZONTAL_PROGRESS_DIALOG") else progress.dismiss()
        })
        viewModel.progress.observe(this, EventObserver { progress.setProgress(it) })
        // Dismisses first and then finishes the host activity.
        viewModel.confirmed.observe(this, EventObserver {
            dismiss()
            requireActivity().finish()
        })
        viewModel.cancelled.observe(this, EventObserver {
            dismiss()
            onDismiss()
        })

        return dataBinding.root.apply {
            with(dataBinding.contentWeb) {
                // The version argument is required: requireNotNull throws IllegalArgumentException
                // if the dialog was built without it. A plain WebViewClient keeps link navigation
                // inside the WebView instead of handing it to a browser.
                loadUrl(String.format("https://crm.example/version/android/%s", requireNotNull(arguments?.getString(NEWER_APP_VERSION))))
                webViewClient = object: WebViewClient() {}
                settings.javaScriptEnabled = true
            }
            // Back presses and outside touches don't close the dialog, so it ends only through the
            // confirmed or cancelled events.
            isCancelable = false
        }
    }

    /**
     * Asks for readStoragePermissions under code 22 with a rationale; the result comes back
     * through onRequestPermissionsResult.
     */
    private fun requestPermissions() =
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, 22, *PermissionGroups.readStoragePermissions)
                .setRationale(R.string.dialog_download_apk_permission)
                .setPositiveButtonText(R.string.dialog_ok)
                .setNegativeButtonText(R.string.dialog_no)
                .setTheme(R.style.AppTheme_Dialog)
                .build()
        )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted/Denied and to the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Left empty because a grant is handled by downloadApk's annotation.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only when a permission for 22 is permanently denied; an
        // ordinary denial does nothing here.
        if (requestCode == 22 && EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            AppSettingsDialog.Builder(this)
                .setRequestCode(22)
                .setPositiveButton(R.string.dialog_ok)
                .setNegativeButton(R.string.dialog_no)
                .setTitle(R.string.dialog_permission_request)
                .setRationale(getString(R.string.dialog_download_apk_permission))
                .setThemeResId(R.style.AppTheme_Dialog)
                .build()
                .show()
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun showDownloadPrompt(file: SharedStorageFile) {
        requireContext().alert {
            setTitle(R.string.dialog_system_prompt)
            setPositiveButton(R.string.dialog_go) { _, _ ->
                context.getDownloadManager().apply {
                    // Below API 29, the file is registered with DownloadManager so it shows in the
                    // downloads list: the name serves as both title and description, it is not
                    // media-scannable and no notification is shown. From API 29 the downloads
                    // screen is opened without registering.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                        addCompletedDownload(
                            file.name,
                            file.name,
                            false,
                            "application/vnd.android.package-archive",
                            file.path,
                            file.size,
                            false
                        )
                }

                startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            }
            // On API 24 and later, FROM_HTML_MODE_LEGACY is passed; older versions use the
            // one-argument fromHtml.
            setMessage(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(getString(R.string.dialog_prompt_apk_location, file.name), Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(getString(R.string.dialog_prompt_apk_location, file.name))
            )
            setCancelable(false)
        }
    }

    @Suppress("DEPRECATION")
    private fun installApk(file: SharedStorageFile) {
        try {
            // Hands the APK's content URI to the installer, with a read grant so the installer can
            // open it.
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(file.contentUri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            timber.log.Timber.e(e)

            showDownloadPrompt(file)
        }
    }

    companion object {
        /**
         * A public tag for hosts that show or look up this dialog.
         */
        const val DIALOG_TAG = "DIALOG_FORCE_UPDATE"
        private const val NEWER_APP_VERSION = "NEWER_APP_VERSION"
        private const val FORCE_UPDATE = "FORCE_UPDATE"
        /**
         * Used only for the unknown-app-sources round trip.
         */
        private const val REQUEST_INSTALL = 1

        /**
         * Stores the version and forceUpdate flag in the arguments, which onCreateView reads and
         * which persist when the fragment is recreated.
         */
        fun newInstance(version: String, forceUpdate: Boolean): ForceUpdateDialog {
            val args = Bundle().apply {
                putString(NEWER_APP_VERSION, version)
                putBoolean(FORCE_UPDATE, forceUpdate)
            }
            return ForceUpdateDialog().apply { arguments = args }
        }
    }
}

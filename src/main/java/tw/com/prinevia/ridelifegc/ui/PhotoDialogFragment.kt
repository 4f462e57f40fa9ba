/*
 * Shows a non-cancelable dialog that lets the user take a photo or pick an image from an album,
 * passes the image to a Crop, and reports the cropped Uri. Clicks arrive as events from
 * PhotoViewModel. Each path checks its permission group, asks through EasyPermissions if needed,
 * and then starts the camera or a content picker for a result. onActivityResult chains the chosen
 * image into crop.startCrop and ends by calling onUriSelected or onCancel and dismissing. The Crop
 * is read from the arguments in onCreateView, so results can only be handled after the view has
 * been created.
 */
package tw.com.prinevia.ridelifegc.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentPhotoDialogBinding
import tw.com.prinevia.ridelifegc.thirdparty.crop.Crop
import tw.com.prinevia.ridelifegc.thirdparty.crop.UCrop
import tw.com.prinevia.ridelifegc.util.ShareImageUris
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups

// Request codes 21 (camera) and 22 (album) are shared by the permission requests
// and the app settings dialog that is shown when a permission was permanently denied.
class PhotoDialogFragment : DialogFragment(), EasyPermissions.PermissionCallbacks {

    companion object {
        const val DIALOG_TAG = "DIALOG_PHOTO"

        /**
         * Activity result codes for the camera and picker, kept apart from the permission codes 21
         * and 22 so that onActivityResult can tell them apart.
         */
        private const val REQUEST_CODE_CAMERA = 1000
        private const val REQUEST_CODE_ALBUM = 1001

        private const val ARG_CROP = "CROP"

        /**
         * Stores the Crop as a parcelable argument so it is restored with the fragment; by default
         * it is a Crop built straight from UCrop.Builder.
         */
        @JvmStatic
        fun newInstance(crop: Crop = UCrop.Builder().build()): PhotoDialogFragment {

            return PhotoDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CROP, crop)
                }

            }
        }
    }


    private val viewModel: PhotoViewModel by viewModel()

    private val imageUriProvider: ShareImageUris by inject()

    /**
     * Assigned from the arguments in onCreateView; any use before that throws.
     */
    private lateinit var crop: Crop

    /**
     * The camera app writes the photo to this Uri, and the camera result is later cropped from
     * this field rather than from the result Intent.
     */
    private var takePictureUri = Uri.EMPTY

    /**
     * Both callbacks default to no-ops; onUriSelected fires only when the crop output is non-null.
     */
    var onUriSelected: (Uri) -> Unit = { }

    var onCancel: () -> Unit = { }

    /**
     * Calls onCancel before dismissing, so the caller learns of the cancel even though the dialog
     * then closes.
     */
    private fun cancelAndDismiss() {
        onCancel()
        dismiss()
    }

    private fun requestCameraPermissions() {
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, 21, *PermissionGroups.cameraPermissions)
                .setRationale(R.string.dialog_camera_permission_for_take_pictures)
                .setPositiveButtonText(R.string.dialog_ok)
                .setNegativeButtonText(R.string.dialog_no)
                .setTheme(R.style.AppTheme_Dialog)
                .build()
        )
    }

    private fun requestAlbumPermissions() {
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, 22, *PermissionGroups.readStoragePermissions)
                .setRationale(R.string.dialog_album_permission)
                .setPositiveButtonText(R.string.dialog_ok)
                .setNegativeButtonText(R.string.dialog_no)
                .setTheme(R.style.AppTheme_Dialog)
                .build()
        )
    }


    /**
     * EasyPermissions runs this again once request 22 is fully granted, which is why
     * onPermissionsGranted has nothing to do.
     */
    @AfterPermissionGranted(22)
    private fun openAlbum() {
        Intent(Intent.ACTION_GET_CONTENT).also { intent->
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(
                intent,
                REQUEST_CODE_ALBUM
            )
        }
    }


    @AfterPermissionGranted(21)
    private fun openCamera() {

        // A fresh Uri is taken for each shot, and the write and read grant flags let the camera
        // app use it.
        takePictureUri = imageUriProvider.getShareUri()

        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .also { intent ->
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {

                    // A picker result without a Uri closes the dialog without calling either
                    // onCancel or onUriSelected.
                    REQUEST_CODE_ALBUM -> {
                        data?.data?.also { imageUri ->
                            crop.startCrop(this, imageUri)
                        } ?: run {
                            dismiss()
                        }
                    }

                    REQUEST_CODE_CAMERA -> {
                        crop.startCrop(this, takePictureUri)
                    }

                    // crop request
                    69 -> {
                        // If the crop output is null, the dialog closes with neither callback
                        // called.
                        crop.getOutput(data)?.also {
                            onUriSelected(it)
                        }
                        dismiss()
                    }
                }
            }

            // crop error
            96 -> {
                dismiss()
            }

            // Returning from the app settings dialog arrives here under code 21 or 22; the
            // permission is checked again, and the flow resumes if the user granted it there. Any
            // other canceled screen counts as a user cancel.
            Activity.RESULT_CANCELED -> when (requestCode) {
                22 -> {
                    val granted =
                        EasyPermissions.hasPermissions(requireContext(), *PermissionGroups.readStoragePermissions)
                    if (granted) {
                        openAlbum()
                    } else {
                        cancelAndDismiss()
                    }
                }

                21 -> {
                    val granted =
                        EasyPermissions.hasPermissions(requireContext(), *PermissionGroups.cameraPermissions)
                    if (granted) {
                        openCamera()
                    } else {
                        cancelAndDismiss()
                    }
                }
                else -> {
                    cancelAndDismiss()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPhotoDialogBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_photo_dialog, container, false
        )

        // Throws if the fragment was created without the crop argument, which newInstance always
        // supplies.
        crop = requireNotNull(
            arguments?.getParcelable<Crop>(
                ARG_CROP
            )
        )

        binding.apply {
            viewModel = this@PhotoDialogFragment.viewModel
            lifecycleOwner = this@PhotoDialogFragment
            this@PhotoDialogFragment.viewModel.apply {

                getDismissEvent().observe(this@PhotoDialogFragment, EventObserver {
                    cancelAndDismiss()
                })

                // When the permission is missing, the grant later reaches openCamera through its
                // AfterPermissionGranted annotation rather than through this observer; the album
                // observer below follows the same pattern.
                getCameraEvent().observe(this@PhotoDialogFragment, EventObserver {
                    val granted =
                        EasyPermissions.hasPermissions(requireContext(), *PermissionGroups.cameraPermissions)
                    if (granted) {
                        openCamera()
                    } else {
                        requestCameraPermissions()
                    }
                })

                getAlbumEvent().observe(this@PhotoDialogFragment, EventObserver {
                    val granted =
                        EasyPermissions.hasPermissions(requireContext(), *PermissionGroups.readStoragePermissions)
                    if (granted) {
                        openAlbum()
                    } else {
                        requestAlbumPermissions()
                    }
                })
            }
        }


        // Calls the superclass directly, because this class's own setCancelable override ignores
        // every call.
        super.setCancelable(false)

        return binding.root
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions calls onPermissionsGranted or onPermissionsDenied, and once all
        // permissions are granted it runs the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Do nothing.
    }


    /**
     * A permanent denial opens the app settings dialog under the same request code, so its result
     * comes back through onActivityResult; a plain denial cancels the dialog. Other request codes
     * are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            21 -> {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    AppSettingsDialog.Builder(this)
                        .setRequestCode(21)
                        .setTitle(R.string.dialog_permission_request)
                        .setPositiveButton(R.string.dialog_ok)
                        .setNegativeButton(R.string.dialog_no)
                        .setRationale(getString(R.string.dialog_camera_permission_for_take_pictures))
                        .setThemeResId(R.style.AppTheme_Dialog)
                        .build()
                        .show()
                } else {
                    cancelAndDismiss()
                }
            }

            22 -> {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    AppSettingsDialog.Builder(this)
                        .setRequestCode(22)
                        .setTitle(R.string.dialog_permission_request)
                        .setPositiveButton(R.string.dialog_ok)
                        .setNegativeButton(R.string.dialog_no)
                        .setRationale(getString(R.string.dialog_album_permission))
                        .setThemeResId(R.style.AppTheme_Dialog)
                        .build()
                        .show()
                } else {
                    cancelAndDismiss()
                }
            }
        }
    }

    // The dialog always stays non-cancelable.
    override fun setCancelable(cancelable: Boolean) {
    }

}

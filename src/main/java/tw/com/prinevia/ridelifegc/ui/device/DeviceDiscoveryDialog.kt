/*
 * A dialog that lists scan results from a DeviceScanViewModel passed in through its arguments.
 * newInstance packs the title, the description and the view model, wrapped in a Binder, into a
 * Bundle. onCreateView unpacks them, binds the layout and feeds each scan-results event into a
 * ScanResultListAdapter. Loading and scan-finished events close the dialog, and destroying it
 * stops the scan.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.ListDialogBinding

class DeviceDiscoveryDialog : DialogFragment() {

    private lateinit var viewModel: DeviceScanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the arguments lack the binder or hold another Binder type, so the dialog has
        // to be built through newInstance.
        viewModel = requireNotNull(arguments?.getBinder(KEY_BINDER) as? ViewModelBinder).viewModel

        val adapter = ScanResultListAdapter(this, viewModel)
        val binding = ListDialogBinding.inflate(inflater, container, false).apply {
            dialogTitle.text = requireNotNull(arguments).getString(KEY_TITLE)
            dialogDescription.text = requireNotNull(arguments).getString(KEY_DESCRIPTION)
            listDialogRecycler.adapter = adapter

            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@DeviceDiscoveryDialog.viewModel
        }

        viewModel.getScanResults().observe(this, EventObserver {
            // A new list is passed because ListAdapter skips diffing when it is handed the same
            // list instance it already holds.
            adapter.submitList(it.toList())
        })
        viewModel.loadingLiveData.observe(this, EventObserver {
            this.dismiss()
        })

        viewModel.scanFinishedLiveData.observe(this, EventObserver {
            this.dismiss()
        })

        return binding.root
    }

    /**
     * Stops the scan once the fragment itself is destroyed, however the dialog was closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TITLE = "DEVICE_TITLE"
        private const val KEY_DESCRIPTION = "DEVICE_DESCRIPTION"

        private const val KEY_BINDER = "DEVICE_BINDER"

        const val TAG = "DIALOG_DEVICE_DISCOVERED"

        fun newInstance(
            title: String,
            description: String,
            viewModel: DeviceScanViewModel
        ): DeviceDiscoveryDialog {
            // The view model travels as a Binder reference inside the Bundle rather than being
            // serialized.
            val args = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_DESCRIPTION, description)
                putBinder(KEY_BINDER, ViewModelBinder(viewModel))
            }

            val fragment =
                DeviceDiscoveryDialog()
            fragment.arguments = args

            return fragment
        }
    }

}

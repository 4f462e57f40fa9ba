/*
 * Shows a dialog for a store invitation that arrives as a Parcelable argument and is handed to a
 * StoreBindingViewModel as its parameter. When the view is created, the dialog wires up the view
 * model's toasts, auto-logout signal and loading state. It closes itself when binding finishes or
 * a leave event arrives. A caller-set dismissCallback runs when the fragment is destroyed.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.DialogBindingStoreBinding
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class StoreInvitationDialog : DialogFragment() {
    companion object {
        private const val ARG_STORE_INVITATION = "STORE_INVITATION"
        const val DIALOG_TAG = "DIALOG_BINDING_STORE"

        /**
         * Build the dialog through this factory so the invitation is kept in arguments, which
         * Android restores when the fragment is recreated.
         */
        fun newInstance(
            invitation: StoreInvitation
        ) = StoreInvitationDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    ARG_STORE_INVITATION,
                    invitation
                )
            }
        }
    }

    private lateinit var viewModel: StoreBindingViewModel

    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireNotNull throws if the dialog was created without arguments, that is, not through
        // newInstance.
        viewModel = getViewModel {
            parametersOf(
                requireNotNull(arguments).getParcelable<StoreInvitation>(ARG_STORE_INVITATION)
            )
        }
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)
        val binding = DialogBindingStoreBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = this@StoreInvitationDialog
            qrCodeViewModel = viewModel
        }
        // Once loading starts, back presses and outside touches can no longer cancel the dialog,
        // and nothing here makes it cancelable again.
        viewModel.loading.observe(this, Observer {
            if (it == true) {
                isCancelable = false
            }
        })
        viewModel.bindingFinished.observe(this, EventObserver {
            dismiss()
        })
        viewModel.leaveEvent.observe(this, EventObserver {
            dismiss()
        })
        return binding.root
    }

    /**
     * Because this runs in onDestroy rather than on dismiss, the callback also fires when the
     * fragment is destroyed for a configuration change.
     */
    override fun onDestroy() {
        dismissCallback?.invoke()
        super.onDestroy()
    }
}

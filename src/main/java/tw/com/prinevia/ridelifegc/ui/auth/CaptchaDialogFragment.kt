/*
 * Shows a captcha image for an account and type passed as fragment arguments, and closes itself
 * when its view model emits a dismiss event. onCreateView inflates the binding and gets
 * CaptchaViewModel from Koin with those arguments. onActivityCreated runs after it, wires the view
 * model into the layout, and observes toasts and dismissal. It relies on both lateinit fields
 * already being set.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.CaptchaImageBinding
import tw.com.prinevia.ridelifegc.util2.setUpToast
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CaptchaDialogFragment : DialogFragment() {

    private lateinit var binding: CaptchaImageBinding
    private lateinit var viewModel: CaptchaViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bind viewModel to view
        binding.viewModel = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Observe onError for all levels
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        // DismissLiveData
        viewModel.dismissLiveData.observe(
            this,
            EventObserver {
                dismiss()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CaptchaImageBinding.inflate(inflater, container, false)
        // Account and type are passed to the view model as parameters
        viewModel = getViewModel(
            CaptchaViewModel::class,
            null
        ) { org.koin.core.parameter.parametersOf(arguments?.getString(ACCOUNT_ARG), arguments?.getInt(TYPE_ARG)) }
        // Back presses and outside taps cannot close the dialog; it closes only through
        // dismissLiveData.
        isCancelable = false
        return binding.root
    }

    companion object {

        private const val ACCOUNT_ARG = "ACCOUNT"
        private const val TYPE_ARG = "TYPE"

        /**
         * BaseAuthActivity shows the dialog under this tag.
         */
        const val CAPTCHA_DIALOG_TAG = "CAPTCHA_DIALOG"

        /**
         * The arguments go into a Bundle so they can be read again if the system recreates the
         * fragment.
         */
        fun newInstance(account: String, type: Int) = CaptchaDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ACCOUNT_ARG, account)
                putInt(TYPE_ARG, type)
            }
        }
    }
}

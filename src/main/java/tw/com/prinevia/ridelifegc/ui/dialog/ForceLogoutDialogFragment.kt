/*
 * Shows a force-logout dialog bound to ForceLogoutViewModel that cannot be cancelled. When the
 * view model fires logoutEvent, the dialog calls onConfirm, dismisses itself and starts
 * LaunchActivity in a fresh task.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.FragmentForceLogoutBinding
import tw.com.prinevia.ridelifegc.ui.LaunchActivity

class ForceLogoutDialogFragment : DialogFragment() {

    private val viewModel: ForceLogoutViewModel by viewModel()

    var onConfirm: (() -> Unit)? = null

    private lateinit var binding: FragmentForceLogoutBinding

    /**
     * Runs after onCreateView, which must have set binding first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        viewModel.logoutEvent.observe(this, EventObserver {

            // onConfirm runs before the dialog is dismissed.
            onConfirm?.invoke()

            dismiss()

            val i = Intent(requireContext(), LaunchActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the existing task so LaunchActivity becomes its only
            // activity; it is also kept out of recents and started without animation.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            startActivity(i)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and taps outside cannot close the dialog.
        this.isCancelable = false
        binding = FragmentForceLogoutBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    companion object {
        const val EXTRA_FORCE_LOGOUT = "FORCE_LOGOUT"
    }
}

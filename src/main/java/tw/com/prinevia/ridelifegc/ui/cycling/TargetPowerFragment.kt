/*
 * Shows the target power screen by binding the layout's target power variable to the
 * activity-scoped bike trainer cycling view model, so it mirrors state that other fragments of
 * that activity also read.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import tw.com.prinevia.ridelifegc.databinding.TargetPowerBinding

class TargetPowerFragment: Fragment() {

    private lateinit var binding: TargetPowerBinding

    // Shared with the hosting activity
    private val viewModel by sharedViewModel<BikeTrainerCyclingViewModel>()

    /**
     * This must follow onCreateView, which assigns the lateinit binding, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.targetPowerInfo = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TargetPowerBinding.inflate(inflater, container, false)
        return binding.root
    }
}

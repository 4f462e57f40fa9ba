/*
 * Pause screen fragment that inflates its data-binding layout and hands it the view model
 * inherited from BaseCyclingFragment.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.com.prinevia.ridelifegc.databinding.PauseBinding

class PauseFragment : BaseCyclingFragment() {

    private lateinit var binding: PauseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = PauseBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops LiveData updates once the view is destroyed, even
        // while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}

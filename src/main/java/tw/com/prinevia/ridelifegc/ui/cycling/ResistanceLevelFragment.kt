/*
 * Fragment showing resistance level through a data-binding layout bound to the activity-scoped
 * BikeTrainerCyclingViewModel that Koin resolves.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.databinding.FragmentResistanceLevelBinding

class ResistanceLevelFragment : Fragment() {
    // Shared with the hosting activity
    private val viewModel: BikeTrainerCyclingViewModel by sharedViewModel()

    private lateinit var binding: FragmentResistanceLevelBinding

    /**
     * Runs after onCreateView, so the lateinit binding is already inflated here; moving these
     * assignments before inflation would throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.cyclingViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Only inflates; the view model and lifecycle owner are attached later in
        // onActivityCreated.
        binding = FragmentResistanceLevelBinding.inflate(inflater, container, false)
        return binding.root
    }
}

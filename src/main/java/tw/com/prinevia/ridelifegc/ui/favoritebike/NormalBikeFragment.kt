/*
 * Shows one bike from the favorite-bike view model through data binding; the view model is shared
 * with the host activity, so a bike chosen elsewhere appears here.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.databinding.FragmentNormalBikeBinding

class NormalBikeFragment : Fragment() {

    private val viewModel: FavoriteBikeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentNormalBikeBinding.inflate(inflater, container, false).apply {
            favoriteBikeViewModel = viewModel
            // Lets LiveData expressions in the layout refresh themselves; without a lifecycle
            // owner they would be read once and never update.
            lifecycleOwner = this@NormalBikeFragment
        }
        // Only bikes of type "0" are shown on this page
        viewModel.currentBike.observe(viewLifecycleOwner, Observer {
            // A null bike or a bike of any other type leaves binding.bike at its last value rather
            // than clearing it.
            if(it?.type == "0") {
                binding.bike = it
            }
        })
        return binding.root
    }

    companion object {
        fun newInstance() = NormalBikeFragment()
    }
}

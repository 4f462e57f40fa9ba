/*
 * Displays the bike of type "2" from a FavoriteBikeViewModel shared with the host activity, and
 * lets the user start a transfer of it. The layout gets the view model as its presenter. The
 * observer copies currentBike into the binding only for that type, and the transfer row passes the
 * bound bike to transferBike.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentGiantBikeBinding

class GiantBikeFragment : Fragment() {
    companion object GiantBikeFragmentFactory {
        fun newInstance() = GiantBikeFragment()
    }

    private val viewModel: FavoriteBikeViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentGiantBikeBinding.inflate(inflater, container, false).apply {
            presenter = viewModel
            lifecycleOwner = this@GiantBikeFragment
        }
        // Bound to viewLifecycleOwner, so the observer ends with each view and needs no manual
        // removal.
        viewModel.currentBike.observe(viewLifecycleOwner, Observer {
            // A null value or a bike of any other type leaves the previous binding in place.
            if (it != null && it.type == "2") {
                binding.bike = it
            }
        })
        // The shown brand bike is handed to its next owner from this row.
        binding.root.findViewById<View>(R.id.bikes_transfer_item).setOnClickListener {
            // binding.bike stays null until a matching bike arrives, and until then a click does
            // nothing.
            binding.bike?.let(viewModel::transferBike)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

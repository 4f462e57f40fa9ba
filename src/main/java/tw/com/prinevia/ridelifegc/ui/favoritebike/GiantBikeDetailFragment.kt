/*
 * Shows a Giant bike's BikeDetail. newInstance stores the detail as a Parcelable argument.
 * onCreateView binds the bikeDetail property inherited from BaseBikeDetailFragment into the
 * layout, then calls the base class's addContentFragment, with contentResourceId pointing at
 * giant_bike_mix_content.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.GiantBikeDetailFragmentBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail

class GiantBikeDetailFragment : BaseBikeDetailFragment() {
    companion object GiantBikeDetailFactory {
        private const val ARG_BIKE_DETAIL: String = "BIKE_DETAIL"

        fun newInstance(bikeDetail: BikeDetail): GiantBikeDetailFragment {
            val fragment = GiantBikeDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_BIKE_DETAIL, bikeDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override val contentResourceId: Int = R.id.giant_bike_mix_content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = GiantBikeDetailFragmentBinding.inflate(inflater, container, false).apply {
            bikeDetail = this@GiantBikeDetailFragment.bikeDetail
        }
        // Runs before the root view is returned to the fragment manager.
        addContentFragment()
        return binding.root
    }

    /**
     * Adds nothing to the base class's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

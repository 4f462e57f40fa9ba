/*
 * Inflates FragmentStoreReviewedBinding and hands it the activity-scoped BikeReviewViewModel, so
 * the layout shows whatever state sibling fragments put into that view model.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreReviewedBinding

class PurchaseReviewedFragment: Fragment() {

    companion object {
        /**
         * Takes no arguments, so all data comes from the shared view model.
         */
        fun newInstance() = PurchaseReviewedFragment()
    }

    /**
     * Scoped to the host activity, so this fragment shares its BikeReviewViewModel instance
     * with sibling fragments of that activity.
     */
    private val viewModel: BikeReviewViewModel by sharedViewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentStoreReviewedBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the finished product review by handing the activity-shared review view model to its
 * layout. Every value shown comes from binding expressions, and no observers are set up here.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.databinding.FragmentProductReviewedBinding

class ProductReviewedFragment : Fragment() {

    private val viewModel: BikeReviewViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentProductReviewedBinding.inflate(inflater, container, false).apply {
            // The qualified this is needed because, inside apply, the bare name viewModel refers
            // to the binding's own property.
            viewModel = this@ProductReviewedFragment.viewModel
        }
        return binding.root
    }

    companion object {
        fun newInstance() = ProductReviewedFragment()
    }
}

/*
 * Lets the user rate a product in three categories. Each signal from the shared review view model
 * opens a rating dialog seeded with one stored score, and the chosen score is written back into
 * the review object held by that view model. The dialog changes a plain field rather than
 * LiveData, so each change is followed by a manual binding refresh to show the new score.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.FragmentProductReviewBinding

class ProductReviewFragment : Fragment() {

    /**
     * sharedViewModel returns the activity-scoped instance, which is the same one
     * ProductReviewedFragment reads.
     */
    private val viewModel: BikeReviewViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentProductReviewBinding.inflateLayout(inflater, container, false).apply {
            item = viewModel
        }
        viewModel.getPerformanceSignal().observe(this, EventObserver {
            RatingDialogFragment.newInstance(viewModel.getProductReview().exterior).apply {
                setOnRatingSelected {
                    viewModel.getProductReview().exterior = it
                    // Evaluates the layout's pending bindings right away so the updated score is
                    // shown without waiting for the next frame.
                    binding.executePendingBindings()
                }
            }.show(childFragmentManager, "DIALOG_RATING")
        })
        viewModel.getPriceSignal().observe(this, EventObserver {
            RatingDialogFragment.newInstance(viewModel.getProductReview().performance).apply {
                setOnRatingSelected {
                    viewModel.getProductReview().performance = it
                    binding.executePendingBindings()
                }
            }.show(childFragmentManager, "DIALOG_RATING")
        })
        viewModel.getAttitudeSignal().observe(this, EventObserver {
            RatingDialogFragment.newInstance(viewModel.getProductReview().price).apply {
                setOnRatingSelected {
                    viewModel.getProductReview().price = it
                    binding.executePendingBindings()
                }
            }.show(childFragmentManager, "DIALOG_RATING")
        })
        return binding.root
    }

    companion object {
        fun newInstance(): Fragment = ProductReviewFragment()
    }
}

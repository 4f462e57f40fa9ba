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
     * Scoped to the host activity, so ProductReviewedFragment reads the same productReview
     * instance.
     */
    private val viewModel: PurchaseReviewViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentProductReviewBinding.inflate(inflater, container, false).apply {
            item = viewModel
        }
        viewModel.performanceSignal.observe(this, EventObserver {
            // The dialog opens with the stored rating, and the picked value is written back to
            // that same field.
            RatingDialogFragment.newInstance(viewModel.productReview.exterior).apply {
                setOnRatingSelected {
                    viewModel.productReview.exterior = it
                    // Applies the new rating to the views at once rather than on the next frame.
                    binding.executePendingBindings()
                }
            }.show(childFragmentManager, "DIALOG_RATING")
        })
        viewModel.priceSignal.observe(this, EventObserver {
            RatingDialogFragment.newInstance(viewModel.productReview.performance).apply {
                setOnRatingSelected {
                    viewModel.productReview.performance = it
                    binding.executePendingBindings()
                }
            }.show(childFragmentManager, "DIALOG_RATING")
        })
        viewModel.attitudeSignal.observe(this, EventObserver {
            RatingDialogFragment.newInstance(viewModel.productReview.price).apply {
                setOnRatingSelected {
                    viewModel.productReview.price = it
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

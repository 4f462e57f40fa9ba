/*
 * Shows a store-review form bound to a BikeReviewViewModel that Koin scopes to the host activity.
 * Two view-model signals each open a rating dialog seeded with the current score, one for attitude
 * and one for technician. A chosen rating is written straight into the review object, and the
 * whole binding is then invalidated so the layout shows the new value.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreReviewBinding

class PurchaseReviewFragment : Fragment() {
    /**
     * sharedViewModel returns the activity-scoped instance, so other fragments in the same
     * activity work on the same review.
     */
    private val viewModel: BikeReviewViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentStoreReviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The exterior signal edits the review's attitude field, not a field of its own name.
        viewModel.getExteriorSignal().observe(this@PurchaseReviewFragment, EventObserver {
            RatingDialogFragment
                .newInstance(viewModel.getStoreReview().attitude).apply {
                    setOnRatingSelected {
                        viewModel.getStoreReview().attitude = it
                        // invalidateAll makes the binding re-evaluate every expression, so the
                        // layout picks up the field that was just assigned.
                        binding.invalidateAll()
                    }
                }.show(childFragmentManager, "DIALOG_RATING")
        })
        // Both rating dialogs use the tag DIALOG_RATING in the child fragment manager.
        viewModel.getTechnicianSignal().observe(this@PurchaseReviewFragment, EventObserver {
            RatingDialogFragment
                .newInstance(viewModel.getStoreReview().technician).apply {
                    setOnRatingSelected {
                        viewModel.getStoreReview().technician = it
                        binding.invalidateAll()
                    }
                }
                .show(childFragmentManager, "DIALOG_RATING")
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create() = PurchaseReviewFragment()
    }
}

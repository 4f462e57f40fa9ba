/*
 * Shows a rating bar seeded from the Int passed to newInstance. On confirm it hands the chosen
 * rating to a caller-supplied callback and then dismisses; cancel dismisses without calling it.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.databinding.FragmentRatingDialogBinding

class RatingDialogFragment : DialogFragment() {
    /**
     * Defaults to a no-op and is a plain field rather than part of arguments, so a fragment
     * re-created by the system reports to the no-op unless setOnRatingSelected is called again.
     */
    private var onRatingSelected: (rating: Int) -> Unit = {}

    fun setOnRatingSelected(onRatingSelected: (rating: Int) -> Unit) {
        this.onRatingSelected = onRatingSelected
    }

    fun getOnRatingSelected(): (rating: Int) -> Unit {
        return this.onRatingSelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentRatingDialogBinding.inflate(inflater, container, false)

        // getInt returns 0 when the key is absent, so this block is skipped only when there are no
        // arguments at all.
        arguments?.getInt(RATING_KEY)?.let {
            binding.ratingBar.rating = it.toFloat()
        }

        binding.apply {
            confirmButton.setOnClickListener {
                // toInt truncates toward zero, so a bar showing 3.5 reports 3.
                onRatingSelected.invoke(binding.ratingBar.rating.toInt())
                this@RatingDialogFragment.dismiss()
            }

            cancelButton.setOnClickListener {
                this@RatingDialogFragment.dismiss()
            }
        }

        return binding.root
    }

    companion object {
        private const val RATING_KEY = "RATING"
        const val TAG = "DIALOG_RATING"

        fun newInstance(rating: Int): RatingDialogFragment {
            return RatingDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(RATING_KEY, rating)
                }
            }
        }
    }
}

/*
 * Gives cycling fragments a view model shared with the host activity and sets their fade and
 * shared-element transitions. The transitions are inflated in onActivityCreated, after the
 * fragment is attached, so requireContext does not throw. The shared-element resource must inflate
 * to a ChangeBounds, or the cast fails.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionInflater
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.R

abstract class BaseCyclingFragment : Fragment() {

    /**
     * Shared with the host activity, so all cycling fragments see the same
     * IndoorCyclingViewModel.
     */
    protected val viewModel: IndoorCyclingViewModel by sharedViewModel()

    private fun configureTransitions() {
        enterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.biking_fade_in)

        exitTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.biking_fade_out)

        val sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(
            R.transition.motion_transition
        ) as ChangeBounds

        // The explicit setter call is needed because the local val shadows the property of the
        // same name.
        this.setSharedElementEnterTransition(sharedElementEnterTransition)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureTransitions()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Holds a manual URL passed in through newInstance. Each time this fragment's SignalViewModel
 * emits a signal event, it opens ManualActivity with that URL. The layout receives the view model
 * as manualViewModel.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.ManualFragmentBinding

class ManualFragment : Fragment() {
    companion object ManualFragmentFactory {
        private const val ARG_URL: String = "URL"

        fun newInstance(url: String): ManualFragment {
            val fragment = ManualFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * viewModel() scopes this instance to this fragment alone, unlike the shared view model used
     * by the bike fragments.
     */
    private val viewModel: SignalViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ManualFragmentBinding.inflate(inflater, container, false).apply {
            manualViewModel = viewModel
        }

        // Missing arguments throw IllegalArgumentException from requireNotNull, and a missing URL
        // throws IllegalStateException. Both fail when the view is first built, not on a tap.
        val url = requireNotNull(arguments).getString(ARG_URL) ?: throw IllegalStateException("Manual url cannot null")

        // The URL is captured once per view, and observing with viewLifecycleOwner ends the
        // subscription when that view is destroyed.
        viewModel.signal.observe(viewLifecycleOwner, EventObserver {
            startActivity(ManualActivity.newIntent(requireContext(), url))
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

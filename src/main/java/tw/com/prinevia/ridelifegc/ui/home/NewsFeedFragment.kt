/*
 * Shows the news feed tab by wiring the feed layout binding to a Koin-provided NewsFeedViewModel,
 * and opens the re-upload screen whenever that view model emits an event.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.ui.reupload.ReUploadActivity

class NewsFeedFragment : NewsFeedBaseFragment() {

    companion object {
        private val TAG = NewsFeedFragment::class.java.simpleName

        fun newInstance() = NewsFeedFragment().apply {
            // The tabSelect argument is fixed at 0 for this feed.
            arguments = bundleOf("tabSelect" to 0)
        }
    }

    private val viewModel: NewsFeedViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setFeedController(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // The observer is bound to the fragment itself rather than viewLifecycleOwner; each
        // delivered event starts ReUploadActivity.
        viewModel.liveEvent.observe(this, EventObserver<Unit> {
            startActivity(Intent(requireContext(), ReUploadActivity::class.java))
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the record count each time the tab resumes, for example after
        // returning from ReUploadActivity.
        viewModel.loadCount()
    }
}

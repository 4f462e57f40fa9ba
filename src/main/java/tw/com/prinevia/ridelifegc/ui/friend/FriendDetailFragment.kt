/*
 * Shows another user's detail screen, built from a User and a record-range key that newInstance
 * places in the arguments. FriendViewModel, created with that user as a Koin parameter, drives the
 * screen through its events. Progress events show or dismiss a dialog. Its other one-shot events
 * either swap the child content for AddedFriendDetailFragment, open FriendBestRecordActivity or
 * open BikingNewsHonorsActivity. The range key passes unchanged to RankingRangeResolver for the
 * binding and on to the added-friend and best-record screens.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentNotAddBinding
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.news.BikingNewsHonorsActivity
import tw.com.prinevia.ridelifegc.util2.inTransaction
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class FriendDetailFragment : Fragment() {

    private lateinit var viewModel: FriendViewModel

    private val progress: ProgressDialogFragment by lazy {
        get<ProgressDialogFragment>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNotAddBinding.inflate(inflater, container, false)
        // Both arguments are required, so a fragment built without newInstance fails here with
        // IllegalArgumentException.
        val user = requireNotNull(arguments?.getParcelable<User>(ARG_USER))
        val recordRange = requireNotNull(arguments?.getString(ARG_RECORD_RANGE))

        // getViewModel reuses an existing instance across configuration changes, so the user
        // passed through parametersOf only matters when the view model is first created.
        viewModel = getViewModel<FriendViewModel> { parametersOf(user) }

        binding.setFriendSearchModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setUser(user)
        binding.setFriendListModel(get<RankingRangeResolver>().forRange(recordRange))

        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        viewModel.booleanLiveData
            .observe(this, EventObserver {
                if (it) {
                    // One lazily created dialog is shown on each toggle of the progress event; a
                    // dismiss goes to the one shown under its tag, maybe restored after a rotation.
                    progress.show(childFragmentManager, "DIALOG_PROGRESS")
                } else {
                    (childFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
                }
            })

        viewModel.recordUserEvent
            .observe(this, EventObserver {
                childFragmentManager.inTransaction {
                    // The replacement receives the user from the event together with the same
                    // range key, so the added-friend detail shows the same ranking range.
                    replace(R.id.content, AddedFriendDetailFragment.newInstance(it, recordRange))
                }
            })
        viewModel.bestRecordUserEvent
            .observe(this, EventObserver {
                // Only the user's id and the range key travel to the best-record screen, not the
                // whole User.
                startActivity(FriendBestRecordActivity.newIntent(requireContext(), it.id, recordRange))
            })
        viewModel.honorsResult
            .observe(this, EventObserver {
                startActivity(BikingNewsHonorsActivity.newIntent(requireContext(), it))
            })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_USER = "USER"
        private const val ARG_RECORD_RANGE = "RECORD_RANGE"

        /**
         * Both values go into the arguments bundle, so they survive fragment recreation and are
         * read back in onCreateView.
         */
        fun newInstance(user: User, recordRange: String): FriendDetailFragment {
            return FriendDetailFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(ARG_USER, user)
                    bundle.putString(ARG_RECORD_RANGE, recordRange)
                }
            }
        }

    }

}

/*
 * Shows the locally stored routebooks in a pull-to-refresh list and reacts to
 * RoutebookOfflineViewModel. The adapter is built around the view model, so user actions on rows
 * go to the view model. The view model's LiveData streams then drive the refresh spinner, the list
 * contents and single-use navigation events such as opening content or starting a ride. The list
 * is reloaded on every resume, and the host activity must be a RoutebookServiceActivity for the
 * service event to be handled.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.databinding.FragmentRoutebookDownloadListBinding
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity
import tw.com.prinevia.ridelifegc.ui.routebook.offlinecontent.RoutebookOfflineContentActivity
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class RoutebookDownloadFragment : BaseFragment() {

    override fun getScreenName(): String = "路書下載"

    private lateinit var binding: FragmentRoutebookDownloadListBinding

    private val viewModel by viewModel<RoutebookOfflineViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
                .inflate<FragmentRoutebookDownloadListBinding>(inflater, R.layout.fragment_routebook_download_list, container, false)

        // The adapter takes the view model itself, so row actions call the view model directly
        // instead of going through this fragment.
        val adapter = DownloadListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // A pull gives a remote sync, which on success reloads the list and signals the host
        // activity.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshRoutebooks() }
        binding.refreshLayout.setColorSchemeResources(R.color.standardMainColor2)

        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers on the same LiveData.
        viewModel.booleanLiveData.observe(viewLifecycleOwner, EventObserver { binding.refreshLayout.isRefreshing = it })
        viewModel.routebooks.observe(viewLifecycleOwner, RoutebookListObserver(adapter))
        viewModel.startBikingEvent.observe(viewLifecycleOwner, EventObserver { showStartBikingDialog(it) })
        viewModel.openContentEvent.observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(context, RoutebookOfflineContentActivity::class.java)
                    .putExtra(RoutebookRepository.localIdKey, it))
        })
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        viewModel.openServiceEvent.observe(viewLifecycleOwner, EventObserver {
            (requireActivity() as RoutebookServiceActivity).refresh()
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display as well as on every return, so the list is reread from local
        // storage each time.
        viewModel.loadRoutebooks()
    }

    /**
     * Asks for confirmation before a ride on the given routebook. On OK, if the view model reports
     * a cycling record id, the service is started with only the routebook id through startService.
     * Otherwise it is started as a foreground service with the extra argument 2. In both cases the
     * cycling screen opens afterwards.
     */
    private fun showStartBikingDialog(routebookId: String) {
        requireActivity().alert {
            setTitle(null as CharSequence?)
            setMessage(R.string.routebookStartBiking)
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                // Start the cycling service with the offline routebook, then open the cycling page
                if (viewModel.hasCyclingRecordId()) {
                    requireActivity().startService(CyclingService.createIntent(context, routebookId = routebookId))
                } else {
                    ContextCompat.startForegroundService(requireContext(), CyclingService.createIntent(context, 2, routebookId))
                }
                startActivity(CyclingActivity.createIntent(context, 2))
            }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): RoutebookDownloadFragment {
            val args = Bundle()
            val fragment = RoutebookDownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

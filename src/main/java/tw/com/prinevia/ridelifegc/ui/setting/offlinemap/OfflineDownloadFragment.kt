/*
 * Shows the download manager page: a list of offline maps plus three texts that trigger bulk
 * update, resume and pause on the shared view model. Like the city list page, it relies on
 * setViewModel being called before onActivityCreated. The list adapter and the bound flags take
 * the model's values at that point, and nothing here refreshes them afterwards.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentOfflineMapDownloadManagerBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment

class OfflineDownloadFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = createInstance()

        @JvmStatic
        fun createInstance() = OfflineDownloadFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun getScreenName(): String = "離線地圖-下載管理"

    private var binding: FragmentOfflineMapDownloadManagerBinding? = null
    private var viewModel: OfflineMapViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_map_download_manager, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.mapList?.layoutManager = LinearLayoutManager(activity)
        binding?.mapList?.adapter = OfflineMapListAdapter(viewModel, context)

        // Each flag enables the text whose click handler it guards below.
        binding?.downloading = viewModel?.hasCompleted()
        binding?.pending = viewModel?.hasPaused()
        binding?.paused = viewModel?.hasDownloading()
        binding?.failed = viewModel?.isEmpty()

        // Each click handler goes through a safe call, so clicks do nothing while no model is set.
        binding?.statusText?.setOnClickListener {
            // To update all
            viewModel?.updateAll()
        }
        binding?.titleText?.setOnClickListener {
            // To resume all
            viewModel?.resumeAll()
        }
        binding?.sizeText?.setOnClickListener {
            // To pause all
            viewModel?.pauseAll()
        }
    }

    /**
     * This only stores the reference, so it affects the page only if called before
     * onActivityCreated.
     */
    fun setViewModel(model: OfflineMapViewModel) {
        viewModel = model
    }
}

/*
 * Shows the offline city list and swaps in a search result list while the search bar holds text.
 * The hosting activity must call setViewModel before onActivityCreated, because both adapters are
 * built with whatever model is held at that moment. Each text change asks the view model to filter
 * cities, hides the full list and installs a fresh result adapter, and closing the search restores
 * the full list. The activity's back handling calls clearSearchIfNeeded, so a first back press
 * empties the search instead of leaving the screen.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.OfflineMapListFragmentBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.widget.GCSearchBar

class OfflineCityListFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = createInstance()

        @JvmStatic
        fun createInstance() = OfflineCityListFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun getScreenName(): String = "離線地圖-城市列表"

    private var binding: OfflineMapListFragmentBinding? = null
    private var viewModel: OfflineMapViewModel? = null

    /** Clears the search bar if it holds text; returns whether it did. */
    fun clearSearchIfNeeded(): Boolean {
        var text = binding?.searchBar?.text
        // TextUtils.isEmpty counts null as empty, so a missing binding or search bar yields false.
        if (!TextUtils.isEmpty(text)) {
            binding?.searchBar?.clear()
            return true
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_map_list, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.list?.layoutManager = LinearLayoutManager(activity)
        binding?.resultList?.layoutManager = LinearLayoutManager(activity)

        binding?.list?.adapter = OfflineMapExpandableAdapter(viewModel, context)

        binding?.searchBar?.setOnTextChangedListener(object: GCSearchBar.TextChangeListener {
            override fun onTextChange(sequence: CharSequence?) {
                // A null sequence searches with an empty string rather than skipping the call.
                viewModel?.searchCities(sequence?.toString() ?: "")
                updateListVisibility(true)
                // A new adapter is set on every change, after searchCities has run.
                binding?.resultList?.adapter = OfflineMapSimpleAdapter(viewModel, context)
            }

            override fun onClose() {
                updateListVisibility(false)
            }
        })
    }

    fun setViewModel(model: OfflineMapViewModel) {
        viewModel = model
    }

    private fun updateListVisibility(search: Boolean) {
        // The two lists are kept mutually exclusive: a search shows only resultList, and otherwise
        // only list is shown.
        binding?.list?.let {
            setViewVisibility(it, if (search) View.GONE else View.VISIBLE)
        }
        binding?.resultList?.let {
            setViewVisibility(it, if (search) View.VISIBLE else View.GONE)
        }
    }

    private fun setViewVisibility(view: RecyclerView, visibility: Int) {
        if (visibility != view.visibility) {
            view.visibility = visibility
        }
    }
}

/*
 * Shows store areas in a list and lets the user switch it to city search results. onCreate shows a
 * spinner and asks StoreAreaViewModel.loadAreas for data. Only on success does it build both
 * adapters on that view model and register itself as the search bar's text listener; a failure
 * prints the stack trace and shows a toast. Typed text drives the view model's search and swaps
 * the list to the city adapter, while onClose puts the area adapter back. The subscription is held
 * in a CompositeDisposable that is released in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.app.ProgressDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityStoreAreaBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.GCSearchBar
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class StoreAreaActivity : BaseActivity(), GCSearchBar.TextChangeListener {

    private val mViewModel: StoreAreaViewModel by viewModel()
    private var binding: ActivityStoreAreaBinding? = null
    private var storeAdapter: StoreAreaAdapter? = null
    private var searchAdapter: StoreCityAdapter? = null

    /**
     * The dialog is built on first use, so it is only created when showProgress(true) first runs.
     */
    private val mProgress: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(this, null, "")

    }

    private val disposables = CompositeDisposable()

    /**
     * Undoes onTextChange by re-enabling the binding and restoring the area adapter; before the
     * load succeeds storeAdapter is null, so the list is left with no adapter.
     */
    override fun onClose() {
        binding?.isEnabled = true
        binding?.storeList?.adapter = storeAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_area)
        setSupportActionBar(binding?.toolbar?.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding?.isEnabled = true

        showProgress(true)
        // doFinally hides the spinner whether the load succeeds or fails.
        disposables.add(mViewModel.loadAreas(this)
            .doFinally { showProgress(false) }
            .subscribe({

                searchAdapter = StoreCityAdapter(mViewModel)
                storeAdapter = StoreAreaAdapter(mViewModel)
                binding?.storeList?.layoutManager = LinearLayoutManager(this)
                binding?.storeList?.adapter = storeAdapter

                // The listener is registered only after the load succeeds, so typing before then,
                // or after a failure, never reaches onTextChange.
                binding?.searchBar?.setOnTextChangedListener(this)

            }, {
                it.printStackTrace()
                ToastHelper.makeText(this, BaseApiModel.getErrorMessage(this, it)).show()
            })
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * The isShowing checks make repeated show or dismiss calls harmless.
     */
    private fun showProgress(show: Boolean) {
        when (show) {
            true -> {
                if (!mProgress.isShowing)
                    mProgress.show()
            }
            false -> {
                if (mProgress.isShowing)
                    mProgress.dismiss()
            }
        }
    }

    override fun onTextChange(cs: CharSequence?) {
        // Null or empty text is ignored and the current adapter stays in place, so clearing the
        // search does not by itself bring the area list back.
        if (cs.isNullOrEmpty().not()) {
            mViewModel.search(cs.toString())

            // For example, if the search finds 0 cities the binding is disabled, and if it finds 3
            // it is enabled.
            binding?.isEnabled = mViewModel.searchCityCount > 0

            searchAdapter?.notifyDataSetChanged()
            binding?.storeList?.adapter = searchAdapter
        }
    }

}

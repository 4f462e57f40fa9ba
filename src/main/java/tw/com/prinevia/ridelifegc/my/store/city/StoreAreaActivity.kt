/*
 * Shows a searchable list of areas for store selection. On start it asks StoreAreaViewModel to
 * load and keeps a progress dialog up until that stream ends. On success it builds two adapters
 * over the same view model. Typing non-empty text runs a search and swaps the list to cityAdapter,
 * and clearing the bar swaps it back to searchAdapter.
 */
package tw.com.prinevia.ridelifegc.my.store.city

import android.app.ProgressDialog
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityStoreAreaBinding
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.utils.ui.GCSearchBar
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.store.StoreAreaViewModel

class StoreAreaActivity : BaseActivity(), GCSearchBar.OnTextChangedListener {

    private var binding : ActivityStoreAreaBinding? = null
    private val mViewModel : StoreAreaViewModel by lazy { StoreAreaViewModel() }

    private var cityAdapter : CityAdapter? = null
    private var searchAdapter : CitySearchAdapter? = null

    /**
     * Created lazily on the first showProgress call; showProgress checks isShowing, so repeated
     * show or dismiss calls do nothing.
     */
    private val mProgress : ProgressDialog by lazy { DialogUtils.progressDialog(this, null, "") }

    /**
     * Holds the load subscription so onDestroy can unsubscribe it, and the success callback then
     * no longer runs against this activity's views.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityStoreAreaBinding>(this, R.layout.activity_store_area)
        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding?.loading = true
        showProgress(true)
        // doOnTerminate hides the dialog on both completion and error. The search bar listener is
        // attached only on success, so no search runs before the adapters exist.
        subscriptions.add(mViewModel.load(this)
                .doOnTerminate { showProgress(false) }
                .subscribe({
                    cityAdapter = CityAdapter(mViewModel)
                    searchAdapter = CitySearchAdapter(mViewModel)

                    binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
                    binding?.recyclerView?.adapter = searchAdapter
                    binding?.searchBar?.setOnTextChangedListener(this)
                }, Throwable::printStackTrace))
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on a window that is
        // being torn down.
        showProgress(false)
        super.onDestroy()
        subscriptions.clear()
    }

    override fun onTextChanged(seq : CharSequence?) {
        // Empty or null text is ignored here; a cleared bar is handled by onCleared instead.
        if (!TextUtils.isEmpty(seq)) {
            mViewModel.search(seq.toString())
            // loading ends up true only when the search matched something, and a zero count sets
            // it false.
            binding?.loading = mViewModel.resultCount() > 0
            cityAdapter?.notifyDataSetChanged()
            // Show the filtered results
            binding?.recyclerView?.adapter = cityAdapter
        }
    }

    override fun onCleared() {
        // Resets loading to true, the same value set before loading started.
        binding?.loading = true
        // Restore the list shown after loading
        binding?.recyclerView?.adapter = searchAdapter
    }

    private fun showProgress(show : Boolean) {
        if (show) {
            if (mProgress.isShowing.not()) mProgress.show()
        } else {
            if (mProgress.isShowing) mProgress.dismiss()
        }
    }
}

/*
 * Lists the stores for the city passed in the intent and filters them as the user types in the
 * search bar. onCreate shows a spinner dialog and calls StoreListViewModel.loadStores. Only on
 * success does it build the StoreAdapter, bind the view model and attach the search listener.
 * doFinally dismisses the dialog on both success and error. The adapter and the binding read the
 * view model's filtered list, so each filter change is followed by notifyDataSetChanged. Closing
 * the search resets that list.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.SelectStoreBinding
import tw.com.prinevia.ridelifegc.model.area.StoreCity
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.GCSearchBar

class StoreActivity : BaseActivity(), GCSearchBar.TextChangeListener {

    companion object {

        const val EXTRA_CITY = "CITY"

        /**
         * The city may be null, in which case the extra holds null.
         */
        fun createIntent(context: Context, city: StoreCity?): Intent {
            val intent = Intent(context, StoreActivity::class.java)
            intent.putExtra(EXTRA_CITY, city)
            return intent
        }
    }

    private val storeViewModel: StoreListViewModel by viewModel()

    /**
     * Because the dialog is lazy, it is created on the first showProgress call.
     */
    override val progressDialog: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(this, null, "")
    }

    private val disposables = CompositeDisposable()

    private var binding: SelectStoreBinding? = null

    private var adapter: StoreAdapter? = null

    /**
     * Closing the search restores the unfiltered list and sets the loading flag back to true.
     */
    override fun onClose() {
        storeViewModel.resetFilteredStores()
        adapter?.notifyDataSetChanged()
        binding?.setLoading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_store)
        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.setLoading(true)
        showProgress(true)
        disposables.add(storeViewModel
                .loadStores(intent)
                .doFinally {
                    showProgress(false)
                }
                .subscribe(Consumer {
                    adapter = StoreAdapter(storeViewModel)
                    binding?.store = storeViewModel
                    binding?.storeList?.layoutManager = LinearLayoutManager(this)
                    binding?.storeList?.adapter = adapter
                    // The listener is attached only after the adapter exists, so onTextChange
                    // always refreshes a real adapter.
                    binding?.searchBar?.setOnTextChangedListener(this)
                }, Throwable::printStackTrace))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Checking isShowing first means repeated calls neither show the dialog twice nor dismiss one
     * that is not showing.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            if (!progressDialog.isShowing) progressDialog.show()
        } else {
            if (progressDialog.isShowing) progressDialog.dismiss()
        }
    }

    /**
     * Null or empty text is ignored. For example, typing "ab" and then deleting it leaves the "ab"
     * filter in place until onClose resets it.
     */
    override fun onTextChange(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            storeViewModel.filterStores(text.toString())
            // The loading flag is true only when at least one store matches the text.
            binding?.setLoading(storeViewModel.getFilteredCount() > 0)
            adapter?.notifyDataSetChanged()
        }
    }
}

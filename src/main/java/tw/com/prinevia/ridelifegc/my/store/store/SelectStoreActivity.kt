/*
 * Lists stores and filters them as the user types. onCreate passes the launching intent to
 * StoreViewModel.load and keeps a progress dialog up until that stream ends. On success it binds
 * the view model, attaches a single StoreAdapter and only then listens to the search bar.
 * Searching and clearing both change the view model's results and refresh that same adapter.
 * Callers build the launching intent with createIntent, which puts the city under EXTRA_CITY.
 */
package tw.com.prinevia.ridelifegc.my.store.store

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivitySelectStoreBinding
import tw.com.prinevia.ridelifegc.model.utils.dataclass.store.StoreCity
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.utils.ui.GCSearchBar
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.store.StoreViewModel

class SelectStoreActivity : BaseActivity(), GCSearchBar.OnTextChangedListener {

    private var binding : ActivitySelectStoreBinding? = null

    /**
     * Unsubscribed in onDestroy, so a load that finishes after destruction no longer reaches the
     * views.
     */
    private val subscriptions = CompositeSubscription()

    private var viewModel : StoreViewModel = StoreViewModel()

    private var storeAdapter : StoreAdapter? = null

    /**
     * Lazily created on first use; showProgress guards with isShowing, so duplicate calls are
     * harmless.
     */
    private val mProgress : ProgressDialog by lazy { DialogUtils.progressDialog(this, null, "") }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivitySelectStoreBinding>(this, R.layout.activity_select_store)
        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding?.loading = true
        showProgress(true)
        // On error the stack trace is only printed and doOnTerminate still closes the dialog. The
        // adapter and search listener are then never set.
        subscriptions.add(viewModel.load(intent)
                .doOnTerminate { showProgress(false) }
                .subscribe({
                    storeAdapter = StoreAdapter(viewModel)
                    binding?.viewModel = viewModel
                    binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
                    binding?.recyclerView?.adapter = storeAdapter
                    binding?.searchBar?.setOnTextChangedListener(this)
                }, Throwable::printStackTrace))
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on a window being
        // destroyed.
        showProgress(false)
        super.onDestroy()
        subscriptions.clear()
    }

    override fun onTextChanged(seq : CharSequence?) {
        if (!TextUtils.isEmpty(seq)) {
            viewModel.search(seq.toString())
            // loading ends up true only when the search matched at least one store; a zero count
            // sets it false.
            binding?.loading = viewModel.count() > 0
            storeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCleared() {
        // Clears the view model's results, then refreshes the adapter built over that view model
        // so the list reflects the cleared state.
        viewModel.clear()
        storeAdapter?.notifyDataSetChanged()
        binding?.loading = true
    }

    private fun showProgress(show : Boolean) {
        if (show) {
            if (mProgress.isShowing.not()) mProgress.show()
        } else {
            if (mProgress.isShowing) mProgress.dismiss()
        }
    }

    companion object {
        /**
         * Key under which createIntent stores the city in the intent that load later receives.
         */
        const val EXTRA_CITY = "CITY"

        /**
         * putExtra returns the same Intent, so with yields it ready to start. A null city is
         * stored as a null extra under EXTRA_CITY.
         */
        fun createIntent(context: Context, city: StoreCity?): Intent = with(Intent(context, SelectStoreActivity::class.java)) {
            putExtra(EXTRA_CITY, city)
        }
    }

}

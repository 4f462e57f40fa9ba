/*
 * Shows a list of integral history records in a RecyclerView whose adapter is built on the same
 * view model the layout binds to. On creation the intent goes to the view model and a first load
 * of records starts. Swipe-to-refresh repeats that load and also subscribes to the view model's
 * refresh stream. Further pages arrive through subscribeUpdates and are appended by the adapter.
 * Every Rx subscription is kept in one CompositeSubscription that is cleared when the activity is
 * destroyed.
 */
package tw.com.prinevia.ridelifegc.my.integral

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.IntegralHistoryBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.ui.AdapterListeners
import tw.com.prinevia.ridelifegc.viewmodel.my.integral.IntegralHistoryViewModel

class IntegralHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, AdapterListeners.Callback {

    private lateinit var binding: IntegralHistoryBinding

    private val viewModel by lazy { IntegralHistoryViewModel() }

    /**
     * Lazy, and built from viewModel, so the adapter and the binding share one view model
     * instance.
     */
    private val adapter by lazy { IntegralHistoryAdapter(viewModel) }

    /**
     * Collects the load, page and refresh subscriptions so onDestroy can drop them all in one
     * call.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_history)
        binding.toolbar?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.swipeRefresh.setColorSchemeResources(R.color.standardMainColor2)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.viewModel = viewModel
        adapter.setCallback(this)
        binding.integralHistoryRecycler.adapter = adapter
        binding.integralHistoryRecycler.layoutManager = LinearLayoutManager(this)
        viewModel.handleIntent(intent)
        subscribeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The adapter stays attached to the recycler only while the activity is resumed, and
        // onPause detaches it again.
        adapter.attach(binding.integralHistoryRecycler)
    }

    override fun onPause() {
        super.onPause()
        adapter.detach(binding.integralHistoryRecycler)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    /**
     * The toolbar's Up arrow closes the activity. Any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = if (item?.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Loads the next page and hands both parts of the emitted pair to the adapter. Errors are only
     * printed.
     */
    override fun subscribeUpdates() {
        subscriptions.add(viewModel.loadNextPage()
                .lift(BaseApiModel.forContext(this))
                .lift(BaseApiModel.forActivity(this))
                .subscribe({ adapter.onMoreLoaded(it.first, it.second) }, Throwable::printStackTrace))
    }

    /**
     * Reloads the records and subscribes to refresh, whose values are ignored.
     */
    override fun onRefresh() {
        subscribeRefresh()
        subscribeCompletion()
    }

    private fun subscribeRefresh() {
        subscriptions.add(viewModel.loadRecords()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .subscribe({ adapter.onReloaded() }, Throwable::printStackTrace))
    }

    private fun subscribeCompletion() {
        subscriptions.add(viewModel.refresh().subscribe({}, Throwable::printStackTrace))
    }

    companion object {
        const val EXTRA_INTEGRAL = "integral"

        /**
         * Puts the integral value in the intent under EXTRA_INTEGRAL.
         */
        fun newIntent(context: Context, integral: Int) = Intent(context, IntegralHistoryActivity::class.java)
                .putExtra(EXTRA_INTEGRAL, integral)
    }

}

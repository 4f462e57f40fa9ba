/*
 * Shows the user's point history as a list with pull-to-refresh and paging. onCreate binds the
 * layout, gives one view model to both the binding and the adapter, seeds the year total from the
 * launching intent, and then requests the first page. A swipe reloads the list and the year total,
 * and a load-more request from the adapter appends the next page and inserts only the new rows.
 * Every request goes into one CompositeDisposable that onDestroy disposes. The adapter is attached
 * to the list in onResume and detached in onPause.
 */
package tw.com.prinevia.ridelifegc.ui.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.IntegralHistoryBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

class IntegralHistoryActivity : BaseActivity(),
		SwipeRefreshLayout.OnRefreshListener,
		LoadMoreAdapter.OnLoadMoreListener {

	private lateinit var mBinding: IntegralHistoryBinding
	private val mViewModel by lazy { IntegralHistoryViewModel() }
	private val mAdapter by lazy { IntegralHistoryAdapter(mViewModel) }
	/**
	 * Collects every subscription made on this screen so that onDestroy can dispose all of them in
	 * one call.
	 */
	private val disposables = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		mBinding = DataBindingUtil.setContentView<IntegralHistoryBinding>(this,
				R.layout.activity_integral_history)

		setSupportActionBar(mBinding.toolbar.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		mBinding.refreshLayout.setColorSchemeResources(R.color.standardMainColor2)
		mBinding.refreshLayout.setOnRefreshListener(this)
		mBinding.viewModel = this.mViewModel

		mAdapter.setLoadMoreListener(this)
		mBinding.historyList.adapter = mAdapter

		mBinding.historyList.layoutManager = LinearLayoutManager(this)

		// Shows the total passed in by the caller, or 0 if the intent has no such extra.
		mViewModel.handleIntent(intent)
		loadHistory()
	}

	override fun onDestroy() {
		super.onDestroy()
		disposables.dispose()
	}

	/**
	 * The toolbar's up arrow closes the screen, and every other item goes to the base class.
	 */
	override fun onOptionsItemSelected(item: MenuItem?): Boolean =
			if (item?.itemId == android.R.id.home) {
				finish()
				true
			} else {
				super.onOptionsItemSelected(item)
			}

	override fun onPause() {
		super.onPause()
		mAdapter.detachFromRecyclerView(mBinding.historyList)
	}

	override fun onRefresh() {
		// Clear the all-loaded and no-more-data flags so paging can resume on the refreshed list.
		// The year total is fetched from the server only here.
		mAdapter.setAllLoaded(false)
		mAdapter.setNoMoreData(false)
		loadHistory()
		refreshYearIntegral()
	}

	override fun onResume() {
		super.onResume()
		mAdapter.attachToRecyclerView(mBinding.historyList)
	}

	/**
	 * On success the view model reports the index of the first new row and how many rows were
	 * added. For example, 20 rows held and a page of 10 gives (20, 10), so rows 20 to 29 are
	 * inserted.
	 */
	override fun onLoadMore() {
		mAdapter.setLoading(true)
		disposables.add(mViewModel.loadMore()
				.lift(BaseApiModel.forContext(this))
				.lift(BaseApiModel.forActivity(this))
				.subscribe({ (first, count) ->
					mAdapter.setLoading(false)
					// An empty page means the server has nothing after the last id, so paging
					// stops until a refresh clears the flag.
					if (count == 0) {
						mAdapter.setAllLoaded(true)
					}
					mAdapter.notifyItemRangeInserted(first, count)
				}, {
					// Any failure, including a last row without an id, stops paging until the next
					// refresh.
					mAdapter.setNoMoreData(true)
					it.printStackTrace()
				}))
	}

	companion object {

		const val EXTRA_INTEGRAL = "integral"

		/**
		 * The point total stored here is read back by the view model's handleIntent.
		 */
		fun createIntent(context: Context, integral: Int): Intent {
			val intent = Intent(context, IntegralHistoryActivity::class.java)
			intent.putExtra(EXTRA_INTEGRAL, integral)
			return intent
		}
	}

	/**
	 * Replaces the whole list, so every row is redrawn rather than a range being inserted.
	 */
	private fun loadHistory() {
		disposables.add(mViewModel.refresh()
				.lift(BaseApiModel.forActivity(this))
				.lift(BaseApiModel.forContext(this))
				.subscribe({
					mAdapter.notifyDataSetChanged()
				}, {
					// A failed refresh has cleared the rows shown.
					mAdapter.notifyDataSetChanged()
					it.printStackTrace()
				}))
	}

	/**
	 * Nothing happens on success because the view model has already written the new total into its
	 * yearIntegral field.
	 */
	private fun refreshYearIntegral() {
		disposables.add(mViewModel.fetchYearIntegral().subscribe({}, {
			it.printStackTrace()
		}))
	}
}

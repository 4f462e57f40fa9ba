/*
 * Shows the user's notices in a RecyclerView with pull-to-refresh, all driven by one
 * NoticeMessageViewModel that the layout and the adapter share. loadNotices starts a fetch through
 * the view model, keeps the refresh spinner on until that stream ends, and then tells the adapter
 * the data is loaded. The adapter calls back into onLoadMore, which pulls the next range from the
 * view model's scroll events. Every subscription goes into one CompositeSubscription, which is
 * cleared in onDestroy together with the view model's release.
 */
package tw.com.prinevia.ridelifegc.my.notice

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityNoticeMessageBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.ui.AdapterListeners
import tw.com.prinevia.ridelifegc.viewmodel.notice.NoticeMessageViewModel

class NoticeMessageActivity : BaseActivity(), AdapterListeners.Callback {

    private var binding : ActivityNoticeMessageBinding? = null
    private val viewModel = NoticeMessageViewModel()

    /**
     * The adapter is built on first access, the setCallback call in onCreate, and it is given the
     * same view model the layout binds to.
     */
    private val adapter by lazy { NoticeMessageAdapter(viewModel) }

    /**
     * Holds the fetch and scroll subscriptions so onDestroy can unsubscribe them all at once.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_message)

        binding?.toolbar?.toolbar?.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding?.setViewModel(viewModel)

        // The callback is registered before the adapter is attached, so its onLoadMore calls can
        // reach this activity.
        adapter.setCallback(this)

        adapter.also {
            binding?.recyclerView?.apply {
                adapter = it
                layoutManager = LinearLayoutManager(this@NoticeMessageActivity)
            }
        }

        binding?.swipeRefresh?.apply {
            setColorSchemeResources(R.color.standardMainColor2)
            // Pulling to refresh runs the same fetch as the first load.
            setOnRefreshListener { loadNotices() }
        }

        loadNotices()
    }

    override fun onResume() {
        super.onResume()
        adapter.onResume(binding?.recyclerView)
    }

    override fun onPause() {
        super.onPause()
        adapter.onPause(binding?.recyclerView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // In RxJava 1, clear unsubscribes and removes every held subscription.
        subscriptions.clear()
        viewModel.release()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when((item?.itemId)) {
            android.R.id.home -> {
                finish()
                 true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onLoadMore() {
        // Returns without adding a subscription when the view model reports nothing more to load.
        if (!viewModel.canLoadMore()) return

        subscriptions.add(viewModel.scrollEvents()
            .lift(BaseApiModel.forActivity(this@NoticeMessageActivity))
            .lift(BaseApiModel.forContext(this@NoticeMessageActivity))
            .subscribe({ each ->
                adapter.showRange(each.first, each.second)
            }, Throwable::printStackTrace))
    }

    private fun loadNotices() {
        this@NoticeMessageActivity.setRefreshing(true)

        subscriptions.add(viewModel.fetch(this@NoticeMessageActivity)
            .lift(BaseApiModel.forActivity(this@NoticeMessageActivity))
            .lift(BaseApiModel.forContext(this@NoticeMessageActivity))
            .doOnTerminate {
                this@NoticeMessageActivity.setRefreshing(false)
            }.subscribe({
                adapter.onLoaded()
            }, Throwable::printStackTrace))
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding?.swipeRefresh?.isRefreshing = isRefreshing
    }
}

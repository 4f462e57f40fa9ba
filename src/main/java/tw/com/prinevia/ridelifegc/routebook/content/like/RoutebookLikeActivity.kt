/*
 * Shows the likes of one routebook in a swipe-to-refresh list, fetched by a LikeViewModel that the
 * RoutebookLikeAdapter also holds. createIntent packs the routebook id and like count as extras,
 * and onCreate reads them back to set the toolbar title and the view model's id, wires up the
 * list, then starts the first load. loadLikes keeps its subscription so that a pull-to-refresh
 * starts a new load only when none is running, and onDestroy cancels it. The adapter is attached
 * in onResume and detached in onPause, and its onReload callback updates single like counts.
 */
package tw.com.prinevia.ridelifegc.routebook.content.like

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import rx.Subscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityRoutebookLikeBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.ui.AdapterListeners
import tw.com.prinevia.ridelifegc.viewmodel.routebook.like.LikeViewModel

class RoutebookLikeActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, AdapterListeners.Callback {
    private var binding: ActivityRoutebookLikeBinding? = null
    private var loadSubscription: Subscription? = null
    private var viewModel: LikeViewModel = LikeViewModel()
    /**
     * Lazy, so the adapter is built with the view model this activity already holds and both work
     * on the same instance.
     */
    private val mAdapter: RoutebookLikeAdapter by lazy {
        RoutebookLikeAdapter(viewModel)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, routebookId: String?, likesCount: Int): Intent {
            return Intent(context, RoutebookLikeActivity::class.java)
                    .putExtra("routebookId", routebookId)
                    .putExtra("like_count", likesCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_like)
        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the extra is missing, the count falls back to 0, so the title shows 0.
        val title = getString(R.string.routebookLikeTitle, this.intent.getIntExtra("like_count", 0))
        supportActionBar?.title = title

        viewModel.routebookId = this.intent.getStringExtra("routebookId")
        binding?.swipeRefresh?.setOnRefreshListener(this)
        binding?.swipeRefresh?.setColorSchemeResources(R.color.standardMainColor2)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = mAdapter
        mAdapter.callback = this

        loadLikes()
    }
    override fun onResume() {
        super.onResume()
        mAdapter.onAttached(binding?.recyclerView)
    }

    override fun onPause() {
        super.onPause()
        mAdapter.onDetached(binding?.recyclerView)
    }

    /**
     * A load that is still subscribed is left to finish instead of starting a parallel request;
     * its doOnTerminate then turns the spinner off.
     */
    override fun onRefresh() {
        val subscription = loadSubscription
        if (subscription == null || subscription.isUnsubscribed) {
            loadLikes()
        }
    }

    override fun onDestroy() {
        // Only a subscription that is still running is cancelled; a null one is skipped by the
        // safe call.
        if (loadSubscription?.isUnsubscribed != true) {
            loadSubscription?.unsubscribe()
        }
        super.onDestroy()
    }

    /**
     * Each emitted pair gives a row position and a new count; a null position leaves every row
     * unchanged.
     */
    override fun onReload() {
        if (viewModel.canUpdate()) {
            viewModel.likeChanges()
                    .lift(BaseApiModel.forContext(this))
                    .lift(BaseApiModel.forActivity(this))
                    .subscribe({ (position, count) ->
                        position?.let { mAdapter.updateCount(it, count) }
                    }) {
                        it.printStackTrace()
                    }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun loadLikes() {
        // doOnTerminate clears the spinner after success or error, but not if the load is
        // unsubscribed before it ends.
        setRefreshing(true)
        loadSubscription = viewModel.fetchLikes()
                .lift(BaseApiModel.forContext(this))
                .lift(BaseApiModel.forActivity(this))
                .doOnTerminate {
                    setRefreshing(false)
                }
                .subscribe({
                    mAdapter.notifyLikesChanged()
                }) {
                    it.printStackTrace()
                }
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Safe calls make this do nothing while binding is null.
        binding?.swipeRefresh?.isRefreshing = refreshing
    }
}

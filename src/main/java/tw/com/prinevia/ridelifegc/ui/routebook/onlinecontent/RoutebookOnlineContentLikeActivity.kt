/*
 * Shows a paged list of the likes for one routebook. createIntent supplies the routebook id and
 * the like count as extras; the id becomes the filter of a LikeListModel, which holds the loaded
 * likes, and LikeAdapter renders that same model. A full load runs on create and on swipe refresh,
 * and ends with a whole-list change notification, while load-more appends a page and notifies only
 * the inserted range. The adapter is attached to the RecyclerView in onResume and detached in
 * onPause. Every subscription goes into one CompositeDisposable that is disposed in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityRoutebookLikeBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.routebook.Like
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

class RoutebookOnlineContentLikeActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreAdapter.OnLoadMoreListener {

    private var binding: ActivityRoutebookLikeBinding? = null

    private var likeAdapter = LikeListModel()

    /**
     * Built lazily around likeAdapter, so the list and the loading calls share one model instance.
     */
    private val mAdapter by lazy { LikeAdapter(likeAdapter) }

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_like)

        setSupportActionBar(binding?.toolbar?.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The like count defaults to 0 when the extra is missing.
        supportActionBar?.title =
            getString(R.string.routebookLikeTitle, intent.getIntExtra("like_count", 0))

        // Assigned before the first loadLikes call below; it is null if the extra is absent.
        likeAdapter.filter = intent.getStringExtra("routebookId")

        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.refreshLayout?.setColorSchemeResources(R.color.standardMainColor2)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = mAdapter
        mAdapter.setLoadMoreListener(this)

        loadLikes()
    }

    override fun onDestroy() {
        // Disposing cancels pending requests so that their callbacks do not touch a destroyed
        // view.
        compositeDisposable.dispose()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        if (item?.itemId == android.R.id.home) {
            finish()

            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()

        mAdapter.detachFromRecyclerView(binding?.recyclerView)
    }

    override fun onRefresh() {
        loadLikes()
    }

    override fun onResume() {
        super.onResume()

        mAdapter.attachToRecyclerView(binding?.recyclerView)
    }

    override fun onLoadMore() {
        // Nothing is requested once the model reports that no pages remain.
        if (likeAdapter.hasMoreLikes()) {
            compositeDisposable.add(
                likeAdapter.loadMoreLikes()
                    .lift(BaseApiModel.forContext<Pair<Int?, Int>>(this))
                    .lift(BaseApiModel.forActivity<Pair<Int?, Int>>(this))
                    .subscribe(
                        { (start, count) ->
                            if (start != null) {
                                // A null start means nothing was appended. For example, start 20
                                // with count 10 notifies positions 20 to 29.
                                mAdapter.notifyItemRangeInserted(start, count)
                            }
                        },
                        { it.printStackTrace() }
                    )
            )
        }
    }

    private fun loadLikes() {
        setRefreshing(true)

        compositeDisposable.add(
            likeAdapter.loadLikes()
                .lift(BaseApiModel.forContext<List<Like>>(this))
                .lift(BaseApiModel.forActivity<List<Like>>(this))
                .doFinally { setRefreshing(false) }
                .subscribe(
                    { mAdapter.notifyDataSetChanged() },
                    { it.printStackTrace() }
                )
        )
    }

    companion object {
        /**
         * These keys must match the literal extra names that onCreate reads.
         */
        const val EXTRA_ROUTEBOOK_ID = "routebookId"
        const val EXTRA_LIKE_COUNT = "like_count"

        @JvmStatic
        fun createIntent(context: Context, routebookId: String?, count: Int) =
            Intent(context, RoutebookOnlineContentLikeActivity::class.java)
                .putExtra(EXTRA_ROUTEBOOK_ID, routebookId)
                .putExtra(EXTRA_LIKE_COUNT, count)
    }

    private fun setRefreshing(refreshing: Boolean) {
        binding?.refreshLayout?.isRefreshing = refreshing
    }
}

/*
 * Shows who liked a post. NewsLikeViewModel, made by Koin with the post id from the intent, is the
 * data source, and LikeListAdapter draws the rows from it. onCreate wires auto-logout and toasts
 * to the view model's streams, ties swipe-to-refresh to loading in both directions, and starts the
 * first load. Each new likes list toggles the empty view and redraws the whole adapter, and the
 * adapter is disposed in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.GoodBinding
import tw.com.prinevia.ridelifegc.presentation.ValueCallback
import tw.com.prinevia.ridelifegc.model.news.Like
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.ui.friend.FriendListViewModel
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

/**
 * Lists the users who liked a post; each row can send or cancel a friend invite, and a tap on a
 * user opens that user's profile.
 */
class BikingNewsLikeActivity : AppCompatActivity() {
    private lateinit var adapter: LikeListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<GoodBinding>(this, R.layout.activity_good)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // getViewModel asks Koin for a view model scoped to this activity, passing the post id
        // from the intent as its constructor parameter.
        val viewModel = getViewModel<NewsLikeViewModel> { parametersOf(intent.getStringExtra(EXTRA_POST_ID)) }
        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // The third argument is this activity's FriendListViewModel from ViewModelProviders; the
        // callback opens the tapped user's profile by userId.
        adapter = LikeListAdapter(
            viewModel,
            ValueCallback<Like.LikeListEntity> { startActivity(FriendProfileActivity.newIntent(this, it.userId)) },
            ViewModelProviders.of(this).get(FriendListViewModel::class.java)
        )
        binding.goodsList.layoutManager = LinearLayoutManager(this)
        binding.goodsList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener { viewModel.loadLikes() }
        // The view model's loading flag drives the spinner: loadLikes sets it true before the
        // request and false when the request ends, so the first load below also shows it.
        viewModel.booleanLiveData.observe(this, EventObserver { binding.refreshLayout.isRefreshing = it })
        viewModel.likesLiveData.observe(this, Observer {
            it?.let { likes ->
                binding.emptyView.visibility = if (likes.isEmpty()) View.VISIBLE else View.GONE
                adapter.setAllLoaded(true)
                // Rows are read from the view model at bind time, so a full redraw is enough to
                // show the new list.
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.loadLikes()
    }

    override fun onDestroy() {
        // adapter is lateinit and set in onCreate, so this call assumes onCreate got past the line
        // that creates it.
        adapter.dispose()
        super.onDestroy()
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

    companion object {
        private const val EXTRA_POST_ID = "POST_ID"

        /**
         * Callers pass the post id here, and onCreate reads it back under the same key.
         */
        fun newIntent(context: Context, postId: String): Intent =
            Intent(context, BikingNewsLikeActivity::class.java).putExtra(EXTRA_POST_ID, postId)
    }
}

/*
 * Lets the user pick a tire specification for a given size and reports the chosen size back. The
 * size from the launch intent seeds TireSelectionViewModel, whose tire-list LiveData feeds a
 * TireListAdapter in the spec RecyclerView; the adapter is also given the view model. Whatever way
 * the screen closes, finish returns the view model's current tireSize under EXTRA_TIRE_SIZE.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityTireSpecificationBinding
import tw.com.prinevia.ridelifegc.model.tire.TireList
import tw.com.prinevia.ridelifegc.ui.TireSpecificationDecoration

class TireSpecificationActivity : AppCompatActivity() {

    companion object IntentFactory {
        const val EXTRA_TIRE_SIZE = "TIRE_SIZE"

        fun createIntent(context: Context, tireSize: String): Intent =
            Intent(context, TireSpecificationActivity::class.java)
                .putExtra(EXTRA_TIRE_SIZE, tireSize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tire_specification)

        setSupportActionBar(binding.toolbar.toolbar)
        viewModel = getViewModel {
            parametersOf(intent.getStringExtra(EXTRA_TIRE_SIZE))
        }
        // One adapter instance is shared by the RecyclerView and the observer below, so each
        // emitted list reaches the visible list.
        val mAdapter = TireListAdapter(this, viewModel)

        binding.specList.apply {
            adapter = mAdapter
            addItemDecoration(TireSpecificationDecoration(this@TireSpecificationActivity, DividerItemDecoration.VERTICAL))
        }

        viewModel.tireListData.observe(this, TireListObserver(mAdapter))
    }

    private lateinit var binding: ActivityTireSpecificationBinding
    private lateinit var viewModel: TireSelectionViewModel

    /**
     * Every path that ends in finish, including the up arrow here and the default Back handling,
     * returns RESULT_OK with the size, so the caller always gets a result; viewModel must already
     * be set by onCreate when this runs.
     */
    override fun finish() {
        setResult(RESULT_OK, Intent().apply {
            putExtra(EXTRA_TIRE_SIZE, viewModel.tireSize)
        })

        super.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private class TireListObserver(
        private val adapter: TireListAdapter
    ) : Observer<List<TireList>> {
        /**
         * Each emitted list is passed whole to the adapter's submitList.
         */
        override fun onChanged(t: List<TireList>) {
            adapter.submitList(t)
        }
    }
}

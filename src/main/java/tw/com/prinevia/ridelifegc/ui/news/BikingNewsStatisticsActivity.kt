/*
 * Shows one ride's statistics as rows in a list. onCreate reads the DisplayRecord passed by
 * newIntent and hands it, with the application, to RecordStatsViewModel through its factory. The
 * rows the view model builds become HistoryDataAdapter's fixed content; nothing updates them
 * later. The up arrow finishes the activity.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikingNewsHistoryDataBinding
import tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord

/**
 * Shows the statistics of one ride, grouped under section titles, from the DisplayRecord the
 * caller hands in.
 */
class BikingNewsStatisticsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<BikingNewsHistoryDataBinding>(this, R.layout.activity_biking_news_history_data)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val record = intent.getParcelableExtra<DisplayRecord>(EXTRA_DISPLAY_RECORD)
        // The factory is needed because the view model takes constructor arguments. On a
        // configuration change the provider returns the existing instance, so the record read
        // again is not used to build a new one.
        val viewModel = ViewModelProviders.of(this, RecordStatsViewModel.RecordStatsViewModelFactory(record, application))
            .get(RecordStatsViewModel::class.java)

        binding.historyList.layoutManager = LinearLayoutManager(this)
        // buildStatRows runs on every onCreate, including after rotation, and each time produces a
        // fresh adapter.
        binding.historyList.adapter = HistoryDataAdapter(viewModel.buildStatRows())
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
        private const val EXTRA_DISPLAY_RECORD = "DISPLAY_RECORD"

        fun newIntent(context: Context, displayRecord: DisplayRecord): Intent =
            Intent(context, BikingNewsStatisticsActivity::class.java).putExtra(EXTRA_DISPLAY_RECORD, displayRecord)
    }
}

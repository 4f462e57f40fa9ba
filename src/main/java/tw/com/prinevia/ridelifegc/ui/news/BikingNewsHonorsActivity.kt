/*
 * Shows one row for each Honor in the list a caller packs into the intent with newIntent. onCreate
 * binds the layout and makes the toolbar the action bar with an up arrow. It then hands the
 * parcelable list from the extra straight to HonorAdapter, and the up arrow finishes the activity.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikingNewsHonorDetailBinding
import tw.com.prinevia.ridelifegc.model.honor.Honor

/**
 * Lists the honors (medals) handed in by the caller, one badge per row.
 */
class BikingNewsHonorsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<BikingNewsHonorDetailBinding>(this, R.layout.activity_biking_news_honor_detail)
        setSupportActionBar(binding.includedLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // If the activity was started without the extra, the list read here is null, and
        // HonorAdapter receives that null.
        binding.recyclerView.adapter = HonorAdapter(intent.getParcelableArrayListExtra<Honor>(EXTRA_HONORS))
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
        private const val EXTRA_HONORS = "HONORS"

        /**
         * Packs the list under EXTRA_HONORS, the same key onCreate reads, so callers need not know
         * the key.
         */
        fun newIntent(context: Context, honors: ArrayList<Honor>): Intent =
            Intent(context, BikingNewsHonorsActivity::class.java).putParcelableArrayListExtra(EXTRA_HONORS, honors)
    }
}

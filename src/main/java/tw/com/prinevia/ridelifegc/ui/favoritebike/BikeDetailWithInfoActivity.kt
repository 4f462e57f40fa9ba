/*
 * Shows a bike's detail on its own screen. The caller builds the launch intent with a BikeDetail
 * under "BIKE_DETAIL". onCreate inflates the layout, installs the toolbar and hands that detail to
 * the inherited showBikeDetail. The toolbar's home button closes the screen.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeDetailBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail

internal class BikeDetailWithInfoActivity: BaseBikeDetailActivity() {

    companion object {
        private val TAG: String = BikeDetailWithInfoActivity::class.java.simpleName

        /**
         * The extra key must match the one read in onCreate, where the detail is declared
         * non-null, so the intent has to carry it.
         */
        fun createIntent(context: Context, bikeDetail: BikeDetail): Intent {
            return Intent(context, BikeDetailWithInfoActivity::class.java).putExtra("BIKE_DETAIL", bikeDetail)
        }
    }

    override val contentResourceId = R.id.bike_detail_content

    private lateinit var binding: ActivityBikeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setSupportActionBar, because the toolbar is taken from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_detail)
        setSupportActionBar(binding.appBarContent.toolbar)
        val detail: BikeDetail = intent.getParcelableExtra("BIKE_DETAIL")
        showBikeDetail(detail)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when {
            item?.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/*
 * Shows one BikeComputerRecord passed in by createIntent. onCreate reads the record from the
 * intent, hands it to the data-bound layout and uses its name as the title, and the toolbar's home
 * button closes the screen.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.SyncFailDetailBinding
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord

class SyncFailDetailActivity : AppCompatActivity() {

    private lateinit var binding: SyncFailDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_fail_detail)
        setSupportActionBar(binding.toolbar.toolbar)

        // Launching without the createIntent extra leaves record null, and the title line then
        // throws.
        val record = intent.getParcelableExtra<BikeComputerRecord>(EXTRA_RECORD)

        binding.record = record
        title = record!!.name
    }

    override fun onOptionsItemSelected(item: MenuItem?) =
        if (item?.itemId == android.R.id.home) {
            finish()

            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        private const val EXTRA_RECORD = "BIKE_COMPUTER_RECORD"

        fun createIntent(context: Context, record: BikeComputerRecord) =
            Intent(context, SyncFailDetailActivity::class.java).putExtra(
                EXTRA_RECORD,
                record
            )
    }

}

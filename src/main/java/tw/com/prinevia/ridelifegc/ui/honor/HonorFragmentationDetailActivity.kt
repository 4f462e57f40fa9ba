/*
 * Shows one HonorFragmentation passed in as a Parcelable extra. Callers build the Intent with
 * createIntent, and onCreate reads the extra back under the same key and hands it to the
 * data-bound layout. The toolbar from the included layout becomes the action bar, and its up arrow
 * finishes the activity.
 */
package tw.com.prinevia.ridelifegc.ui.honor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.HonorFragmentationDetailBinding
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity

class HonorFragmentationDetailActivity : BaseActivity() {

    companion object {

        private const val BUNDLE_HONOR_FRAGMENTATION = "honor_fragmentation"

        /**
         * onCreate reads this extra with getParcelableExtra under BUNDLE_HONOR_FRAGMENTATION, so
         * the key must match.
         */
        fun createIntent(context: Context, honor: HonorFragmentation): Intent {
            return Intent(context, HonorFragmentationDetailActivity::class.java)
                    .putExtra(BUNDLE_HONOR_FRAGMENTATION, honor)
        }
    }

    private lateinit var binding: HonorFragmentationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_honor_fragmentation_detail)
        setSupportActionBar(binding.includedBinding.toolbar)
        // The up arrow closes the screen (onOptionsItemSelected).
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the activity starts without the extra, the binding receives null.
        binding.honorFragmentation = intent.getParcelableExtra<HonorFragmentation>(BUNDLE_HONOR_FRAGMENTATION)
    }

    /**
     * 返回鍵
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item falls through to the superclass.
        if (item != null) {
            if (item.itemId == android.R.id.home) {
                finish()

                // Returning true marks the up press as handled, so super is not called.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}

/*
 * Hosts two offline-map pages in a tabbed ViewPager, using the fragment instances returned by
 * DownloadHelper.get() and OfflineMapSettings.get(). In onCreate both pages are attached to the
 * same OfflineViewModel, and the activity forwards pause and destroy to that model. A back press
 * is offered to the download page first, and the activity only closes when that page does not
 * consume it.
 */
package tw.com.prinevia.ridelifegc.my.setting.offline

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.MenuItem
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityOfflineMapBinding
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.offline.OfflineViewModel

class OfflineMapActivity : BaseActivity() {

    private var binding: ActivityOfflineMapBinding? = null

    /**
     * Built on first use in onCreate, with this activity passed in.
     */
    private val mModel : OfflineViewModel by lazy {
        OfflineViewModel(this@OfflineMapActivity)
    }

    /**
     * These are the same objects the pager returns as its pages at positions 0 and 1.
     */
    private val downloadHelper = DownloadHelper.get()
    private val settings = OfflineMapSettings.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_map)

        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both pages are given the one shared model.
        downloadHelper.attach(mModel)
        settings.attach(mModel)

        binding?.viewPager?.apply {
            adapter = OfflinePagerAdapter(supportFragmentManager)
        }

        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {
            android.R.id.home -> {
                // The toolbar's up button goes through onBackPressed, so it follows the same
                // consumeBackPress rule as the hardware back key.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // the list page may handle the back press itself
        if (!downloadHelper.consumeBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        mModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mModel.onDestroy()
    }

    inner class OfflinePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Any position other than 0 also returns settings, but getCount limits positions
                // to 0 and 1.
                0 -> downloadHelper
                1 -> settings
                else -> settings
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.offlineMapTabList)
                // Any other position gets an empty title.
                1 -> getString(R.string.offlineMapTabManager)
                else -> ""
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}

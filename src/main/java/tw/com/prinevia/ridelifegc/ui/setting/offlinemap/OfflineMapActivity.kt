/*
 * Hosts the offline map screen: a toolbar with up navigation and a two-tab pager holding the city
 * list and the download manager. One Koin-provided view model is handed to both fragments in
 * onCreate, before the pager adapter attaches them, so both pages act on the same state. Back
 * presses first give the city list a chance to clear its search. Downloads are paused whenever the
 * activity pauses, and the view model is released only when the activity finishes rather than
 * being recreated.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.OfflineMapBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity

class OfflineMapActivity : BaseActivity() {
    /**
     * Both fragments are taken from the fragment manager when restored, else built once per
     * activity, and the pager adapter returns these same instances, so the view-model wiring
     * and back handling reach the pages on screen.
     */
    private val listFragment: OfflineCityListFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<OfflineCityListFragment>().firstOrNull()
            ?: OfflineCityListFragment.createInstance()
    }
    private val downloadFragment: OfflineDownloadFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<OfflineDownloadFragment>().firstOrNull()
            ?: OfflineDownloadFragment.createInstance()
    }

    private var binding: OfflineMapBinding? = null
    private val viewModel: OfflineMapViewModel by lazy {
        // Koin's getViewModel ties the instance to this activity, so it survives configuration
        // changes.
        getViewModel(OfflineMapViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_map)
        setSupportActionBar(binding?.toolbar)
        var actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        listFragment.setViewModel(viewModel)
        downloadFragment.setViewModel(viewModel)

        var pagerAdapter = OfflineMapPagerAdapter(supportFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up is routed through onBackPressed, so with an active search it only clears the search.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // A pending search is cleared first instead of leaving the screen
        if (!listFragment.clearSearchIfNeeded()) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is skipped on rotation and similar recreations, where the same view model instance
        // is reused.
        if (!isChangingConfigurations) viewModel.release()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseDownloads()
    }

    inner class OfflineMapPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        override fun getItem(i: Int): Fragment {
            // Any index other than 0 returns the download page, and getCount keeps the indexes at
            // 0 and 1.
            return if (i == 0) listFragment else downloadFragment
        }

        override fun getPageTitle(i: Int): CharSequence {
            return when (i) {
                0 -> getString(R.string.offlineMapTabList)
                1 -> getString(R.string.offlineMapTabManager)
                else -> ""
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}

package tw.com.prinevia.ridelifegc.ui.ranking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment

/**
 * A ranking page with one list a period, in a pager under tabs. The user's own entry for the
 * selected tab comes from the broadcast (action) each list load sends.
 */
abstract class RankingTabsFragment(private val action: String) : BaseFragment() {

    /**
     * Keeps the user's entry a tab, in the slots RankingMeViewModel keeps for the page's type.
     */
    protected val presenter = RankingMeViewModel(0)

    private val meReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            presenter.handleIntent(intent)
        }
    }

    /**
     * Shows one list fragment a tab title and starts listening for the user's entries.
     */
    protected fun showLists(pager: ViewPager, tabs: TabLayout, titles: List<String>, fragments: List<Fragment>) {
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.selectedTab.set(position)
            }
        })
        tabs.setupWithViewPager(pager)

        requireContext().registerReceiver(meReceiver, IntentFilter(action))
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(meReceiver)
        super.onDestroyView()
    }
}

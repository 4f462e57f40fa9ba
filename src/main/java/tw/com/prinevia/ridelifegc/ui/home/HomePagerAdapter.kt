/*
 * Supplies a fixed set of five home-screen fragments to a ViewPager and builds the matching custom
 * tab views. The fragment, title and icon lists are parallel, so index i in each describes the
 * same tab. getItem and getCount read only the fragment list, while createTabView reads the other
 * two for the same index.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.TabContentBinding

class HomePagerAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    /**
     * The fragments are created once with the adapter and handed back by getItem, so each page
     * keeps the same instance for the adapter's lifetime.
     */
    private val fragments = mutableListOf<Fragment>(
            NewsFeedFragment.newInstance(),
            MyHomeFragment.newInstance(),
            StartBikeFragment(),
            FindFragment.newInstance(),
            ClubFragment.newInstance()
    )

    private val tabTitles = mutableListOf(
            context.getString(R.string.tabNewsFeed),
            context.getString(R.string.tabMy),
            context.getString(R.string.tabRideBike),
            context.getString(R.string.tabDiscovery),
            context.getString(R.string.tabMore)
    )

    private val tabIcons = mutableListOf(
            R.drawable.tab_news,
            R.drawable.tab_user,
            R.drawable.tab_bike_selector,
            R.drawable.tab_activity,
            R.drawable.tab_club
    )

    override fun getItem(i: Int): Fragment = fragments[i]

    override fun getCount(): Int = fragments.size

    /**
     * i must be within 0..4, the size of the title and icon lists, or the list lookup throws.
     * Inflating with a null parent leaves the returned view unattached, ready for the caller to
     * set as a tab's custom view.
     */
    fun createTabView(i: Int, context: Context): View{
        val binding : TabContentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_content, null, false)
        binding.tabImage.setImageResource(tabIcons[i])
        binding.tabTitle.text = tabTitles[i]
        // The icon starts disabled, and nothing in this adapter enables it again.
        binding.tabImage.isEnabled = false

        return binding.root
    }
}

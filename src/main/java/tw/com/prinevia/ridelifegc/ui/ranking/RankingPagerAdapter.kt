/*
 * Backs a view pager with two pages, national then friend ranking, both built once with the
 * adapter. Titles are read from the given list by the same position, so it needs two entries.
 */
package tw.com.prinevia.ridelifegc.ui.ranking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RankingPagerAdapter(fg: FragmentManager, private val titles: List<String>) : FragmentPagerAdapter(fg) {
    private val fragments = mutableListOf<Fragment>(NationalRankingFragment.newInstance(), FriendRankingFragment.newInstance())

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}

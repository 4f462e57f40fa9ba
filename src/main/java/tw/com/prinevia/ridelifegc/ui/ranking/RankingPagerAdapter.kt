package tw.com.prinevia.ridelifegc.ui.ranking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j_2

class RankingPagerAdapter(fg: FragmentManager, private val titles: List<String>) : j_2(fg) {
    /**
     * The order here fixes the tab order: national at index 0, friend at index 1.
     */
    private val fragments = mutableListOf<Fragment>(NationalRankingFragment.newInstance(), FriendRankingFragment.newInstance())

    override fun a(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * Titles are indexed like the fragments, so the list needs at least two entries, national
     * first.
     */
    override fun getPageTitle(position: Int) = titles[position]
}

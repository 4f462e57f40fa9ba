/*
 * Supplies three fixed RoutebookFragment tabs to a ViewPager. Titles and pages are kept in
 * parallel lists, so a given index means the same tab in both.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tw.com.prinevia.ridelifegc.R

class RoutebookPagerAdapter(
        fm: FragmentManager,
        context: Context
) : FragmentPagerAdapter(fm) {

    /**
     * The order here must match pages. For example, index 0 gives the recommend title and the
     * recommend fragment.
     */
    private val titles = mutableListOf(
            context.getString(R.string.routebookTabRecommend),
            context.getString(R.string.routebookTabMake),
            context.getString(R.string.routebookTabBookmark)
    )

    /**
     * All three fragments are created when the adapter is constructed. FragmentPagerAdapter calls
     * getItem only for positions that have no fragment already in the FragmentManager.
     */
    private val pages = mutableListOf<RoutebookFragment>(
            RoutebookFragment.newInstance("recommend", "路書推薦"),
            RoutebookFragment.newInstance("make", "路書製作"),
            RoutebookFragment.newInstance("bookmark", "路書收藏")
    )

    override fun getItem(i: Int): Fragment {
        return pages[i]
    }

    override fun getCount(): Int {
        return pages.size
    }

    /**
     * Any position outside 0 to 2 throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}

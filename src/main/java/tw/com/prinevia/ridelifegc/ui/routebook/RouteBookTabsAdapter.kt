/*
 * Supplies a pager with two fixed pages and a matching title list. The entry at index i in
 * fragments pairs with the entry at index i in mTitles. createTabView builds a custom tab label
 * from the same titles.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RedPointTabContentBinding

class RouteBookTabsAdapter(fg: FragmentManager, context: Context) : FragmentPagerAdapter(fg) {

    /**
     * Both pages are created once, with the adapter. getItem hands back the same instances every
     * time.
     */
    private val fragments: MutableList<Fragment> = mutableListOf(
        BookFragment.newInstance(),
        RoutebookDownloadFragment.newInstance()
    )

    private val mTitles: MutableList<String> = mutableListOf()

    /**
     * Titles are added in the same order as the fragments. Changing one list without the other
     * breaks getPageTitle.
     */
    init {
        mTitles.add(context.getString(R.string.routebook))
        mTitles.add(context.getString(R.string.routebookDownload))
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = mTitles[position]

    /**
     * Position must be 0 or 1, or the title lookup throws.
     */
    fun createTabView(position: Int, context: Context): View {
        val binding = DataBindingUtil.inflate<RedPointTabContentBinding>(
            LayoutInflater.from(context),
            R.layout.red_point_tab_content, null, false)

        binding.title.text = mTitles[position]
        // The red point starts hidden.
        binding.redPoint.visibility = View.GONE

        return binding.root
    }
}

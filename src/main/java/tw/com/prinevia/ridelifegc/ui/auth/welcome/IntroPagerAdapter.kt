/*
 * Supplies the welcome pager with six introduction pages, each built from one drawable and three
 * string resources. All pages are created once in the constructor and kept in one list that both
 * getItem and getCount read. The list order is the swipe order, and the list size is the page
 * count.
 */
package tw.com.prinevia.ridelifegc.ui.auth.welcome

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tw.com.prinevia.ridelifegc.R

class IntroPagerAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * Each block reuses the same three variables and must pair its strings with the matching
     * image. The first page shows the logo and the next five show the welcome icons a to e.
     */
    init {
        var title = context.getString(R.string.introWelcome)
        var des1 = context.getString(R.string.introDescription1)
        var des2 = context.getString(R.string.introDescription2)
        var fragment = IntroFragment.newInstance(R.drawable.img_ridelifelogo, title, des1, des2)
        fragments.add(fragment)

        title = context.getString(R.string.introWelcome2)
        des1 = context.getString(R.string.introDescription21)
        des2 = context.getString(R.string.introDescription22)
        fragment = IntroFragment.newInstance(R.drawable.img_welcomeicon_a, title, des1, des2)
        fragments.add(fragment)

        title = context.getString(R.string.introWelcome3)
        des1 = context.getString(R.string.introDescription31)
        des2 = context.getString(R.string.introDescription32)
        fragment = IntroFragment.newInstance(R.drawable.img_welcomeicon_b, title, des1, des2)
        fragments.add(fragment)

        title = context.getString(R.string.introWelcome4)
        des1 = context.getString(R.string.introDescription41)
        des2 = context.getString(R.string.introDescription42)
        fragment = IntroFragment.newInstance(R.drawable.img_welcomeicon_c, title, des1, des2)
        fragments.add(fragment)

        title = context.getString(R.string.introWelcome5)
        des1 = context.getString(R.string.introDescription51)
        des2 = context.getString(R.string.introDescription52)
        fragment = IntroFragment.newInstance(R.drawable.img_welcomeicon_d, title, des1, des2)
        fragments.add(fragment)

        title = context.getString(R.string.introWelcome6)
        des1 = context.getString(R.string.introDescription61)
        des2 = context.getString(R.string.introDescription62)
        fragment = IntroFragment.newInstance(R.drawable.img_welcomeicon_e, title, des1, des2)
        fragments.add(fragment)
    }

    /**
     * Returns the instance built in init rather than a new one; a position outside 0 to 5 throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

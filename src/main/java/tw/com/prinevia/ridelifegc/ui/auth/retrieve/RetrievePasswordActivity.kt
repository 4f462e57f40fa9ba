/*
 * Sets up a toolbar with an up arrow, plus a two-page pager with tabs for retrieving a password by
 * phone or by mail. The titles list sets both the page count and the tab labels. Position 0 is the
 * phone fragment, and any other position gives the mail fragment. The up arrow finishes the
 * activity.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity

/**
 * Hosts the phone and mail password retrieval forms as two tabs; a successful reset finishes it.
 */
class RetrievePasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_back_pwd)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val titles = listOf(getString(R.string.getBackPwdTab1), getString(R.string.getBackPwdTab2))
        val pager = findViewById<ViewPager>(R.id.get_back_pwd_pager)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the
        // other page stays started.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) RetrievePasswordWithPhoneFragment.newInstance() else RetrievePasswordWithMailFragment.newInstance()

            override fun getCount() = titles.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        // setupWithViewPager fills the tabs from the adapter's getPageTitle and keeps the selected
        // tab in step with page swipes.
        findViewById<TabLayout>(R.id.get_back_pwd_tab).setupWithViewPager(pager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

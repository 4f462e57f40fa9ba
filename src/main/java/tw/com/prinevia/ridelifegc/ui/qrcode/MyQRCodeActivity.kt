/*
 * Shows friend and store QR codes as two tabbed pages in a view pager, with a toolbar acting as
 * the action bar. The inner adapter owns the fragment instances and their title strings, matched
 * by position, and the tab layout takes its tabs from the pager.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MyQrcodeBinding

class MyQRCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<MyQrcodeBinding>(
            this,
            R.layout.activity_my_qrcode
        )
        setSupportActionBar(binding.includedLayout.toolbar)

        val adapter = QRCodePagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        with(binding.viewPager) {
            // Keeping every page alive off screen means switching tabs never destroys a QR code
            // fragment; with two pages this limit is 2.
            offscreenPageLimit = adapter.count
            this.adapter = adapter
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow closes the activity rather than navigating up.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    inner class QRCodePagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {

        /**
         * Created once per adapter, and getItem returns these same instances; the order must match
         * titleResIds.
         */
        private val fragments = listOf(
            FriendQRCodeFragment(),
            StoreQRCodeFragment()
        )

        private val titleResIds = listOf(
            R.string.qrcode_friend,
            R.string.qrcode_store
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return resources.getString(titleResIds[position])
        }

    }

}

/*
 * Keep-alive screen built on BaseActivity whose content is a KpaSettingFragment, added into the
 * layout's keep_alive_content container after the layout is set.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.os.Bundle
import com.tech.kpa.lib.KpaSettingFragment
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity

class KeepAliveActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_keep_alive)

        supportFragmentManager.beginTransaction().add(R.id.keep_alive_content, KpaSettingFragment()).commit()
    }
}

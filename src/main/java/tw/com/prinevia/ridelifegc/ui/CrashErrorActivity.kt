/*
 * Error screen shown after a crash through CustomActivityOnCrash: it reads the crash config from
 * its launching intent and offers a button that restarts the app with that config. Without a
 * config it closes at once through super.finish(), because its own finish() ignores calls.
 */
package tw.com.prinevia.ridelifegc.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityCrashErrorBinding

class CrashErrorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCrashErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_crash_error)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // With no back arrow, the restart button is the only way out this screen offers.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // A null config means no crash data came with the intent, so there is nothing to restart
        // with.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent) ?: run {
            super.finish()
            return
        }

        binding.actionButton.setOnClickListener { CustomActivityOnCrash.restartApplication(this@CrashErrorActivity, config) }
    }

    // Does nothing; this screen is only closed through super.finish()
    override fun finish() { }
}

/*
 * Displays a static tire-introduction layout with a toolbar and no view model; the up arrow simply
 * closes it.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import tw.com.prinevia.ridelifegc.R

class TireIntroductionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tire_introduction)

        // The toolbar sits inside the included view tire_intro_toolbar, so it is looked up within
        // that view rather than from the activity root.
        setSupportActionBar(findViewById<View>(R.id.tire_intro_toolbar).findViewById(R.id.toolbar))
    }

    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}

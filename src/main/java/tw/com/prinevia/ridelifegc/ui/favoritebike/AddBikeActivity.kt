/*
 * Lets the user fill in a new bike through a data-bound form backed by AddBikeViewModel, and
 * reacts to two one-shot events from that view model. A dismiss event opens a brand input dialog
 * prefilled with the selected bike's brand. The confirmed brand is written straight into
 * viewModel.selectedBike and the binding is refreshed. The add menu item calls addBike, and the
 * added event replaces the whole task with the bike list.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.AddBikeBinding
import tw.com.prinevia.ridelifegc.ui.SingleInputDialog

class AddBikeActivity : BikeEditActivity() {
    /**
     * invalidateAll makes the binding re-read every bound expression, so field changes made
     * directly on the selected bike appear on screen; the binding must be set in onCreate before
     * this runs.
     */
    override fun updateBike(): Unit = binding.invalidateAll()

    private lateinit var binding: AddBikeBinding

    private val viewModel by viewModel<AddBikeViewModel>()

    /**
     * Returns the same AddBikeViewModel instance the layout binds, so any code reading
     * editorViewModel sees the same state as this screen.
     */
    override val editorViewModel: FavoriteBikeBaseViewModel
        get() = viewModel

    override val messageRes: Int = R.string.dialog_add_bike_not_completed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bike)

        setSupportActionBar(binding.toolbar.toolbar)

        binding.viewModel = viewModel

        // Reads the brand through editorViewModel, which is the same instance as viewModel, so the
        // dialog starts with the brand currently on screen.
        viewModel.getDismissEvent().observe(this, EventObserver {
            showModelDialog(editorViewModel.selectedBike.brand)
        })

        viewModel.getAddedEvent().observe(this, EventObserver {
            // Start a fresh task so the bike list becomes its only screen
            startActivity(BikesActivity
                .createIntent(this, true, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_bike, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.add_bike -> {
                viewModel.addBike()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showModelDialog(brand: String) {
        SingleInputDialog.newInstance(R.string.dialog_bike_brand, R.string.dialog_bike_brand_hint, brand)
            .apply {
                // Assigning the brand does not refresh the form by itself, so invalidateAll is
                // called right after.
                onConfirm = { selectedBrand ->
                    viewModel.selectedBike.brand = selectedBrand
                    binding.invalidateAll()
                }
            }.show(supportFragmentManager, "DIALOG_SINGLE_INPUT")
    }
}

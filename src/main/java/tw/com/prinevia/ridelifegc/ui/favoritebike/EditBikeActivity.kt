/*
 * Edits an existing bike that arrives as a Parcelable extra, using BikeEditViewModel. The activity
 * supplies BikeEditActivity with its editor view model and a not-completed message through two
 * overrides. The save menu item calls saveBike, and a saveResult event returns to BikesActivity
 * with CLEAR_TOP. updateBike refreshes every binding and turns loading on.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.EditBikeBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike

class EditBikeActivity : BikeEditActivity() {

    private lateinit var viewModel: BikeEditViewModel
    private lateinit var binding: EditBikeBinding
    /**
     * The getter reads the lateinit field, so it throws if it is read before onCreate assigns
     * viewModel.
     */
    override val editorViewModel: FavoriteBikeBaseViewModel get() = viewModel
    override val messageRes = R.string.dialog_update_bike_not_completed

    companion object {
        private const val EXTRA_BIKE = "BIKE"

        fun intent(context: Context, bike: Bike): Intent =
            Intent(context, EditBikeActivity::class.java).putExtra(EXTRA_BIKE, bike)
    }

    /**
     * super.onCreate runs last, after the binding, the view model and the save observer are set
     * up. Anything the base class reads during its own onCreate, such as editorViewModel, is
     * therefore already initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_bike)
        setSupportActionBar(binding.toolbar.toolbar)

        // The Bike is unparcelled from the Intent built by intent() and passed as the view model's
        // only parameter.
        viewModel = getViewModel<BikeEditViewModel>(parameters = { parametersOf(
                intent.getParcelableExtra<Bike>(EXTRA_BIKE)
            )
        })

        binding.apply {
            this.viewModel = this@EditBikeActivity.viewModel
        }

        viewModel.saveResult.observe(this@EditBikeActivity, EventObserver {
            startActivity(BikesActivity.createIntent(this@EditBikeActivity, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
        })

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.edit_bike, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        when (item?.itemId) {
            // Saving returns true here. Navigation happens only when the view model emits
            // saveResult.
            R.id.save_bike -> {
                viewModel.saveBike()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * invalidateAll makes the binding re-evaluate every expression before loading is set to true.
     */
    override fun updateBike() {
        binding.invalidateAll()
        viewModel.setLoading(true)
    }
}

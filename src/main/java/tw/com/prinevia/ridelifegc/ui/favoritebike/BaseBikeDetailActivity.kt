/*
 * Base activity that shows a bike's details by choosing a detail fragment from the bike's type
 * code, placing it in the container a subclass names, and titling the action bar with the bike's
 * name.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import androidx.appcompat.app.AppCompatActivity
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.util2.inTransaction

abstract class BaseBikeDetailActivity : AppCompatActivity() {

    companion object  {
        const val BIKE_DETAIL_KEY = "BIKE_DETAIL"
    }


    /**
     * Id of the container view that receives the detail fragment; it is read on every
     * showBikeDetail call.
     */
    abstract val contentResourceId: Int

    protected fun showBikeDetail(bikeDetail: BikeDetail) {
        // Only type codes "1" and "2" are handled; any other value throws before the transaction,
        // so neither the fragment nor the title changes.
        val fragment = when (bikeDetail.bikeType) {
            "1" -> EbikeDetailFragment.newInstance(bikeDetail)
            "2" -> GiantBikeDetailFragment.newInstance(bikeDetail)
            else -> throw IllegalStateException("Unknown bike type: ${bikeDetail.bikeType}")
        }
        supportFragmentManager.inTransaction {
            // Uses replace, so calling this again swaps out the fragment already in the
            // container.
            replace(contentResourceId, fragment)
        }
        supportActionBar?.title = bikeDetail.name
    }

}

/*
 * Hosts one child fragment in the container id a subclass supplies, chosen from the BikeDetail
 * parcelable in this fragment's arguments. addContentFragment adds the first child;
 * showStoreFragment later replaces it with a store view.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.util2.inTransaction

abstract class BaseBikeDetailFragment : Fragment() {

    abstract val contentResourceId: Int

    protected val bikeDetail: BikeDetail
        get() {
            // Read on every access, so using it before arguments are set throws, and so does a
            // missing parcelable.
            val arguments = arguments ?: throw IllegalArgumentException("Required value was null.")
            return arguments.getParcelable(BIKE_DETAIL_KEY) ?: throw IllegalStateException("BikeDetail cannot null")
        }

    fun showStoreFragment(storeName: String) {
        childFragmentManager.inTransaction {
            replace(contentResourceId, StoreFragment.newInstance(storeName))
        }
    }

    protected fun addContentFragment() {
        val fragment: Fragment? = with(bikeDetail) {
            // A non-empty storeName wins. The manual shows only when storeName is empty. With both
            // empty, nothing is added.
            if (storeName.isNotEmpty()) StoreFragment.newInstance(storeName)
            else if (storeName.isEmpty() && manual.isNotEmpty()) ManualFragment.newInstance(manual)
            else null
        }
        fragment?.let {
            childFragmentManager.inTransaction {
                add(contentResourceId, it)
            }
        }
    }

    companion object {
        private const val BIKE_DETAIL_KEY = "BIKE_DETAIL"
    }
}

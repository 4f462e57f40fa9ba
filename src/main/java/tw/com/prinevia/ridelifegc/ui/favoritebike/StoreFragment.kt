/*
 * Shows one store name as its title. newInstance stores the name in the arguments bundle, which
 * Android keeps when the fragment is re-created, and onCreateView reads it back into titleText.
 * Without arguments the title is null.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreBinding

class StoreFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentStoreBinding.inflate(inflater, container, false).also {
            it.titleText.text = arguments?.getString(STORE_NAME_KEY)
        }

        return binding.root
    }

    companion object {
        private const val STORE_NAME_KEY = "STORE_NAME"

        fun newInstance(storeName: String) = StoreFragment().also {
            it.arguments = Bundle().apply {
                putString(STORE_NAME_KEY, storeName)
            }
        }
    }
}

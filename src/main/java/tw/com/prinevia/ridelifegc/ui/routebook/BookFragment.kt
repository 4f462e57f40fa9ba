/*
 * Shows a tab strip over a pager whose pages come from RoutebookPagerAdapter. onCreateView
 * inflates the layout, attaches the adapter and links the tabs to the pager. onActivityCreated
 * then gives the host RoutebookServiceActivity a callback that selects the second tab. The
 * callback reads the binding null-safely, so it does nothing once the binding is gone.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentRoutebookBookBinding

class BookFragment : Fragment() {

    private lateinit var mAdapter: RoutebookPagerAdapter
    private var binding: FragmentRoutebookBookBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            BookFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A safe cast, so under any other host activity no callback is registered.
        val routebookActivity = activity as? RoutebookServiceActivity
        if (routebookActivity != null) {
            // The activity asks to switch to the second tab
            routebookActivity.makingCallback = {

                binding?.tabs?.getTabAt(1)?.select()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_routebook_book, container, false
        )

        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        mAdapter = RoutebookPagerAdapter(childFragmentManager, requireContext())
        binding?.pager?.adapter = mAdapter
        val pager = binding?.pager
        if (pager!=null) {
            // The tabs take their labels from the adapter's page titles, and this call needs a
            // non-null pager.
            binding?.tabs?.setupWithViewPager(pager)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

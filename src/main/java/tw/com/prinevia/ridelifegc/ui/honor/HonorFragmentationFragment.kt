/*
 * Lists honor fragments in a grid and opens a detail screen for the item the view model reports.
 * The view model is created for this fragment and handed to the adapter, and its openDetail events
 * start HonorFragmentationDetailActivity. Main honors come from HonorModel on an io thread and
 * replace the adapter's items on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.honor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.HonorFragmentationBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.honor.HonorModel

/**
 * 榮譽碎片頁：主要榮譽佔滿一列，子榮譽每列 3 個
 */
class HonorFragmentationFragment : Fragment() {

    companion object {
        fun newInstance() = HonorFragmentationFragment()
    }

    private val honorModel = HonorModel()
    /**
     * clear() rather than dispose() in onDestroyView keeps this set usable, so a recreated view
     * can add its own subscription.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: HonorFragmentationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.honor_fragmentation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(HonorViewModel::class.java)
        val adapter = HonorFragmentationAdapter(viewLifecycleOwner, viewModel)
        // Width follows the item view type: if item 0 is a main honor and items 1 to 4 are not,
        // row one holds item 0 alone, row two holds items 1 to 3, and row three holds item 4.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == R.layout.item_main_honor_fragmentation) 3 else 1
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Tied to the view lifecycle, so each recreated view registers one observer and the old
        // one stops with its view.
        viewModel.openDetail.observe(viewLifecycleOwner, EventObserver {
            startActivity(HonorFragmentationDetailActivity.createIntent(requireContext(), it))
        })

        // A failed load is only printed, and the adapter keeps its previous items.
        disposables.add(honorModel.mainHonors
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forActivity(requireActivity()))
                .subscribe({ adapter.items = it }, Throwable::printStackTrace))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}

/*
 * Shows one of three routebook lists chosen by the type argument: "make" and "bookmark" use a
 * RoutebookListModel and a RoutebookRecommendAdapter that pages through onLoadMore, while
 * "recommend" uses a CategoryViewModel and CategoryAdapter loaded with the current location.
 * onCreateView inflates the layout, then setupContent builds the view model and adapter and calls
 * onRefresh for the first load. Every load is an RxJava Observable kept in one CompositeDisposable
 * that onDestroy clears, and results only signal the adapter to redraw. The load-more hook is
 * detached in onPause and attached again in onResume.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RoutebookBookListFragmentBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.util.LocationHelper
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

/**
 * Written by newInstance and read back by getRoutebookType and getScreenName.
 */
private const val KEY_ROUTEBOOK_TYPE = "routebook_type"
private const val KEY_ACTIVITY_NAME = "activity_name"

class RoutebookFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, LoadMoreAdapter.OnLoadMoreListener {

    /**
     * setupContent assigns only the model for the current type; reading the other lateinit model
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: RoutebookListModel
    private lateinit var mCategoryViewModel: CategoryViewModel
    private var binding: RoutebookBookListFragmentBinding? = null
    /**
     * Holds every pending load so onDestroy can cancel them together; clear() leaves it reusable.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_routebook_book_list,
                container, false)
        binding?.refreshLayout?.setColorSchemeResources(R.color.standardMainColor2)
        binding?.refreshLayout?.setOnRefreshListener(this)
        setupContent()
        return binding?.root
    }

    /**
     * Clearing disposes in-flight loads so their callbacks stop touching the list.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The safe cast makes this a no-op for any adapter that is not a LoadMoreAdapter.
        binding?.routebookBookList?.let { recyclerView ->
            (recyclerView.adapter as? LoadMoreAdapter<*>)
            ?.detachFromRecyclerView(binding?.routebookBookList)
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.routebookBookList?.let { recyclerView ->
            (recyclerView.adapter as? LoadMoreAdapter<*>)
            ?.attachToRecyclerView(binding?.routebookBookList)
        }
    }

    override fun onRefresh() {
        // Without a type argument nothing loads, and an unknown type matches no branch; in both
        // cases paging is still reset below, right away rather than after the load finishes.
        val type = getRoutebookType() ?: return
        when (type) {
            "make" ->
                subscribeTo(mViewModel.loadOfflineRoutebooks())
            "bookmark" ->
                subscribeTo(mViewModel.loadLocalRoutebooks())
            "recommend" ->
                subscribeTo(mCategoryViewModel.loadCategories(getCurrentLocation()))
        }
        (binding?.routebookBookList?.adapter as? LoadMoreAdapter<*>)?.setAllLoaded(false)
    }

    override fun onLoadMore() {
        // Paging applies only to the make and bookmark lists, and only while the model reports
        // more; the else branch throws for any other type.
        if (getRoutebookType() != null && mViewModel.hasMore()) {
            val source = when (getRoutebookType()) {
                "make" -> mViewModel.loadMore()
                "bookmark" -> mViewModel.loadMoreBookmarks()
                else -> throw IllegalStateException("Unknown type: ${getRoutebookType()}")
            }
            (binding?.routebookBookList?.adapter as? LoadMoreAdapter<*>)?.setLoading(true)
            // setLoading(true) is undone in both the success and error callbacks, so a failed page
            // does not block later ones.
            disposables.add(source
                    .lift(BaseApiModel.forContext(context))
                    .lift(BaseApiModel.forActivity(activity))
                    .subscribe({
                        (binding?.routebookBookList?.adapter as? LoadMoreAdapter<*>)?.setLoading(false)
                        // An empty page means there is nothing more to load
                        if (it.second == 0) {
                            (binding?.routebookBookList?.adapter as? LoadMoreAdapter<*>)?.setAllLoaded(true)
                        }
                        // The pair is (first inserted position, count): (20, 10) inserts rows 20
                        // to 29, while (n, 0) marks the list fully loaded and inserts nothing.
                        binding?.routebookBookList?.adapter?.notifyItemRangeInserted(it.first, it.second)
                    }, {
                        (binding?.routebookBookList?.adapter as? LoadMoreAdapter<*>)?.setLoading(false)
                        it.printStackTrace()
                    }))
        }
    }

    /**
     * Returns null when neither fine nor coarse location is granted; otherwise the device location
     * is returned with its coordinates converted in place.
     */
    private fun getCurrentLocation(): Location? {
        //看使用者位置的權限
        if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            return null
        }
        // Convert the GPS position into Baidu map coordinates
        val converter = CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE)
        // The manager is passed as a safe cast, so it may be null here.
        val location = LocationHelper.getLocation(manager as? LocationManager)
        converter.coord(LatLng(location.latitude, location.longitude))
        val latLng = converter.convert()
        // When conversion yields null, the raw GPS coordinates are kept.
        if (latLng != null) {
            location.latitude = latLng.latitude
            location.longitude = latLng.longitude
        }
        return location
    }


    /**
     * Null when the fragment was created without arguments.
     */
    private fun getRoutebookType() = arguments?.getString(KEY_ROUTEBOOK_TYPE)

    /**
     * Each branch creates its view model before the adapter that takes it, and calls onRefresh
     * last because onRefresh reads that model; an unknown type leaves the list without an adapter.
     */
    private fun setupContent() {
        when (getRoutebookType()) {
            "make" -> {
                mViewModel = RoutebookListModel("make")
                binding?.setRouteBook(mViewModel)
                binding?.emptyText?.text = getString(R.string.routebookNonMaking)
                binding?.routebookBookList?.let {
                    it.adapter = RoutebookRecommendAdapter(mViewModel).apply {
                        setLoadMoreListener(this@RoutebookFragment)
                    }
                    it.layoutManager = LinearLayoutManager(it.context)
                }
                onRefresh()
            }
            "bookmark" -> {
                mViewModel = RoutebookListModel("bookmark")
                binding?.setRouteBook(mViewModel)
                binding?.emptyText?.text = getString(R.string.routebookNonBookmark)
                binding?.routebookBookList?.let {
                    it.adapter = RoutebookRecommendAdapter(mViewModel).apply {
                        setLoadMoreListener(this@RoutebookFragment)
                    }
                    it.layoutManager = LinearLayoutManager(it.context)
                }
                onRefresh()
            }
            "recommend" -> {
                // Unlike the other two types, this one sets no empty text, no load-more listener
                // and no setRouteBook binding.
                mCategoryViewModel = CategoryViewModel()
                binding?.routebookBookList?.let {
                    it.adapter = CategoryAdapter(mCategoryViewModel)
                    it.layoutManager = LinearLayoutManager(it.context)
                }
                onRefresh()
            }
        }
    }

    private fun showRefreshing(refreshing: Boolean) {
        binding?.refreshLayout?.isRefreshing = refreshing
    }

    /**
     * The spinner is shown before subscribing, and doFinally hides it on completion, error or
     * disposal.
     */
    private fun subscribeTo(source: Observable<*>) {
        showRefreshing(true)
        disposables.add(source
                .lift(BaseApiModel.forActivity(requireActivity()))
                .lift(BaseApiModel.forContext(requireContext()))
                .doFinally { showRefreshing(false) }
                .subscribe({
                    // The emitted value is ignored; each emission makes the adapter rebind every
                    // row.
                    binding?.routebookBookList?.adapter?.notifyDataSetChanged()
                }, { it.printStackTrace() }))
    }

    companion object {

        @JvmStatic
        fun newInstance(type: String, activityName: String): RoutebookFragment {
            return RoutebookFragment().apply {
                val args = Bundle()
                args.putString(KEY_ROUTEBOOK_TYPE, type)
                args.putString(KEY_ACTIVITY_NAME, activityName)
                arguments = args
            }
        }
    }

    /**
     * Falls back to the class's simple name when no activity name was passed.
     */
    override fun getScreenName(): String =
            arguments?.getString(KEY_ACTIVITY_NAME) ?: this::class.java.simpleName
}

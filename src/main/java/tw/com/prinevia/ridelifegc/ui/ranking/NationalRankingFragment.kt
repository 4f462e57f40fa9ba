package tw.com.prinevia.ridelifegc.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.NationalRankBinding
import tw.com.prinevia.ridelifegc.model.area.City
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel

/**
 * Area ranking: a monthly and a yearly list of the chosen area, the whole country at first. The
 * area's name heads the page; a tap on it lists the areas (RankingAreaViewModel), and the chosen
 * one's lists load. The user's own entry for the selected tab comes from the "nationalRanking"
 * broadcast each list load sends.
 */
class NationalRankingFragment : RankingTabsFragment(ACTION_ME) {

    private lateinit var binding: NationalRankBinding
    private lateinit var lists: List<RankingGeneralListFragment>
    /** The chosen area; none is the whole country. */
    private var area: City? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_national_rank, container, false)
        binding.title = getString(R.string.rankAreaNational)
        binding.rankingPresenter = presenter

        // Tab 0 is the month list, tab 1 the year list, the slots RankingMeViewModel keeps for
        // "country".
        val titles = listOf(getString(R.string.rankMonthTab), getString(R.string.rankYearTab))
        lists = listOf(
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_MONTH, AREA_NATIONAL, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_YEAR, AREA_NATIONAL, null)
        )
        showLists(binding.viewPager, binding.tabLayout, titles, lists)
        binding.dateText.setOnClickListener { showAreas() }
        return binding.root
    }

    private fun showAreas() {
        val areas = RankingAreaViewModel(requireContext(), area)
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        val dialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog).setView(list).show()
        list.adapter = RankingAreaAdapter(areas) { city ->
            dialog.dismiss()
            showArea(city)
        }
        disposables.add(areas.loadCities()
            .lift(BaseApiModel.forActivity<List<City>>(requireActivity()))
            .subscribe({ cities ->
                areas.loadCityData(cities)
                list.adapter!!.notifyDataSetChanged()
            }, Throwable::printStackTrace))
    }

    /** The area's name heads the page, and both lists load that area's riders. */
    private fun showArea(city: City) {
        area = city
        binding.title = city.areaName
        for (list in lists) {
            list.requireArguments().putString("area", city.areaId)
            if (list.view != null) list.onRefresh()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val TYPE = "country"

        /**
         * Area id of the whole country, as RankingAreaViewModel lists it.
         */
        private const val AREA_NATIONAL = "total"

        /**
         * Action RankingGeneralListViewModel gives the share intent of a "country" load.
         */
        private const val ACTION_ME = "nationalRanking"

        @JvmStatic
        fun newInstance() = NationalRankingFragment()
    }
}

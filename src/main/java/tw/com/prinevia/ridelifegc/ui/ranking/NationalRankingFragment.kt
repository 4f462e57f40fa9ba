package tw.com.prinevia.ridelifegc.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.NationalRankBinding
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel

/**
 * Nationwide ranking: a monthly and a yearly list of the whole country. The user's own entry for
 * the selected tab comes from the "nationalRanking" broadcast each list load sends.
 */
class NationalRankingFragment : RankingTabsFragment(ACTION_ME) {

    private lateinit var binding: NationalRankBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_national_rank, container, false)
        binding.title = getString(R.string.rankAreaNational)
        binding.rankingPresenter = presenter

        // Tab 0 is the month list, tab 1 the year list, the slots RankingMeViewModel keeps for
        // "country".
        val titles = listOf(getString(R.string.rankMonthTab), getString(R.string.rankYearTab))
        val fragments = listOf<Fragment>(
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_MONTH, AREA_NATIONAL, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_YEAR, AREA_NATIONAL, null)
        )
        showLists(binding.viewPager, binding.tabLayout, titles, fragments)
        return binding.root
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

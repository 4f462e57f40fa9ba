package tw.com.prinevia.ridelifegc.ui.ranking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.NationalRankBinding
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment

/**
 * Nationwide ranking: a monthly and a yearly list of the whole country. The user's own entry for
 * the selected tab comes from the "nationalRanking" broadcast each list load sends.
 */
class NationalRankingFragment : BaseFragment() {

    private lateinit var binding: NationalRankBinding

    /**
     * Tab 0 is the month list, tab 1 the year list, the slots RankingMeViewModel keeps for
     * "country".
     */
    private val presenter = RankingMeViewModel(0)

    private val meReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            presenter.handleIntent(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_national_rank, container, false)
        binding.title = getString(R.string.rankAreaNational)
        binding.rankingPresenter = presenter

        val titles = listOf(getString(R.string.rankMonthTab), getString(R.string.rankYearTab))
        val fragments = listOf<Fragment>(
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_MONTH, AREA_NATIONAL, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_YEAR, AREA_NATIONAL, null)
        )
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.selectedTab.set(position)
            }
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        requireContext().registerReceiver(meReceiver, IntentFilter(ACTION_ME))
        return binding.root
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(meReceiver)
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

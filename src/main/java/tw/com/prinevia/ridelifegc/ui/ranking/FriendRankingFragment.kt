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
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendRankBinding
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment

/**
 * Ranking among the user's friends: a weekly, a monthly and a yearly list. The user's own entry
 * for the selected tab comes from the "friendRanking" broadcast each list load sends.
 */
class FriendRankingFragment : BaseFragment() {

    private lateinit var binding: FragmentFriendRankBinding

    /**
     * Tab 0 is the week list, 1 the month list, 2 the year list, the slots RankingMeViewModel
     * keeps for "friend".
     */
    private val presenter = RankingMeViewModel(0)

    private val meReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            presenter.handleIntent(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_rank, container, false)
        binding.rankingViewModel = presenter

        val titles = listOf(getString(R.string.rankWeekTab), getString(R.string.rankMonthTab), getString(R.string.rankYearTab))
        // Friend lists need no area.
        val fragments = listOf<Fragment>(
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_WEEK, null, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_MONTH, null, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_YEAR, null, null)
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
        private const val TYPE = "friend"

        /**
         * Action RankingGeneralListViewModel gives the share intent of a "friend" load.
         */
        private const val ACTION_ME = "friendRanking"

        @JvmStatic
        fun newInstance() = FriendRankingFragment()
    }
}

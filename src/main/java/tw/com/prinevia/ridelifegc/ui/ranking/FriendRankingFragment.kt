package tw.com.prinevia.ridelifegc.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendRankBinding
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel

/**
 * Ranking among the user's friends: a weekly, a monthly and a yearly list. The user's own entry
 * for the selected tab comes from the "friendRanking" broadcast each list load sends.
 */
class FriendRankingFragment : RankingTabsFragment(ACTION_ME) {

    private lateinit var binding: FragmentFriendRankBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_rank, container, false)
        binding.rankingViewModel = presenter

        // Tab 0 is the week list, 1 the month list, 2 the year list, the slots RankingMeViewModel
        // keeps for "friend".
        val titles = listOf(getString(R.string.rankWeekTab), getString(R.string.rankMonthTab), getString(R.string.rankYearTab))
        // Friend lists need no area.
        val fragments = listOf<Fragment>(
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_WEEK, null, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_MONTH, null, null),
            RankingGeneralListFragment.newInstance(TYPE, RankingModel.PERIOD_YEAR, null, null)
        )
        showLists(binding.viewPager, binding.tabLayout, titles, fragments)
        return binding.root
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

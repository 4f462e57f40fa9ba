/*
 * Hosts an official and a personal news list in one frame and switches between them with tabs by
 * hiding one and showing the other, so neither list is rebuilt on a switch. onCreateView must run
 * before onActivityCreated, because the latter uses binding.tabs. onActivityCreated adds both
 * feeds on first creation or takes back the restored ones by tag, then reselects the tab stored in
 * the arguments. onTabSelected writes each new position back into that same arguments bundle, so a
 * recreated fragment opens on the last tab.
 */
package tw.com.prinevia.ridelifegc.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.NewsFeedBinding;
import tw.com.prinevia.ridelifegc.ui.news.NewsListFragment;
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment;

public class NewsFeedBaseFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "NewsFeedFragment";
    protected NewsFeedBinding binding;
    /**
     * These fresh instances are used only on first creation; after recreation onActivityCreated
     * replaces them with the restored feeds, so hide and show act on fragments that are really
     * attached.
     */
    private NewsListFragment officialFeed = NewsListFragment.newInstance("official");
    private NewsListFragment personalFeed = NewsListFragment.newInstance("personal");

    public static NewsFeedBaseFragment newInstance() {
        Bundle args = new Bundle();
        // Position 0 is the official feed, as the branch in onTabSelected shows.
        args.putInt("tabSelect", 0);

        NewsFeedBaseFragment fragment = new NewsFeedBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached before selectTab runs, so a programmatic selection also swaps the visible feed.
        binding.tabs.addOnTabSelectedListener(this);
        // When getFragments() is empty, both feeds are added to news_feed_frame, officialFeed
        // first. Otherwise the fields take the restored feeds, looked up by tag.
        if (getChildFragmentManager().getFragments().size() <= 0) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.news_feed_frame, officialFeed, "officialFeed")
                    .add(R.id.news_feed_frame, personalFeed, "personalFeed")
                    .show(officialFeed)
                    .hide(personalFeed)
                    .commit();
        } else {
            officialFeed = (NewsListFragment) getChildFragmentManager().findFragmentByTag("officialFeed");
            personalFeed = (NewsListFragment) getChildFragmentManager().findFragmentByTag("personalFeed");
        }

        // If the stored position is already selected, nothing is selected and no transaction runs;
        // the initial transaction has already shown officialFeed for that case.
        selectTab(getArguments().getInt("tabSelect", 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_feed, container, false);
        return binding.getRoot();
    }

    private void selectTab(int position) {
        if (binding.tabs.getSelectedTabPosition() != position) {
            TabLayout.Tab tab = binding.tabs.getTabAt(position);
            // getTabAt returns null for a position with no tab, and such a position is ignored.
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored so that onActivityCreated reselects this tab after recreation.
        getArguments().putInt("tabSelect", tab.getPosition());
        // Position 0 shows the official feed; any other position shows the personal feed.
        if (tab.getPosition() == 0) {
            getChildFragmentManager().beginTransaction()
                    .hide(personalFeed)
                    .show(officialFeed)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .hide(officialFeed)
                    .show(personalFeed)
                    .commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @NonNull
    @Override
    protected String getScreenName() {
        return "動態頁";
    }
}

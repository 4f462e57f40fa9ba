package tw.com.prinevia.ridelifegc.ranking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.ae;
import android.support.v7.app.e;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityRankBinding;

public class RankActivity extends e {

    private ActivityRankBinding binding;

    @Override
    protected void onCreate(@ae Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().c(true);
        }

        // Tab titles in display order: national first, then friend.
        List<String> titles = Arrays.asList(
                getString(R.string.rankNationalTab),
                getString(R.string.rankFriendTab)
        );

        binding.viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager(), titles));
        // setupWithViewPager builds the tabs from the pager's adapter, so the tabs take their text
        // from these titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

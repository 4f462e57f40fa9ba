/*
 * Hosts the ranking tabs: a ViewPager filled by RankingPagerAdapter with the national and friend
 * titles, and a TabLayout built from that pager. The toolbar serves as the action bar, and its up
 * arrow finishes the activity.
 */
package tw.com.prinevia.ridelifegc.ui.ranking;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.RankBinding;

public class RankingActivity extends AppCompatActivity {

    private RankBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView inflates the layout, makes it the content view and returns the binding
        // whose views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Tab titles in display order: national first, then friend.
        List<String> titles = Arrays.asList(
                getString(R.string.rankNationalTab),
                getString(R.string.rankFriendTab)
        );

        // The adapter gets the support fragment manager and the titles list in the display order
        // set above.
        binding.viewPager.setAdapter(new RankingPagerAdapter(getSupportFragmentManager(), titles));
        // setupWithViewPager builds the tabs from the pager's adapter, so the tabs take their text
        // from these titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

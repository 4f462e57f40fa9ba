package tw.com.prinevia.ridelifegc.inits.login.forget;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityGetBackPwdBinding;
import tw.com.prinevia.ridelifegc.BaseActivity;

public class GetBackPwdActivity extends BaseActivity {
    private static final String LOG_TAG = GetBackPwdActivity.class.getSimpleName();
    private ActivityGetBackPwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_back_pwd);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Tab order follows the list order, so getBackPwdTab1 is the first page.
        binding.viewPager.setAdapter(
                new GetBackPwdPagerAdapter(
                        getSupportFragmentManager(),
                        getTabTitles()
                )
        );
        // Called after the adapter is set, so the tabs are built for the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Returns exactly two titles; the adapter is given this list, and the page count should stay
     * in step with it.
     */
    private List<String> getTabTitles() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.getBackPwdTab1));
        tabTitles.add(getResources().getString(R.string.getBackPwdTab2));
        return tabTitles;
    }
}

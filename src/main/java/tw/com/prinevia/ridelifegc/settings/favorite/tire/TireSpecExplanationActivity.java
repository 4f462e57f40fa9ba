/*
 * Shows the activity_tire_spec_explanation layout under a toolbar; it reads no extras and returns
 * no result.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.tire;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.TireSpecExplanationBinding;

public class TireSpecExplanationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TireSpecExplanationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tire_spec_explanation);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        // The action bar exists only after setSupportActionBar, and the null check keeps a theme
        // without one from failing here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}

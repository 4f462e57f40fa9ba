/*
 * Activity that inflates the services layout through data binding, installs the layout's included
 * toolbar as the action bar, and shows the Up arrow when an action bar exists.
 */
package tw.com.prinevia.ridelifegc.inits.services;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.databinding.ActivityServicesBinding;

public class ServicesActivity extends BaseActivity {
    private ActivityServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_services);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        // getSupportActionBar is nullable, so the Up-arrow call sits behind this check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}

package tw.com.prinevia.ridelifegc.settings.devices;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityDeviceExplainBinding;

/**
 * Explanation screen that only sets its layout and toolbar.
 */
public class DeviceExplainActivity extends BaseActivity {

    private ActivityDeviceExplainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_explain);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // The action bar may be absent, hence the null check.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

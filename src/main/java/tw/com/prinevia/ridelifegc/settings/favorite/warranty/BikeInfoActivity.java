/*
 * Shows one bike's warranty details and routes the user to the next step for that bike. The
 * Warranty arrives as JSON in the "warrantyData" extra, is parsed with the app's shared Gson, and
 * its picture and data are then bound into the layout. The bind button listener is attached only
 * after a non-null warranty was parsed, which is what lets onBindClick dereference it. Clicking
 * re-serializes the same warranty under the same extra key for whichever screen comes next.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.RideLifeGCApp;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeInfoBinding;
import tw.com.prinevia.ridelifegc.model.bike.warranty.Warranty;
import tw.com.prinevia.ridelifegc.model.utils.ImageLoader;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.activation.BikeActivationActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.bind.BikeBindActivity;

public class BikeInfoActivity extends BaseActivity {

    private Warranty warranty;
    private ActivityBikeInfoBinding binding;

    private void setUp() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_info);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadWarranty();
    }

    private void loadWarranty() {
        if (getIntent().getExtras() != null) {
            String json = getIntent().getStringExtra("warrantyData");
            // Gson returns null for a null or empty string. In that case bindWarranty binds
            // nothing and no click listener is set.
            warranty = RideLifeGCApp.gson.fromJson(json, Warranty.class);
            bindWarranty();
        }
    }

    final void onBindClick(View view) {
        // Only isActStatus true with isBdStatus false leads to BikeBindActivity. Both true, or
        // isActStatus false with either isBdStatus value, go to BikeActivationActivity.
        if (warranty.getBike().isActStatus() && !warranty.getBike().isBdStatus()) {
            Intent bikeBind = new Intent(this, BikeBindActivity.class);
            bikeBind.putExtra("warrantyData", RideLifeGCApp.gson.toJson(warranty));
            startActivity(bikeBind);
        } else {
            Intent bikeAct = new Intent(this, BikeActivationActivity.class);
            bikeAct.putExtra("warrantyData", RideLifeGCApp.gson.toJson(warranty));
            startActivity(bikeAct);
        }
    }

    private void bindWarranty() {
        if (warranty != null) {

            ImageLoader.load(warranty.getBike().getPicture(),
                    this,
                    R.drawable.img_bike_default)
                    .into(binding.bikeImage);

            binding.setWarranty(warranty);

            setListeners();
        }
    }

    private void setListeners() {
        binding.bindButton.setOnClickListener(this::onBindClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle;
        // The toolbar's up arrow, enabled in setUp, arrives as android.R.id.home and simply
        // finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handle = true;
        } else {
            handle = super.onOptionsItemSelected(item);
        }
        return handle;
    }
}

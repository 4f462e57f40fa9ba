/*
 * Shows a bike's warranty record received under the "warranty" extra and sends the user on to
 * either binding or activation. The record is held in one field and pushed into the data-binding
 * layout. When the bind or activation screen returns RESULT_OK with an updated "warranty" extra,
 * that record replaces the field and the layout is bound again.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty.info;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeInfoBinding;
import tw.com.prinevia.ridelifegc.model.bike.warranty.Warranty;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.activation.BikeActivationActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.bind.BikeBindActivity;

public class BikeInfoActivity extends BaseActivity {

    private static final String TAG = "BikeInfoActivity";

    /**
     * These request codes tell onActivityResult which screen returned. Both are handled the same
     * way, but results for any other code are ignored.
     */
    private static final int REQUEST_CODE_BIND = 999;
    private static final int REQUEST_CODE_ACTIVATION = 888;

    /**
     * The record currently shown. It stays null if the intent carried none, and then the action
     * button does nothing.
     */
    private Warranty warranty;

    private ActivityBikeInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_info);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadWarranty();
        setupActionButton();
    }

    private void loadWarranty() {
        warranty = getIntent().getParcelableExtra("warranty");

        // A record without a bike is never bound, so the layout keeps its empty state instead of
        // reading bike fields.
        if (warranty == null || warranty.getBike() == null) return;
        binding.setWarranty(warranty);
    }

    private void setupActionButton() {
        binding.actionButton.setOnClickListener(v -> {
            if (warranty == null || warranty.getBike() == null) return;

            // A bike that is activated but not yet bound goes to binding. Every other state,
            // including not activated, goes to activation. The current record is forwarded either
            // way, so the next screen starts from it.
            if (warranty.getBike().isActStatus() && warranty.getBike().isBdStatus() == false) {

                Intent intent = new Intent(this, BikeBindActivity.class);
                intent.putExtra("warranty", warranty);
                startActivityForResult(intent, REQUEST_CODE_BIND);

            } else {
                Intent intent = new Intent(this, BikeActivationActivity.class);
                intent.putExtra("warranty", warranty);
                startActivityForResult(intent, REQUEST_CODE_ACTIVATION);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow only closes this screen, which returns to whatever started
            // it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result, or one for another request code, leaves the shown record unchanged.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_BIND || requestCode == REQUEST_CODE_ACTIVATION)) {

            Warranty warranty = data.getParcelableExtra("warranty");

            // An empty or bike-less reply keeps the previous record instead of blanking the
            // screen.
            if (warranty != null && warranty.getBike() != null) {
                this.warranty = warranty;
                binding.setWarranty(warranty);
            }
        }


    }
}

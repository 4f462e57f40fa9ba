/*
 * Displays the warranty passed in the warranty extra, and on leaving decides whether to simply
 * close or to return to FavoriteBikeActivity. loadWarranty keeps the intent's flag word in
 * sourceFlags for finish to test.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.WarrantyBinding;
import tw.com.prinevia.ridelifegc.model.bike.warranty.Warranty;
import tw.com.prinevia.ridelifegc.settings.favorite.FavoriteBikeActivity;

public class WarrantyActivity extends BaseActivity {

    /**
     * These are compared against the whole flag word from getIntent().getFlags(); BikeBindActivity
     * starts this screen with the value 2, the same as SOURCE_BIND.
     */
    private static final int SOURCE_DIRECT = 1;
    private static final int SOURCE_BIND = 1 << 1;

    private int sourceFlags;

    private WarrantyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_warranty);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadWarranty();
    }

    private void loadWarranty() {
        sourceFlags = getIntent().getFlags();
        Warranty warranty = getIntent().getParcelableExtra("warranty");
        if (warranty != null) {
            // With no warranty extra, the layout stays unbound.
            binding.setWarranty(warranty);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Only flags exactly equal to 1 finish plainly. A value of 2 from BikeBindActivity, 0, or
        // 1 combined with any other bit all go back to FavoriteBikeActivity, and CLEAR_TOP drops
        // the activities above an existing instance of it.
        if (sourceFlags != SOURCE_DIRECT) {
            Intent intent = new Intent(this, FavoriteBikeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            super.finish();
        } else {
            super.finish();
        }
    }
}

/*
 * Lists brands for selection and turns a returned ZXing barcode scan into a frame-number entry
 * screen. onCreate creates the BrandDataProvider first, because setUp calls loadBrands, which
 * reads from it immediately. Brand data comes back as a map whose "list" and "brand" entries are
 * handed to BrandAdapter. When a scan result arrives with content, the scanned text is forwarded
 * to InputFrameNumActivity under the extra key "framNum".
 */
package tw.com.prinevia.ridelifegc.settings.favorite.brand;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.HashMap;
import java.util.List;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.data.brand.BrandDataProvider;
import tw.com.prinevia.ridelifegc.databinding.ActivitySelectBrandBinding;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.input.InputFrameNumActivity;

public class SelectBrandActivity extends BaseActivity {

    private BrandDataProvider brandLoader;
    private ActivitySelectBrandBinding binding;
    private BrandAdapter adapter;

    private void setUp() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_brand);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadBrands();
    }

    private void loadBrands() {
        HashMap<String, List> brands = brandLoader.getBrandData();
        // The lists are raw-typed. If either key is missing, get returns null and that null is
        // passed to the adapter.
        adapter = new BrandAdapter(this, brands.get("list"), brands.get("brand"));
        binding.brandList.setAdapter(adapter);
        binding.brandList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that are not ZXing scans, and those go to
        // super. A scan with null contents, such as a cancelled one, is consumed without starting
        // anything.
        IntentResult res = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (res != null) {
            if (res.getContents() != null) {
                Intent goInput = new Intent(this, InputFrameNumActivity.class);
                goInput.putExtra("framNum", res.getContents());
                startActivity(goInput);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        brandLoader = new BrandDataProvider(this);

        setUp();
    }
}

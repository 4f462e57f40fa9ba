/*
 * Edits a favorite bike's tire size in metric or inch form and returns the chosen type and size to
 * the caller. Two fragments share one frame layout, and a switch shows one and hides the other;
 * checked means inch. Each fragment gets a Binder object in its arguments and reports its entered
 * size through it into metricTireSize or inchTireSize. Leaving by back or up builds the result
 * from whichever fragment is visible. Every getArguments() call here needs newInstance to have
 * given the fragment an arguments bundle.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.tire;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Binder;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.TireSpecBinding;
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;

public class TireSpecActivity extends BaseActivity {

    private static final String TAG = "TireSpecActivity";

    private TireSpecBinding binding;

    /**
     * Each fragment is created once per activity instance; a recreated activity takes the ones the
     * fragment manager restores instead (onAttachFragment). The switch only shows or hides them, so
     * each one keeps its own entered size.
     */
    private MetricTireFragment metricFragment = MetricTireFragment.newInstance();
    private InchTireFragment inchFragment = InchTireFragment.newInstance();

    /**
     * The last size each side reported or was preloaded with. It is null until one of those
     * happens, and it is kept across recreation by onSaveInstanceState.
     */
    private String metricTireSize;
    private String inchTireSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tire_spec);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A recreated screen keeps the restored fragments as they were shown, and the sizes they
        // reported.
        if (savedInstanceState == null) {
            loadTireSize();
        } else {
            metricTireSize = savedInstanceState.getString("metricTireSize");
            inchTireSize = savedInstanceState.getString("inchTireSize");
        }

        // The listener is attached after loadTireSize, so its setChecked(true) for an inch bike
        // does not run the toggle handler, and the never-added metric fragment is not touched.
        setupTireToggle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("metricTireSize", metricTireSize);
        outState.putString("inchTireSize", inchTireSize);
    }

    /**
     * A fragment the fragment manager restores takes the place of this activity's own and gets a
     * binder of this activity, before it is created, so it reports its size here.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The identity check skips the fields' own fragments, which already got their binder in
        // showFragment before being added.
        if (fragment instanceof MetricTireFragment && fragment != metricFragment) {
            metricFragment = (MetricTireFragment) fragment;
            metricFragment.getArguments().putBinder("binder", new TireSizeCallbackBinder());
        } else if (fragment instanceof InchTireFragment && fragment != inchFragment) {
            inchFragment = (InchTireFragment) fragment;
            inchFragment.getArguments().putBinder("binder", new TireSizeWatcher());
        }
    }

    private void loadTireSize() {
        FavoriteBike bike = getIntent().getParcelableExtra("bike");
        if (bike != null) {
            // Type 1 selects metric, and any other value, such as 2, selects inch. With no bike
            // extra, neither fragment is added and the switch stays off, so nothing shows until
            // the switch is toggled.
            if (bike.getTireType() == 1) {
                metricTireSize = bike.getTireSize();
                metricFragment.getArguments().putString("tireSize", metricTireSize);
                showFragment(metricFragment);
            } else {
                inchTireSize = bike.getTireSize();
                inchFragment.getArguments().putString("tireSize", inchTireSize);
                showFragment(inchFragment);

                binding.tireTypeSwitch.setChecked(true);
            }
        }
    }

    private void setupTireToggle() {
        binding.tireTypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showFragment(inchFragment);
                hideFragment(metricFragment);
            } else {
                showFragment(metricFragment);
                hideFragment(inchFragment);
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // A fragment already added is only shown, so it keeps its state; one not yet added is
        // added into the frame layout.
        if (fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .show(fragment)
                    .commit();
        } else {
            // Hand the fragment a callback so it can report the entered tire size
            if (fragment instanceof MetricTireFragment) {
                // Writes into the field rather than the parameter; both are the same object,
                // because every caller passes metricFragment or inchFragment.
                metricFragment.getArguments().putBinder("binder", new TireSizeCallbackBinder());
            } else {
                inchFragment.getArguments().putBinder("binder", new TireSizeWatcher());
            }

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.tire_spec_framelayout, fragment)
                    .commit();
        }
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .hide(fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so the result is built the same way as with the back
            // key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Type 1 when the metric fragment is visible, otherwise 2; for example, with the switch
        // on, the result is type 2 with inchTireSize. If no fragment was ever shown, this also
        // gives type 2, with a size that may be null.
        data.putExtra("tireType", metricFragment.isVisible() ? 1 : 2);
        data.putExtra("tireSize", metricFragment.isVisible() ? metricTireSize : inchTireSize);

        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    public interface TireSizeListener {

        void onSizeChanged(String size);
    }

    /**
     * Extends Binder so it can travel in the fragment's argument Bundle through putBinder; any
     * size passed to onSizeChanged becomes metricTireSize.
     */
    public class TireSizeCallbackBinder extends Binder implements TireSizeListener {

        @Override
        public void onSizeChanged(String size) {
            metricTireSize = size;
        }
    }

    /**
     * The inch side's callback is a TextWatcher, so only afterTextChanged does work; it stores the
     * whole text, including an empty string when the field is cleared.
     */
    public class TireSizeWatcher extends Binder implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            inchTireSize = editable.toString();
        }
    }
}

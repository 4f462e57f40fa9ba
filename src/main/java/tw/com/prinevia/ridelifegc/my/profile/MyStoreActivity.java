/*
 * Shows one store's details. onCreate builds the data-bound layout and, when the launching intent
 * carries extras, asks StoreRepository for the store named by the "shopNo" extra. The loading view
 * is shown before subscribing and hidden by doOnTerminate on either outcome. A result is bound
 * into the layout, and a failure is logged and turned into a dialog chosen by exception type. The
 * Subscription is kept so onDestroy can cancel a request still in flight.
 */
package tw.com.prinevia.ridelifegc.my.profile;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.data.store.StoreRepository;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyStoreBinding;
import tw.com.prinevia.ridelifegc.model.store.StoreData;
import tw.com.prinevia.ridelifegc.utils.ui.MessageDialog;

public class MyStoreActivity extends BaseActivity {

    private ActivityMyStoreBinding binding;
    private Subscription subscription;
    private StoreRepository repository = new StoreRepository();

    private void setUp() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_store);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without extras no request is made and showLoading is never called.
        if (getIntent().getExtras() != null) {

            String shopNo = getIntent().getStringExtra("shopNo");

            this.showLoading();

            subscription = repository.getStore(shopNo)
                    .doOnTerminate(this::hideLoading)
                    .subscribe(
                            this::showStore,
                            this::onLoadError
                    );
        }
    }

    private void showError(Throwable e) {

        // ApiException gets the API message, any IOException the network message, and every other
        // throwable a generic one.
        if (e instanceof ApiException) {
            MessageDialog.create(this, getString(R.string.myStoreApiError)).show();
        } else if (e instanceof IOException) {
            MessageDialog.create(this, getString(R.string.myStoreNetworkError)).show();
        } else {
            MessageDialog.create(this, getString(R.string.myStoreOtherError)).show();
        }
    }

    private void showStore(StoreData store) {
        binding.setStore(store);
    }

    private void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    final void onLoadError(Throwable e) {
        e.printStackTrace();
        showError(e);
    }

    final void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

//    Activity extends

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setUp();
    }

    @Override
    protected void onDestroy() {

        // Cancelling before super.onDestroy stops showStore, onLoadError or hideLoading from
        // touching the binding after the activity is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        super.onDestroy();
    }
}

/*
 * Shows the SMS contact list with an options menu that either opens the add-contact screen or puts
 * the list into delete mode. Entering delete mode turns on the adapter's delete mode, shows the
 * delete button and reserves space below the list. Tapping the delete button undoes all three
 * steps. The adapter is bound to the list in onCreate, so the menu handlers act on that same bound
 * instance.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.sms;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.databinding.ActivitySmsContactBinding;
import tw.com.prinevia.ridelifegc.my.setting.contact.sms.add.AddSmsContactActivity;
import tw.com.prinevia.ridelifegc.util.DensityUtils;

public class SmsContactActivity extends BaseActivity {
    private ActivitySmsContactBinding binding;
    /**
     * One instance for the activity's whole life; the menu item and the delete button both toggle
     * delete mode on this same object.
     */
    private SmsContactAdapter adapter = new SmsContactAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_contact);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.contactList.setLayoutManager(new LinearLayoutManager(this));
        binding.contactList.setAdapter(adapter);

        // Undoes what the delete menu item sets up. These three calls must stay paired with the
        // ones in onOptionsItemSelected, or the list keeps a 56dp gap with no bar under it.
        binding.deleteButton.setOnClickListener(view -> {
            setDeleteBarVisible(false);
            setListBottomMargin(false);
            adapter.setDeleteMode(false);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sms_contract_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sms_contract_add_menu:
                startActivity(new Intent(this, AddSmsContactActivity.class));
                break;

            case R.id.sms_contract_delete_menu:
                adapter.setDeleteMode(true);
                setDeleteBarVisible(true);
                setListBottomMargin(true);
                break;

            // The toolbar's up arrow, enabled in onCreate, closes this screen.
            case android.R.id.home:
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        // The items listed above are reported as handled.
        return true;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    private void setDeleteBarVisible(boolean isVisible) {
        int newVisibility = isVisible ? View.VISIBLE : View.GONE;
        binding.deleteButton.setVisibility(newVisibility);
    }

    // While the delete bar is shown, leave 56dp at the bottom of the list for it.
    private void setListBottomMargin(boolean show) {
        // Margins can only be set through MarginLayoutParams; with any other params type this
        // method does nothing.
        if (!(binding.contactList.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.contactList.getLayoutParams();
        if (show) {
            int baseMargin = 56;
            // The dp value is converted to pixels for the current screen before it is used as a
            // margin.
            int newMargin = (int) DensityUtils.dpToPx(baseMargin, this);
            // Left, top and right are also written as 0 here, so any margins set in the layout on
            // those sides are replaced.
            marginLayoutParams.setMargins(0, 0, 0, newMargin);

        } else {
            marginLayoutParams.setMargins(0, 0, 0, 0);

        }

    }
}

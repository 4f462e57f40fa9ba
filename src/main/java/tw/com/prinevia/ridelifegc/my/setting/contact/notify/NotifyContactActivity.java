/*
 * Lists notification contacts. onCreate builds a SettingViewModel and passes it, with a callback
 * that opens a friend's profile, to the NotifyContactAdapter that backs the RecyclerView. The
 * options menu opens AddNotifyContactActivity, and the up arrow closes the screen.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.notify;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.NotifyContactBinding;
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity;
import tw.com.prinevia.ridelifegc.my.setting.contact.notify.add.AddNotifyContactActivity;
import tw.com.prinevia.ridelifegc.utils.BikeCallback;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

public class NotifyContactActivity extends BaseActivity
{
    private SettingViewModel userViewModel;

    private NotifyContactAdapter adapter;

    private NotifyContactBinding binding;

    /**
     * Null or empty ids are ignored. The id opens that user's FriendProfileActivity.
     */
    private BikeCallback<String> friendClickListener = userId ->
    {
        if (!TextUtils.isEmpty(userId))
        {
            startActivity(FriendProfileActivity.newIntent(NotifyContactActivity.this, userId));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(NotifyContactActivity.this, R.layout.activity_notify_contact);

        setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter gets its data through this view model instance.
        userViewModel = new SettingViewModel(NotifyContactActivity.this);

        // Rows report clicks through friendClickListener, which ignores empty ids.
        adapter = new NotifyContactAdapter(userViewModel, friendClickListener);
        // A vertical LinearLayoutManager lays out the contact rows.
        binding.contactList.setLayoutManager(new LinearLayoutManager(NotifyContactActivity.this));
        binding.contactList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds the add-contact action; the superclass result decides whether the menu is shown.
        getMenuInflater().inflate(R.menu.notify_contact_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            // Starts the add screen on top of this one, so back returns to this list.
            case R.id.notify_contact_add_menu:
                Intent intent = new Intent(NotifyContactActivity.this, AddNotifyContactActivity.class);
                startActivity(intent);

                return true;
            // Home finishes this screen; any unlisted item returns false, so it is reported as not
            // handled here.
            case android.R.id.home:
                finish();

                return true;
        }

        return false;
    }
}

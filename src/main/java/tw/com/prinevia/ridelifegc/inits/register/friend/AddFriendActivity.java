/*
 * Shows a friend list screen. onCreate binds the layout, installs the toolbar as the action bar,
 * registers a receiver for "finish" broadcasts and fills the recycler view with a
 * FriendListAdapter in a vertical list. The add_friend_determine_menu item opens HomeActivity, and
 * finish() unregisters the receiver that onCreate registered.
 */
package tw.com.prinevia.ridelifegc.inits.register.friend;

import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriendBinding;
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity;
import tw.com.prinevia.ridelifegc.utils.FinishReceiver;

public class AddFriendActivity extends BaseActivity {

    private ActivityAddFriendBinding binding;

    private FinishReceiver finishReceiver;

    @Override
    public void finish() {
        // unregisterReceiver throws if the receiver is not registered, so this relies on onCreate
        // having registered it. It runs before super.finish() so the activity is still alive when
        // the receiver is released.
        unregisterReceiver(finishReceiver);

        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field because finish() must pass this same instance to unregisterReceiver.
        this.finishReceiver = new FinishReceiver(this);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend);

        setSupportActionBar(this.binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        this.registerReceiver(this.finishReceiver, new IntentFilter("finish"));

        this.binding.recyclerView.setAdapter(new FriendListAdapter());
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_friend_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_friend_determine_menu:
                this.startActivity(new Intent(this, HomeActivity.class));
                break;

            default:
                break;
        }

        // Every item also reaches the superclass, including after HomeActivity is started, so this
        // method never finishes the activity itself.
        return super.onOptionsItemSelected(item);
    }
}

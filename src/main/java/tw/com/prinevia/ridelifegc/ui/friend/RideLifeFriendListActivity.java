/*
 * Hosts one friend list chosen by the "origin" extra. It sets the toolbar title from the
 * addFriendTitles string array and adds a RideLifeFriendListFragment for the matching list type.
 * onCreate must load the titles and install the toolbar before initView runs, because initView
 * indexes the titles array and sets the action bar title.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListActivityBinding;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;

public class RideLifeFriendListActivity extends BaseActivity {

    private static final String TAG = "RideLifeFriendListActivity";

    private AddFriendListActivityBinding binding;
    private RideLifeFriendListFragment fragment;
    private String[] titles;

    private void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private void initView() {
        // With no extras, or with an origin that matches no case, the activity gets neither a
        // title nor a fragment.
        if (getIntent().getExtras() != null) {
            String origin = getIntent().getExtras().getString("origin");
            if (origin != null) {
                switch (origin) {
                    case "phoneBook":
                        setActionBarTitle(titles[1]);
                        // Activity origin values are translated here into the type strings that
                        // RideLifeFriendListFragment switches on, such as "phoneBook" becoming
                        // "PHONE_BOOK_FRIEND".
                        fragment = RideLifeFriendListFragment.newInstance("PHONE_BOOK_FRIEND");
                        break;
                    case "recommend":
                        setActionBarTitle(titles[0]);
                        fragment = RideLifeFriendListFragment.newInstance("RECOMMEND_FRIEND");
                        break;
                    // "social" sets only the title and leaves fragment null, so no list is added
                    // for it.
                    case "social":
                        setActionBarTitle(titles[2]);
                        break;
                }
            }
        }

        // Only add a fragment when an origin case created one, so "social" and unknown origins
        // show an empty frame.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.add_friend_list_frame_layout, fragment).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend_list);
        // The array needs at least three entries, because initView reads indexes 0 to 2.
        titles = getResources().getStringArray(R.array.addFriendTitles);
        setSupportActionBar(binding.toolbar.toolbar);
        initView();
    }
}

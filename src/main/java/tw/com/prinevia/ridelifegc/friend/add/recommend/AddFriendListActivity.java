/*
 * Sets up the layout and toolbar, then chooses which friend list to show from the launch intent's
 * "origin" extra. onCreate loads the titles array and installs the toolbar before calling
 * initFragment, because initFragment reads titles and sets the action bar title.
 */
package tw.com.prinevia.ridelifegc.friend.add.recommend;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListBinding;
import tw.com.prinevia.ridelifegc.friend.add.fragment.FriendListFragment;

public class AddFriendListActivity extends BaseActivity {
    private AddFriendListBinding binding;
    /**
     * Filled in onCreate from a string-array resource; indexes 0 to 2 are chosen by origin.
     */
    private String[] titles;
    private FriendListFragment fragment;

    // Picks the title and list type from the "origin" extra, then shows the fragment
    private void initFragment() {
        if (getIntent().getExtras() != null) {
            String origin = getIntent().getExtras().getString("origin");
            if (origin != null)
                switch (origin) {
                    case "recommend":
                        setActionBarTitle(titles[0]);
                        fragment = FriendListFragment.newInstance("RECOMMEND_FRIEND");
                        break;
                    case "phoneBook":
                        setActionBarTitle(titles[1]);
                        fragment = FriendListFragment.newInstance("PHONE_BOOK_FRIEND");
                        break;
                    // The "social" case only sets the title and leaves fragment null, so nothing
                    // is added to the frame.
                    case "social":
                        setActionBarTitle(titles[2]);
                        break;
                }
        }
        // fragment also stays null when extras are missing or origin is unrecognised.
        if (fragment != null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.add_friend_list_frame_layout, fragment)
                    .commit();
    }

    private void setActionBarTitle(String str) {
        // This stays null until setSupportActionBar has installed the toolbar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(str);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend_list);
        titles = getResources().getStringArray(R.array.addFriendTitles);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // Must run last, since it depends on titles and the toolbar set just above.
        initFragment();
    }
}

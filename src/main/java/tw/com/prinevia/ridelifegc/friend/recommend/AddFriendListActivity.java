package tw.com.prinevia.ridelifegc.friend.recommend;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriendListBinding;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.friend.add.list.FriendListFragment;

public class AddFriendListActivity extends BaseActivity {
    private static final String LOG_TAG = AddFriendListActivity.class.getSimpleName();
    private FriendListFragment friendListFragment;
    private ActivityAddFriendListBinding binding;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend_list);
        titles = getResources().getStringArray(R.array.addFriendTitles);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // Runs after the titles are loaded and the toolbar is set as action bar, because
        // showFriendList reads both.
        showFriendList();
    }

    /**
     * Picks the toolbar title and list fragment from the "origin" extra. The titles array must
     * hold at least three entries, since indexes 0 to 2 are read. A missing extra, a null origin
     * or an unmatched origin sets no title.
     */
    private void showFriendList() {
        if (getIntent().getExtras() != null) {
            String from = getIntent().getExtras().getString("origin");
            if (from != null) {
                switch (from) {
                    case "recommend":
                        // 推薦名單
                        setToolbarTitle(titles[0]);
                        friendListFragment = FriendListFragment.newInstance("RECOMMEND_FRIEND");
                        break;
                    case "phoneBook":
                        // 通訊錄名單
                        setToolbarTitle(titles[1]);
                        friendListFragment = FriendListFragment.newInstance("PHONE_BOOK_FRIEND");
                        break;
                    case "social":
                        // 搜尋社群來源
                        setToolbarTitle(titles[2]);
                        break;
                }
            }
        }
        if (friendListFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.add_friend_list_frame_layout, friendListFragment)
                    .commit();
        }
    }

    /**
     * Does nothing when there is no action bar, so it must not run before setSupportActionBar.
     */
    private void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}

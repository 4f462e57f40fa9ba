/*
 * Shows a friend list whose kind depends on the "origin" extra in the launching intent. onCreate
 * binds the layout and loads the title array before calling setupViews, because setupViews indexes
 * that array. setupViews adjusts the bottom margin of the search view's text field, picks a
 * toolbar title and a FriendListFragment for the origin, makes the toolbar the action bar, and
 * adds the fragment to the frame only when one was chosen.
 */
package tw.com.prinevia.ridelifegc.friend.add.list;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriendListBinding;

public class AddFriendListActivity extends BaseActivity {
    private ActivityAddFriendListBinding binding;
    /**
     * Remains null unless the origin is "recommend" or "phoneBook".
     */
    private FriendListFragment fragment;
    private String[] titles;

    private void setupViews() {
        // Looks up the platform's own id for the search view's text field by name; getIdentifier
        // returns 0 when no resource has that name.
        int searchPlateId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
         /*取得搜尋輸入框*/
        TextView searchText = (TextView) binding.searchView.findViewById(searchPlateId);
        /*客製化MarginBottom*/
        ViewGroup.MarginLayoutParams searchTextParams = (ViewGroup.MarginLayoutParams) searchText.getLayoutParams();
        // getDimension returns pixels as a float, and the cast drops the fraction.
        searchTextParams.bottomMargin = (int) getResources().getDimension(R.dimen.search_view_margin_bottom);
        searchText.setLayoutParams(searchTextParams);
        // With no extras no fragment is made, the frame stays empty, and the toolbar keeps its
        // default title.
        if (getIntent().getExtras() != null) {
            String origin;
            // The label lets each case leave the whole block at once with break static_key_origin.
            static_key_origin:
            {
                // A null origin skips the switch, because switching on a null String would throw a
                // NullPointerException.
                if ((origin = getIntent().getExtras().getString("origin")) != null)
                    switch (origin) {
                        // This case has no break, so after setting the title and fragment it falls
                        // into the "social" case and leaves the block there, with the fragment
                        // kept.
                        case "recommend"://推薦好友
                            binding.toolbarLayout.toolbar.setTitle(titles[0]);
                            fragment = FriendListFragment.newInstance("recommendFriend");
                        // "social" sets no title and no fragment, so nothing is added to the
                        // frame.
                        case "social"://社交帳戶
                            break static_key_origin;
                        case "phoneBook"://手機通訊錄
                            binding.toolbarLayout.toolbar.setTitle(titles[1]);
                            fragment = FriendListFragment.newInstance("phoneBookFriend");
                            break static_key_origin;
                        // Any unknown origin is handled like "social".
                        default:
                            break static_key_origin;
                    }
            }
        }
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // The fragment is null for "social", unknown or missing origins and with no extras, and
        // then no transaction is made.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().add(R.id.add_friend_list_frame_layout, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddFriendListActivity.this, R.layout.activity_add_friend_list);
        // Index 0 is used for the recommend title and index 1 for the phone-book title, so the
        // array needs at least two entries, and it must be loaded before setupViews.
        titles = getResources().getStringArray(R.array.addFriendTitles);
        setupViews();
    }
}

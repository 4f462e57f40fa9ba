/*
 * Switches one frame between a recommendation fragment and a search-result fragment, driven by the
 * search bar. Submitting two or more characters hides the recommendations and runs the search in
 * the result fragment; clearing or emptying the text switches back. Both fragments are tagged with
 * their class name. After recreation, the restored instances are therefore reused instead of new
 * ones being added.
 */
package tw.com.prinevia.ridelifegc.friend.add;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.AddFriendBinding;
import tw.com.prinevia.ridelifegc.friend.add.search.FriendListFragment;
import tw.com.prinevia.ridelifegc.utils.ui.GCSearchBar;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class AddFriendActivity extends BaseActivity implements GCSearchBar.OnSubmitListener, GCSearchBar.OnTextChangedListener {

    private final static String TAG = "AddFriendActivity";
    private AddFriendBinding binding;
    /**
     * These fresh instances are the default; onCreate replaces them with restored ones when the
     * fragment manager still holds them.
     */
    private FriendRecommendFragment recommendFragment = FriendRecommendFragment.newInstance();
    private FriendListFragment searchFragment = FriendListFragment.newInstance("SEARCH_FRIEND");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend2);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(FriendRecommendFragment.class.getName());
            if (restored instanceof FriendRecommendFragment)
                recommendFragment = (FriendRecommendFragment) restored;
            restored = getSupportFragmentManager().findFragmentByTag(FriendListFragment.class.getName());
            if (restored instanceof FriendListFragment)
                searchFragment = (FriendListFragment) restored;
        }
        // Shows the recommendations only on a first start. After recreation, whichever fragment
        // was already added stays as it was.
        if (!recommendFragment.isAdded() && !searchFragment.isAdded())
            showFragment(recommendFragment);
        binding.searchBar.setOnActionListener(this);
        binding.searchBar.setOnTextChangedListener(this);
    }

    @Override
    public void onSubmit(CharSequence charSequence) {
        // Empty submits are ignored and a single character shows an error toast; for example, "ab"
        // searches while "a" does not.
        if (!TextUtils.isEmpty(charSequence)) {
            if (charSequence.length() >= 2) {
                //show search result
                hideFragment(recommendFragment);
                showFragment(searchFragment);
                searchFragment.search(charSequence.toString());
            } else {
                ToastHelper.makeText(this, getString(R.string.addFriendSearchError)).show();
            }
        }
    }

    @Override
    public void onTextChanged2(CharSequence charSequence) {
        // Only a fully emptied field returns to the recommendations. Other edits keep the current
        // results until the next submit.
        if (TextUtils.isEmpty(charSequence)) {
            hideFragment(searchFragment);
            showFragment(recommendFragment);
        }
    }

    @Override
    public void onCleared() {
        hideFragment(searchFragment);
        showFragment(recommendFragment);
    }

    private void showFragment(Fragment fragment) {
        // An already added fragment is only shown again, while a new one is added under its
        // class-name tag, which is the tag onCreate looks up.
        if (fragment.isAdded()) {
            if (!fragment.isVisible()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(fragment)
                        .commit();
            }
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.add_friend_frame_layout, fragment, fragment.getClass().getName())
                    .commit();
        }
    }

    private void hideFragment(Fragment fragment) {
        // Hides only a fragment that is added and not already hidden, so repeated calls commit no
        // empty transactions.
        if (fragment.isAdded() && !fragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(fragment)
                    .commit();
        }
    }
}

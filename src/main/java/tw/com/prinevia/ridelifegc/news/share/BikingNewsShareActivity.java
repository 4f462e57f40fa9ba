package tw.com.prinevia.ridelifegc.news.share;

import androidx.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsShareBinding;
import tw.com.prinevia.ridelifegc.news.share.data.ShareDataFragment;
import tw.com.prinevia.ridelifegc.news.share.image.ShareImageFragment;
import tw.com.prinevia.ridelifegc.util.DensityUtils;
import tw.com.prinevia.ridelifegc.utils.ui.DeviceItemAnimator;
import tw.com.prinevia.ridelifegc.viewmodel.news.NewsShareViewModel;

/**
 * A {@link Activity} class to implement news share page.
 */
public class BikingNewsShareActivity extends BaseActivity implements ShareAdapter.OnModeChangedListener{
    private static final String TAG = BikingNewsShareActivity.class.getSimpleName();

    private ActivityBikingNewsShareBinding binding;

    /**
     * Both fragments are created once with the activity and reused. Switching modes shows or hides
     * these same instances, so each keeps its state.
     */
    private ShareDataFragment dataShareFragment = ShareDataFragment.newInstance();
    private ShareImageFragment imageShareFragment = ShareImageFragment.newInstance();
    private ShareAdapter adapter;

    private NewsShareViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biking_news_share);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        viewModel = new NewsShareViewModel(this, getIntent().getExtras());

        setupViews();
    }

    private void setupViews() {
        dataShareFragment.setViewModel(viewModel);
        imageShareFragment.setViewModel(viewModel);

        // space the items apart, except after the last one
        binding.shareItemList.addItemDecoration(new RecyclerView.ItemDecoration() {
            /**
             * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
             * the number of pixels that the item view should be inset by, similar to padding or margin.
             * the default implementation sets the bounds of outRect to 0 and returns.
             *
             * <p>
             * If this ItemDecoration does not affect the positioning of item views, it should set
             * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
             * before returning.
             *
             * <p>
             * If you need to access Adapter for additional data, you can call
             * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of the
             * View.
             *
             * @param outRect Rect to receive the output.
             * @param view    The child view to decorate
             * @param parent  RecyclerView this ItemDecoration is decorating
             * @param state   The current state of RecyclerView.
             */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                int itemCount = parent.getAdapter().getItemCount();

                // The padding is 8 dp converted to pixels for this activity and is recomputed for
                // every item.
                final int padding = (int) DensityUtils.dpToPx(8.0F, BikingNewsShareActivity.this);

                // Only the last item gets no right inset. With three items, positions 0 and 1 get
                // the gap and position 2 does not.
                if (position != itemCount - 1) {
                    outRect.right = padding;
                }
            }
        });

        adapter = new ShareAdapter(viewModel);
        adapter.setOnModeChangedListener(this);

        binding.shareItemList.setItemAnimator(new DeviceItemAnimator());
        binding.shareItemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.shareItemList.setAdapter(adapter);

        // The data fragment is the first content of the frame. The image fragment is added only
        // when mode 1 is first chosen in switchFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.biking_news_share_frame) {
                transaction.remove(fragment);
            }
        }
        transaction
                .add(R.id.biking_news_share_frame, dataShareFragment)
                .commit();

        // The height is read in a posted runnable because the bottom layout has not been laid out
        // yet during onCreate. It is passed only if the data fragment is visible by then.
        binding.bottomLayout.post(() -> {
            if (dataShareFragment.isVisible()) {
                dataShareFragment.setBottomHeight(binding.bottomLayout.getHeight());
            }
        });
    }

    /**
     * Each step commits its own transaction. The shown fragment is added into the frame the first
     * time and only shown after that. The hidden fragment is hidden only while it is visible, so
     * calling this twice with the same arguments adds nothing new.
     */
    private void switchFragment(Fragment shown, Fragment hidden) {
        // Add and show the target fragment
        if (shown.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(shown)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.biking_news_share_frame, shown)
                    .commit();
        }

        // hide the other fragment
        if (hidden.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(hidden)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Home goes through onBackPressed, so it behaves like the back key.
                onBackPressed();

                return true;
            case R.id.biking_news_share_menu_rotation:
                imageShareFragment.rotate();

                return true;
            case R.id.biking_news_share_menu_determine:
                // Confirm is sent to whichever fragment is visible, and the data fragment takes
                // priority. Rotation and black-white always go to the image fragment; their menu
                // items are shown only when the data fragment is not visible.
                if (dataShareFragment.isVisible()) {
                    dataShareFragment.confirm();
                } else {
                    imageShareFragment.confirm();
                }

                return true;
            case R.id.biking_news_share_menu_black_white:
                imageShareFragment.toggleBlackWhite();

                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.biking_news_share_menu, menu);

        // Menu visibility follows which fragment is visible at the moment the menu is built.
        // onModeChanged calls invalidateOptionsMenu so this runs again after each switch.
        final boolean showImageMenu = !dataShareFragment.isVisible();

        menu.findItem(R.id.biking_news_share_menu_black_white).setVisible(showImageMenu);
        menu.findItem(R.id.biking_news_share_menu_rotation).setVisible(showImageMenu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onModeChanged(int newMode, int imagePosition) {
        // mode 1 shares an image, any other mode shares the data
        if (newMode == 1) {
            switchFragment(imageShareFragment, dataShareFragment);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.bikingNewsImageShareTitle));
            }

            // imagePosition arrives one higher than the index the fragment takes, so 3 becomes 2.
            imageShareFragment.setImagePosition(imagePosition - 1);

        } else {
            switchFragment(dataShareFragment, imageShareFragment);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.bikingNewsDataShareTitle));
            }
        }

        // Rebuilds the menu so the image-only items follow the new mode.
        invalidateOptionsMenu();
    }
}

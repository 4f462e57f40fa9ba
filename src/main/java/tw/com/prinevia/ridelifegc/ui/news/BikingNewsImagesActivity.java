/*
 * Pages through the news images sent with newIntent, starting at a chosen index, and keeps the
 * toolbar title on the current page. newIntent packs the list under "images" and the start index
 * under "position". onCreate reads both back, sets the title before attaching the pager, and
 * updates it on each page selection.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageBinding;
import tw.com.prinevia.ridelifegc.model.news.Image;

/**
 * A {@link Activity} class to implement news image page.
 */
public class BikingNewsImagesActivity extends AppCompatActivity {
    private BikingNewsImageBinding binding;

    private List<Image> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biking_news_image);

        setSupportActionBar(binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The list from the intent replaces the empty list the field starts with; the title and
        // the pager both read it.
        images = getIntent().getParcelableArrayListExtra("images");

        // With no "position" extra, viewing starts at the first image.
        int firstPosition = getIntent().getIntExtra("position", 0);

        updateTitle(firstPosition);

        binding.viewPager.setAdapter(new ImagePagerAdapter(images));
        // Called after setAdapter, because the pager has no pages to move to before an adapter is
        // attached.
        binding.viewPager.setCurrentItem(firstPosition);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateTitle(int position) {
        if (getSupportActionBar() != null) {

            // Positions are zero-based but the title counts from one: position 0 with 5 images
            // passes 1 and 5 to the format string.
            String title = getString(R.string.bikingNewsImageTitle, position + 1, images.size());

            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the launch intent with the same keys that onCreate reads, so callers don't need to
     * know them.
     */
    public static Intent newIntent(Context context, ArrayList<Image> images, int position) {
        return new Intent(context, BikingNewsImagesActivity.class)
                .putParcelableArrayListExtra("images", images)
                .putExtra("position", position);
    }
}

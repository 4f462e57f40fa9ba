/*
 * Supplies one ViewPager page per Image. instantiateItem inflates a page through data binding,
 * loads its photo and adds the root to the container, then returns that root as the page key.
 * isViewFromObject compares the key by identity, and destroyItem removes it again. Pages are
 * inflated anew on each instantiation.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageItemBinding;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;

class ImagePagerAdapter extends PagerAdapter {
    private final List<Image> images;

    ImagePagerAdapter(List<Image> images) {
        this.images = images;
    }

    @Override
    public void destroyItem

            (@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BikingNewsImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.biking_news_image_item, container, false);
        // The placeholder is set first, so the page shows it before bindImageId is applied with
        // the photo id.
        binding.imageView.setImageResource(R.drawable.img_news_default);
        BindingAdapters.bindImageId(binding.imageView, images.get(position).getPhotoId(), R.drawable.img_news_default);
        binding.setImage(images.get(position));
        container.addView(binding.getRoot());
        // This root is the object ViewPager later hands back to isViewFromObject and destroyItem.
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

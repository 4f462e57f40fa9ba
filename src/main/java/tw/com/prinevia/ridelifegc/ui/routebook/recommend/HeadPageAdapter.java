/*
 * Pages a ViewPager through the landscape entries of one RoutebookListModel. getCount takes the
 * model's landscape count. instantiateItem inflates a head-page layout bound to the shared model
 * and the page index, adds it to the container and returns that root view as the page key, so
 * isViewFromObject matches by identity and destroyItem removes the same view.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.RouteBookHeadPageBinding;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

class HeadPageAdapter extends PagerAdapter {

    /**
     * Holds only the binding of the page inflated last; each instantiateItem call overwrites it.
     */
    private RouteBookHeadPageBinding viewBinding;
    private final RoutebookListModel source;

    HeadPageAdapter(RoutebookListModel source) {
        this.source = source;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return source.getLandscapeCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_routebook_recommend_head_page, container, false);
        viewBinding.setRouteBook(source);
        viewBinding.setPosition(position);

        container.addView(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}

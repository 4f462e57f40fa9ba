/*
 * Supplies the four pages of the honor view pager, all built once in the constructor and returned
 * by position. The first three are HonorTabFragment instances for TAB_SINGLE, TAB_CAREER and
 * TAB_ACTIVITY, and each gets the shared LocalBinder. The fourth is a HonorFragmentationFragment
 * that gets no binder. Page titles come from the array the caller passes.
 */
package tw.com.prinevia.ridelifegc.ui.goal;

import android.os.Binder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.ui.honor.HonorFragmentationFragment;
import tw.com.prinevia.ridelifegc.ui.honor.HonorTabFragment;
import tw.com.prinevia.ridelifegc.model.honor.HonorModel;

public class HonorPagerAdapter extends FragmentPagerAdapter {
    /**
     * Inner Binder subclass, so each instance reaches the adapter's honorRepository.
     */
    public class LocalBinder extends Binder {

        /**
         * Handed to each HonorTabFragment, so all three tabs load honors through this adapter's
         * single HonorModel.
         */
        public Observable<ArrayList<Honor>> loadHonors(@HonorTab int tabId) {
            return honorRepository.getHonors(tabId);
        }
    }

    /**
     * Marker for tab-id parameters; it declares no members and no meta-annotations.
     */
    public @interface HonorTab {
    }

    /**
     * These ids match fragment positions 0 to 2, and the fourth page at position 3 has no id.
     */
    public static final int TAB_SINGLE = 0;
    public static final int TAB_CAREER = 1;
    public static final int TAB_ACTIVITY = 2;

    private final List<Fragment> fragments = new ArrayList<>();
    private final LocalBinder binder = new LocalBinder();
    private final HonorModel honorRepository = new HonorModel();
    private final String[] titles;

    /**
     * The single-argument FragmentPagerAdapter constructor is deprecated in AndroidX, hence the
     * suppression.
     */
    @SuppressWarnings("deprecation")
    HonorPagerAdapter(androidx.fragment.app.FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        fragments.add(HonorTabFragment.newInstance(TAB_SINGLE, binder));
        fragments.add(HonorTabFragment.newInstance(TAB_CAREER, binder));
        fragments.add(HonorTabFragment.newInstance(TAB_ACTIVITY, binder));
        fragments.add(HonorFragmentationFragment.Companion.newInstance());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least getCount entries, four here, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}

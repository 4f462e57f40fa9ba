// Stand-in for ViewPagerBottomSheet's biz.laenger.android.vpbs.BottomSheetUtils: lets the sheet find its scrolling child again when the page changes.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    public static void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The sheet looks up its nested scrolling child when it is laid out.
                for (ViewParent parent = viewPager.getParent(); parent instanceof View; parent = parent.getParent()) {
                    ((View) parent).requestLayout();
                }
            }
        });
    }
}

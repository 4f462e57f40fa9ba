/*
 * Data-binding adapters that set text views directly. An area id becomes a province name plus a
 * city name, a rank gets a medal icon or its number, a second count becomes hh:mm:ss, and a flag
 * switches the text size and left padding. The adapters share no state, though convertAreaId
 * reloads the raw city resource on every call.
 */
package tw.com.prinevia.ridelifegc.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import java.util.Locale;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.area.Area;
import tw.com.prinevia.ridelifegc.model.area.City;
import tw.com.prinevia.ridelifegc.model.area.Province;
import tw.com.prinevia.ridelifegc.model.statistics.AreaRepository;
import tw.com.prinevia.ridelifegc.model.staticmodel.StaticModel;

/**
 * Collection of {@link androidx.databinding.BindingAdapter}s.
 */
public class ViewAdapters {
    public static final String TITLE = "title";

    /**
     * Map area ids to the resource names as displayed in the UI.
     */
    @BindingAdapter("convertAreaId")
    public static void convertAreaId(TextView view, String areaId) {
        // A null or empty id clears the text before the numeric parsing below is reached.
        if (TextUtils.isEmpty(areaId)) {
            view.setText("");
            return;
        }

        StaticModel staticModel = new StaticModel<Area>(AreaRepository.create());
        Area area = (Area) staticModel.loadFromStream(view.getContext().getResources().openRawResource(R.raw.city));
        String _provId = "999999";
        // Except for the special id 999999, the province id is the area id truncated to a multiple
        // of 10000, so "630105" gives 630000. A non-numeric id throws NumberFormatException.
        if (!areaId.equals("999999")) {
            _provId = String.valueOf(Integer.parseInt(areaId) / 10000 * 10000);
        }
        String _cityId = String.valueOf(areaId);

        String resultAreaString = "";
        if (area != null && area.isValid() && area.getProvinces() != null) {
            String count2 = resultAreaString + area.getProvinces().size();
            // Every province with the derived id is searched for a city whose id equals the full
            // area id, and the text becomes the two names joined with no separator. If nothing
            // matches, or the area did not load, the text ends up empty.
            for (Province province : area.getProvinces()) {
                if (province != null && province.isValid() && province.getAreaId().equals(_provId)) {
                    for (City city : province.getCities()) {
                        if (city != null && city.isValid() && city.getAreaId().equals(_cityId)) {
                            view.setText(province.getAreaName() + city.getAreaName());
                            return;
                        }
                    }
                }
            }
        }
        view.setText("");
    }

    @BindingAdapter("setRankNumberBackground")
    public static void setRankNumberBackground(AppCompatTextView view, int number) {
        // Ranks 1 to 3 show an icon and no text. Every other value, including 0 and negatives,
        // shows the number on the selector background.
        if (number == 1) {
            view.setBackgroundResource(R.drawable.icon_num_first);
            view.setText("");
        } else if (number == 2) {
            view.setBackgroundResource(R.drawable.icon_num_second);
            view.setText("");
        } else if (number == 3) {
            view.setBackgroundResource(R.drawable.icon_num_third);
            view.setText("");
        } else {
            view.setBackgroundResource(R.drawable.rank_number_selector);
            view.setText(String.valueOf(number));
        }
    }

    @BindingAdapter("convertSecond")
    public static void convertSecond(AppCompatTextView textView, int second) {
        String result;

        // For example, 3725 gives 01:02:05. Hours are not wrapped, so 360000 gives 100:00:00, and
        // zero or negative input shows 00:00:00.
        if (second > 0) {
            int hours = second / 3600;
            int minutes = second % 3600 / 60;
            int seconds = second % 60;

            result = String.format(Locale.getDefault(), "%02d", hours) + ":" +
                    String.format(Locale.getDefault(), "%02d", minutes) + ":" +
                    String.format(Locale.getDefault(), "%02d", seconds);
        } else {
            result = "00:00:00";
        }
        textView.setText(result);
    }

    @BindingAdapter("setCustomBackground")
    public static void setCustomBackground(AppCompatTextView textView, Drawable d) {
        textView.setBackground(d);
    }

    @BindingAdapter("textMarginStart")
    public static void textMarginStart(AppCompatTextView textView, boolean shouldSetRankAreaMargin) {
        int dimenMargin;
        if (shouldSetRankAreaMargin) {
            dimenMargin = (int)textView.getContext().getResources().getDimension(R.dimen.rank_area_item_margin_start);
        } else {
            dimenMargin = 0;
        }
        // setTextSize with a plain float uses sp, so the text is 16sp when the rank-area margin
        // applies and 18sp otherwise. Only the left padding is set, and the other sides are reset
        // to 0.
        textView.setTextSize(shouldSetRankAreaMargin? 16:18);
        textView.setPadding(dimenMargin, 0, 0, 0);
    }
}

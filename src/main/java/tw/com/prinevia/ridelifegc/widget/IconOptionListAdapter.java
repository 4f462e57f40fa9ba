/*
 * Supplies a list view with rows that pair a text label with an icon, taking both by position from
 * two parallel arrays.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tw.com.prinevia.ridelifegc.R;

public class IconOptionListAdapter extends BaseAdapter {

    private final Context context;
    private final String[] labels;
    private final int[] iconResIds;

    public IconOptionListAdapter(Context context, String[] labels, int[] iconResIds) {
        this.context = context;
        this.iconResIds = iconResIds;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The row count comes from labels alone, so iconResIds needs at least as many entries.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused when given; the item layout is inflated only when convertView
        // is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_list_option_item, null);
        }
        // The text and icon views are looked up on every call, for new and recycled rows alike.
        TextView itemText = convertView.findViewById(R.id.dialog_list_item_text);
        ImageView itemIcon = convertView.findViewById(R.id.dialog_list_item_icon);
        itemText.setText(labels[position]);
        itemIcon.setImageResource(iconResIds[position]);
        return convertView;
    }

}

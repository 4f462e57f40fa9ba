/*
 * Lists the user's offline-map downloads in two fixed groups, each a flat run of city rows with no
 * nested items or footer rows. The constructor registers the adapter as the view model's
 * ListChangeListener. Its three callbacks turn the model's change, insert and remove events into
 * notifySubItem calls at child level. Group titles, row counts and row data come from the view
 * model's download accessors. Each row's click and long press act on a city id read at bind time
 * rather than on positions.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ItemOfflineMapHeadBinding;
import tw.com.prinevia.ridelifegc.databinding.OfflineMapItemBinding;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.BaseExpandAdapter;

public class OfflineMapListAdapter extends BaseExpandAdapter implements OfflineMapViewModel.ListChangeListener {

    private final Paint textPaint = new Paint();
    private final Rect textBounds = new Rect();
    private final OfflineMapViewModel presenter;
    private final float iconWidth;
    /**
     * Screen width minus 48dp, in pixels, e.g. 1080 - 144 = 936 at density 3.0; fixed at
     * construction.
     */
    private float contentWidth;

    public OfflineMapListAdapter(OfflineMapViewModel presenter, Context context) {
        this.presenter = presenter;
        // From here on, list changes in the view model arrive through onItemChanged,
        // onItemInserted and onItemRemoved.
        this.presenter.setListener(this);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        iconWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                56, context.getResources().getDisplayMetrics());

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        contentWidth = size.x;
        float marginWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, context.getResources().getDisplayMetrics());
        contentWidth -= marginWidth;
    }

    @Override
    protected int getGroupCount() {
        // Always two groups; a group whose download title is empty keeps its header row but at
        // zero height.
        return 2;
    }

    @Override
    protected int getChildCount(int groupIndex) {
        return presenter.getDownloadCount(groupIndex);
    }

    @Override
    protected int getSubItemCount(int groupIndex, int childIndex) {
        // No sub-items: every download is a single row at child level.
        return 0;
    }

    @Override
    protected boolean isChildFooter(int groupIndex, int childIndex) {
        // Footers are never reported; every child is a download row.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemOfflineMapHeadBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_offline_map_head, parent, false);
        return new HeadHolder(itemBinding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildFooterViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSubItemViewHolder(ViewGroup parent, int subViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        OfflineMapItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_offline_map_item, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int groupIndex, int childIndex, int subIndex) {
        if (holder instanceof HeadHolder) {
            String label;
            // The header text comes from getDownloadTitle with the row's Context; empty text
            // unchecks the header and collapses it, while a titled header is iconWidth (56dp)
            // tall.
            label = presenter.getDownloadTitle(groupIndex, ((HeadHolder) holder).binding.getRoot().getContext());

            ((HeadHolder) holder).binding.setLabel(label);
            ((HeadHolder) holder).binding.setChecked(!TextUtils.isEmpty(label));

            // headers without a title are collapsed to zero height
            if (((HeadHolder) holder).binding.getChecked()) {
                ViewGroup.LayoutParams params = ((HeadHolder) holder).binding.getRoot().getLayoutParams();
                params.height = (int) iconWidth;
                ((HeadHolder) holder).binding.getRoot().setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = ((HeadHolder) holder).binding.getRoot().getLayoutParams();
                params.height = 0;
                ((HeadHolder) holder).binding.getRoot().setLayoutParams(params);
            }
        } else if (holder instanceof ItemHolder) {
            // The city id is read once and captured by both listeners, so a tap toggles that city
            // and a long press deletes it even if rows have moved by then; the same id is also
            // bound as the row's position.
            int cityId = presenter.getDownloadCityId(groupIndex, childIndex);

            ((ItemHolder) holder).binding.percentText.setMaxWidth(textWidthAvailable("1000.0M", iconWidth));
            ((ItemHolder) holder).binding.setTitle(presenter.getDownloadCityName(groupIndex, childIndex));
            ((ItemHolder) holder).binding.setSubtitle(presenter.getDownloadSizeText(groupIndex, childIndex));
            ((ItemHolder) holder).binding.setMax(presenter.getDownloadState(groupIndex, childIndex));
            ((ItemHolder) holder).binding.setProgress(presenter.getDownloadProgress(groupIndex, childIndex));
            ((ItemHolder) holder).binding.setSelected(false);
            ((ItemHolder) holder).binding.setPosition(presenter.getDownloadCityId(groupIndex, childIndex));
            ((ItemHolder) holder).binding.setItem(presenter);
            ((ItemHolder) holder).binding.getRoot().setOnClickListener(v -> presenter.toggleCity(cityId));
            ((ItemHolder) holder).binding.getRoot().setOnLongClickListener(v -> {
                // Every long press on a download opens the delete dialog and is consumed.
                showDeleteDialog(((ItemHolder) holder).binding.getRoot().getContext(), cityId);
                return true;
            });
        }
    }

    @Override
    public void onItemChanged(int adapterGroupIndex, int sublistIndex) {
        // The view model's (group, list index) pair is passed as group and child, with -1 as
        // subIndex since downloads have no sub-items; e.g. onItemChanged(1, 3) becomes
        // notifySubItemChanged(1, 3, -1).
        notifySubItemChanged(adapterGroupIndex, sublistIndex, -1);
    }

    @Override
    public void onItemInserted(int adapterGroupIndex, int sublistIndex) {
        // Same mapping for inserts: onItemInserted(0, 0) becomes notifySubItemInserted(0, 0, -1)
        // for a new first download in the first group.
        notifySubItemInserted(adapterGroupIndex, sublistIndex, -1);
    }

    @Override
    public void onItemRemoved(int adapterGroupIndex, int sublistIndex) {
        // Same mapping for removals, again with -1 as the sub-item index.
        notifySubItemRemoved(adapterGroupIndex, sublistIndex, -1);
    }

    private void showDeleteDialog(Context context, int cityId) {
        // The dialog title is looked up by id, and choosing its one delete option calls deleteCity
        // with the same id.
        String cityName = presenter.getCityNameById(cityId);

        DialogUtils.showIconListDialog(context, cityName, (dialog, which) -> {
            presenter.deleteCity(cityId);
        }, new String[]{context.getString(R.string.dialogDelete)}, new int[]{R.drawable.icon_delete_gray}).show();
    }

    // width left for a text view after reserving room for the given text and indent
    private int textWidthAvailable(String text, float indent) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // There is no child-width branch here since downloads are not nested; e.g. contentWidth
        // 936, "1000.0M" measuring 60px and iconWidth 168 leave 708px for the percentage text.
        return (int) (contentWidth - textBounds.width() - indent);
    }

    private class HeadHolder extends RecyclerView.ViewHolder {
        private final ItemOfflineMapHeadBinding binding;

        HeadHolder(ItemOfflineMapHeadBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final OfflineMapItemBinding binding;

        ItemHolder(OfflineMapItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }
}

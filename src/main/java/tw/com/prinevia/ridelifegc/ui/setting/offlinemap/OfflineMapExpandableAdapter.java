/*
 * Shows the offline-map catalog as a three-level list on BaseExpandAdapter: titled sections,
 * entries inside each section, and cities nested under entries that can expand. The adapter's
 * levels map onto OfflineMapViewModel under different names: its groups are the model's sections,
 * its children are the model's groups and its sub-items are the model's children. isExpandable
 * marks the entries that onCreateChildFooterViewHolder draws as ExpandHolder rows.
 * onBindItemViewHolder picks the binding by holder class. Tapping a city toggles it, tapping an
 * entry expands or collapses it through the base adapter, and long-pressing a city with update
 * info offers deletion. Widths used to cap text are fixed once in the constructor from the screen
 * size.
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
import tw.com.prinevia.ridelifegc.databinding.ItemOfflineMapExpandBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemOfflineMapHeadBinding;
import tw.com.prinevia.ridelifegc.databinding.OfflineMapItemBinding;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.BaseExpandAdapter;

public class OfflineMapExpandableAdapter extends BaseExpandAdapter {

    /**
     * Scratch objects for textWidthAvailable, reused on every bind instead of being allocated per
     * row.
     */
    private final Paint textPaint = new Paint();
    private final Rect textBounds = new Rect();
    private final OfflineMapViewModel viewModel;
    private final float iconWidth;
    private final float indent;
    private final int childWidth;
    /**
     * Screen width minus 48dp, in pixels; it is set once, so a later rotation does not change it.
     */
    private int availableWidth;

    public OfflineMapExpandableAdapter(OfflineMapViewModel viewModel, Context context) {
        this.viewModel = viewModel;

        // Worked example on a 1080px-wide screen at density 3.0: 48dp is 144px, so availableWidth
        // becomes 936; 32dp is 96px, so childWidth is 840; indent is 72px and iconWidth is 168px.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        availableWidth = size.x;
        float marginWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, context.getResources().getDisplayMetrics());
        // The compound assignment subtracts as float and truncates back to int, e.g. 1080 - 144.0
        // gives 936.
        this.availableWidth -= marginWidth;
        float rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                32, context.getResources().getDisplayMetrics());
        childWidth = (int) (availableWidth - rightMargin);
        indent = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, context.getResources().getDisplayMetrics());
        iconWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                56, context.getResources().getDisplayMetrics());
    }

    @Override
    protected int getGroupCount() {
        return viewModel.getSectionCount();
    }

    @Override
    protected int getChildCount(int groupIndex) {
        // The adapter's child level is the view model's group level, so this returns how many
        // entries a section holds.
        return viewModel.getGroupCount(groupIndex);
    }

    @Override
    protected int getSubItemCount(int groupIndex, int childIndex) {
        // Likewise, the sub-item level is the view model's child level: the cities nested under
        // one entry.
        return viewModel.getChildCount(groupIndex, childIndex);
    }

    @Override
    protected boolean isChildFooter(int groupIndex, int childIndex) {
        // Entries the view model marks expandable are the ones answered as footer rows and created
        // as ExpandHolder.
        return viewModel.isExpandable(groupIndex, childIndex);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildFooterViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemOfflineMapExpandBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_offline_map_expand, parent, false);
        return new ExpandHolder(itemBinding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemOfflineMapHeadBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_offline_map_head, parent, false);
        return new HeadHolder(itemBinding);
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
            // The section title comes from the view model with the row's Context; an empty title
            // unchecks the header and hides it.
            label = viewModel.getHeaderTitle(groupIndex, ((HeadHolder) holder).binding.getRoot().getContext());

            ((HeadHolder) holder).binding.setLabel(label);
            ((HeadHolder) holder).binding.setChecked(!TextUtils.isEmpty(label));

            // headers without a title are collapsed to zero height
            if (((HeadHolder) holder).binding.getChecked()) {
                ViewGroup.LayoutParams params = ((HeadHolder) holder).binding.getRoot().getLayoutParams();
                // A titled header takes the 56dp icon width as its height, 168px in the example
                // above.
                params.height = (int) iconWidth;
                ((HeadHolder) holder).binding.getRoot().setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = ((HeadHolder) holder).binding.getRoot().getLayoutParams();
                params.height = 0;
                ((HeadHolder) holder).binding.getRoot().setLayoutParams(params);
            }
        } else if (holder instanceof ExpandHolder) {
            // The summary view is capped at availableWidth minus the label's measured width minus
            // indent, e.g. 936 - 100 - 72 = 764px for a label measuring 100px.
            String label = viewModel.getSizeLabel(groupIndex, childIndex);
            ((ExpandHolder) holder).binding.summaryView.setMaxWidth(textWidthAvailable(label, indent, false));
            ((ExpandHolder) holder).binding.setExpanded(isExpanded(groupIndex, childIndex));
            ((ExpandHolder) holder).binding.setTitle(label);
            ((ExpandHolder) holder).binding.setSummary(viewModel.getGroupCityName(groupIndex, childIndex));
            ((ExpandHolder) holder).binding.getRoot().setOnClickListener(v -> {
                // The listener keeps the indices from bind time and changes the arrow state only
                // when the base adapter reports that the collapse or expand happened, so the
                // binding stays in step with BaseExpandAdapter's state.
                if (isExpanded(groupIndex, childIndex)) {
                    boolean collapsed = collapseItem(groupIndex, childIndex);
                    if (collapsed) {
                        ((ExpandHolder) holder).binding.setExpanded(false);
                    }
                } else {
                    boolean expanded = expandItem(groupIndex, childIndex);
                    if (expanded) {
                        ((ExpandHolder) holder).binding.setExpanded(true);
                    }
                }
            });
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).binding.percentText.setMaxWidth(textWidthAvailable("1000.0M", iconWidth, subIndex >= 0));
            ((ItemHolder) holder).binding.setTitle(viewModel.getCityName(groupIndex, childIndex, subIndex));
            ((ItemHolder) holder).binding.setSubtitle(viewModel.getSizeText(groupIndex, childIndex, subIndex));
            ((ItemHolder) holder).binding.setMax(viewModel.getState(groupIndex, childIndex, subIndex));
            ((ItemHolder) holder).binding.setProgress(viewModel.getProgress(groupIndex, childIndex, subIndex));
            ((ItemHolder) holder).binding.setSelected(subIndex >= 0);
            ((ItemHolder) holder).binding.getRoot().setOnClickListener(v -> viewModel.toggleItem(groupIndex, childIndex, subIndex));
            ((ItemHolder) holder).binding.getRoot().setOnLongClickListener(v -> {
                // The long press is consumed only when the city has update info; otherwise
                // returning false lets the press pass on without a dialog.
                if (viewModel.hasUpdateInfo(groupIndex, childIndex, subIndex)) {
                    showDeleteDialog(((ItemHolder) holder).binding.getRoot().getContext(), groupIndex, childIndex, subIndex);
                    return true;
                }
                return false;
            });
        }
    }

    private void showDeleteDialog(Context context, int groupIndex, int childIndex, int subIndex) {
        String cityName = viewModel.getCityName(groupIndex, childIndex, subIndex);
        // The dialog is titled with the city name and offers one delete option; picking it removes
        // the city at the indices captured when the row was bound.
        DialogUtils.showIconListDialog(context, cityName, (dialog, which) -> {
            viewModel.removeCity(groupIndex, childIndex, subIndex);
        }, new String[]{context.getString(R.string.dialogDelete)}, new int[]{R.drawable.icon_delete_gray}).show();
    }

    // width left for a text view; nested rows get the narrower child width
    private int textWidthAvailable(String text, float indent, boolean isChild) {
        // Item rows pass "1000.0M" with iconWidth to reserve room beside the percentage text, and
        // nested rows (subIndex >= 0) measure against childWidth. E.g. if "1000.0M" measures 60px,
        // a nested row gets 840 - 60 - 168 = 612px and a top-level row gets 936 - 60 - 168 =
        // 708px. The result goes negative when the text and indent exceed the container.
        int containerWidth = isChild ? childWidth : availableWidth;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return (int) (containerWidth - textBounds.width() - indent);
    }

    private class HeadHolder extends RecyclerView.ViewHolder {
        private final ItemOfflineMapHeadBinding binding;

        HeadHolder(ItemOfflineMapHeadBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }

    private class ExpandHolder extends RecyclerView.ViewHolder {
        private final ItemOfflineMapExpandBinding binding;

        ExpandHolder(ItemOfflineMapExpandBinding itemBinding) {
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

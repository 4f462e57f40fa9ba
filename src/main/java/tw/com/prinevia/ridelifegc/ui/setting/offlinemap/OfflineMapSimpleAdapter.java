/*
 * Shows offline-map search results as one group whose header is hidden; each result is either a
 * city row or an expandable entry with cities nested under it. Counts, labels and row data come
 * from the view model's search accessors. These are indexed by childIndex and subIndex only,
 * because with one group, groupIndex matters only to the base adapter's expand and collapse calls.
 * onBindItemViewHolder picks the binding by holder class. Tapping an entry expands or collapses
 * it, and tapping a city calls toggleSearchChild. Widths for capping text are fixed once in the
 * constructor from the screen size.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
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
import tw.com.prinevia.ridelifegc.widget.BaseExpandAdapter;

public class OfflineMapSimpleAdapter extends BaseExpandAdapter {

    /**
     * Scratch objects reused by textWidthAvailable on every bind.
     */
    private final Paint textPaint = new Paint();
    private final Rect textBounds = new Rect();
    private final OfflineMapViewModel viewModel;
    private final float iconWidth;
    private final float indent;
    private final int childWidth;
    /**
     * Screen width minus 48dp, in pixels, fixed at construction.
     */
    private int availableWidth;

    public OfflineMapSimpleAdapter(OfflineMapViewModel viewModel, Context context) {
        this.viewModel = viewModel;

        // Same sizing as the catalog list: at 1080px and density 3.0 this gives availableWidth
        // 936, childWidth 840 (after minus 32dp), indent 72px and iconWidth 168px.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        availableWidth = size.x;
        float marginWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, context.getResources().getDisplayMetrics());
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
        // Always one group; its header row is bound at zero height.
        return 1;
    }

    @Override
    protected int getChildCount(int groupIndex) {
        // Number of search results, each one a child row.
        return viewModel.getSearchCount();
    }

    @Override
    protected int getSubItemCount(int groupIndex, int childIndex) {
        // Cities nested under the result at childIndex; the group index is ignored since there is
        // only one group.
        return viewModel.getSearchChildCount(childIndex);
    }

    @Override
    protected boolean isChildFooter(int groupIndex, int childIndex) {
        // Results the view model marks expandable are answered as footer rows and built as
        // ExpandHolder.
        return viewModel.isSearchExpandable(childIndex);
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
            // the single group has no visible header
            ViewGroup.LayoutParams params = ((HeadHolder) holder).binding.getRoot().getLayoutParams();
            // Zero height keeps the header in the adapter's layout but takes no space on screen.
            params.height = 0;
            ((HeadHolder) holder).binding.getRoot().setLayoutParams(params);
        } else if (holder instanceof ExpandHolder) {
            // The summary is capped at availableWidth minus the label width minus indent, e.g. 936
            // - 100 - 72 = 764px for a label measuring 100px.
            String label = viewModel.getSearchSizeLabel(childIndex);
            ((ExpandHolder) holder).binding.summaryView.setMaxWidth(textWidthAvailable(label, indent, false));
            ((ExpandHolder) holder).binding.setExpanded(isExpanded(groupIndex, childIndex));
            ((ExpandHolder) holder).binding.setTitle(label);
            ((ExpandHolder) holder).binding.setSummary(viewModel.getSearchCityName(childIndex));
            ((ExpandHolder) holder).binding.getRoot().setOnClickListener(v -> {
                // Indices are captured at bind time; the expanded flag in the binding changes only
                // when collapseItem or expandItem reports success, so it follows
                // BaseExpandAdapter's own state.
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
            ((ItemHolder) holder).binding.setTitle(viewModel.getSearchCityNameAt(childIndex, subIndex));
            ((ItemHolder) holder).binding.setSubtitle(viewModel.getSearchSizeText(childIndex, subIndex));
            ((ItemHolder) holder).binding.setMax(viewModel.getSearchState(childIndex, subIndex));
            ((ItemHolder) holder).binding.setProgress(viewModel.getSearchProgress(childIndex, subIndex));
            ((ItemHolder) holder).binding.setSelected(subIndex >= 0);
            ((ItemHolder) holder).binding.getRoot().setOnClickListener(v -> viewModel.toggleSearchChild(childIndex, subIndex));
        }
    }

    // width left for a text view; nested rows get the narrower child width
    private int textWidthAvailable(String text, float indent, boolean isChild) {
        // City rows pass "1000.0M" and iconWidth, and nested ones (subIndex >= 0) use childWidth:
        // with a 60px measurement a nested row gets 840 - 60 - 168 = 612px and a top-level row
        // gets 708px. The arithmetic gives a negative width when the text and indent exceed the
        // container.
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

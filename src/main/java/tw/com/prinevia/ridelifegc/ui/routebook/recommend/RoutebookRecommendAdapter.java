/*
 * Backs the recommend list with one header row at adapter position 0, followed by one row per
 * model entry. It builds on LoadMoreAdapter, which asks for the count, view types, holders and
 * bindings through the content hooks overridden here. The header holds a ViewPager of the model's
 * landscape entries with a dots indicator. Every other row is an ItemHolder bound to the shared
 * model and to an index one less than its position.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.recommend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookRecommendBinding;
import tw.com.prinevia.ridelifegc.databinding.RouteBookRecommendHeadBinding;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter;

class RoutebookRecommendAdapter extends LoadMoreAdapter<RecyclerView.ViewHolder> {

    /**
     * View type for the header only; every other content position takes whatever
     * super.getContentItemViewType returns.
     */
    private static final int VIEW_TYPE_HEAD = 0x0206;
    private final RoutebookListModel source;

    RoutebookRecommendAdapter(RoutebookListModel source) {
        this.source = source;
    }

    @Override
    protected int getContentCount() {
        // one extra row for the header
        return source.getCount() + 1;
    }

    @Override
    protected int getContentItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        }

        return super.getContentItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            RouteBookRecommendHeadBinding headBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_routebook_recommend_head,
                    parent,
                    false
            );
            return new HeadHolder(headBinding);
        }

        ItemRoutebookRecommendBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_routebook_recommend,
                parent,
                false
        );
        return new ItemHolder(binding);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder)holder;
            itemHolder.binding.setRecommendItem(source);
            // Shifts past the header: adapter position 1 shows model entry 0, and position 5 shows
            // entry 4.
            itemHolder.binding.setIndex(position - 1);
        } else if (holder instanceof HeadHolder) {
            HeadHolder head = (HeadHolder)holder;
            // A new page adapter is made on each bind so the pager reads the model's current
            // landscape count; the dots view is pointed at the pager once that adapter is set.
            head.binding.pager.setAdapter(new HeadPageAdapter(source));
            head.binding.dotsView.setViewPager(head.binding.pager);
            head.binding.setViewModel(source);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {

        private final ItemRoutebookRecommendBinding binding;

        ItemHolder(ItemRoutebookRecommendBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    private class HeadHolder extends RecyclerView.ViewHolder {

        private final RouteBookRecommendHeadBinding binding;

        HeadHolder(RouteBookRecommendHeadBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}

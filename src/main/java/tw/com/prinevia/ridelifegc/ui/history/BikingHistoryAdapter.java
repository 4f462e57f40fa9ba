/*
 * Lists ride history as expandable year rows whose month rows are fetched on demand. Each row is
 * inflated with data binding, and the binding is stored as a view tag that HistoryViewHolder reads
 * back. Tapping a year goes through toggleYear, which loads months when needed, collapses other
 * years, expands this one and reports the position to ExpandListener. Tapping a month loads its
 * summary and opens the matching news detail screen. All requests share one CompositeDisposable,
 * which the owner clears through dispose.
 */
package tw.com.prinevia.ridelifegc.ui.history;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.IOException;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.databinding.ChildBikingHistoryItemBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHeadBikingHistoryBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear;
import tw.com.prinevia.ridelifegc.model.news.NewsDetail;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class BikingHistoryAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MultiItemEntity, BikingHistoryAdapter.HistoryViewHolder> {
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_CHILD = 2;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final BikingHistoryRepository repository;
    private final Context context;
    /**
     * Ensures the year at position 0 auto-expands only once per load; resetLoaded re-arms it for a
     * refresh.
     */
    private boolean loadedFirst = false;
    private ExpandListener expandListener;

    BikingHistoryAdapter(List<MultiItemEntity> data, BikingHistoryRepository repository, Context context) {
        super(data);
        this.repository = repository;
        this.context = context;
        addItemType(TYPE_HEAD, R.layout.item_head_biking_history);
        addItemType(TYPE_CHILD, R.layout.item_child_biking_history);
    }

    /**
     * Called in toggleYear just before expand on the tapped year. It calls collapse on every row that is an
     * expandable entry reporting isExpanded.
     */
    private void collapseExpanded() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            if ((getItem(i) instanceof com.chad.library.adapter.base.entity.IExpandable)) {
                if (((com.chad.library.adapter.base.entity.IExpandable) getItem(i)).isExpanded()) {
                    collapse(i);
                }
            }
        }
    }

    void resetLoaded() {
        this.loadedFirst = false;
    }

    public void dispose() {
        disposables.clear();
    }

    @Override
    protected void convert(HistoryViewHolder holder, MultiItemEntity entity) {
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
                if (holder.binding instanceof ItemHeadBikingHistoryBinding) {
                    BikingHistoryYear item = (BikingHistoryYear) entity;
                    ItemHeadBikingHistoryBinding binding = (ItemHeadBikingHistoryBinding) holder.binding;
                    binding.setYear(item);
                    // The binding's expanded flag marks a month request in flight, not the row's
                    // expanded state; each bind starts it at false.
                    binding.setExpanded(false);
                    if (!loadedFirst && holder.getAdapterPosition() == 0) {
                        loadedFirst = true;
                        toggleYear(holder, item, binding);
                    }
                    binding.container.setOnClickListener(v -> toggleYear(holder, item, binding));
                }
                break;
            case TYPE_CHILD:
                if (holder.binding instanceof ChildBikingHistoryItemBinding) {
                    final BikingHistoryMonth item = (BikingHistoryMonth) entity;
                    ((ChildBikingHistoryItemBinding) holder.binding).setHistoryMonth(item);
                    // Each month tap shows a spinner, fetches that month's summary and opens news
                    // detail with the summary's id and postId. On error the toast shows the server
                    // message for ApiException, a network message for IOException, or a generic
                    // load failure otherwise.
                    holder.binding.getRoot().setOnClickListener(v -> {
                        ProgressDialog dialog = DialogUtils.createSpinnerDialog(context, null, "");
                        dialog.show();
                        disposables.add(repository.fetchSummary(item)
                                .subscribe(summary -> {
                                    dialog.dismiss();
                                    context.startActivity(NewsDetailActivity.Companion
                                            .createIntent(context, new NewsDetail(summary.getId(), summary.getPostId(), true, false, false)));
                                }, error -> {
                                    error.printStackTrace();
                                    dialog.dismiss();
                                    if (error instanceof ApiException) {
                                        ToastHelper.makeText(context, ((ApiException) error).getErrorMessage()).show();
                                    } else if (error instanceof IOException) {
                                        ToastHelper.makeText(context, context.getString(R.string.handleErrorNetwork)).show();
                                    } else {
                                        ToastHelper.makeText(context, context.getString(R.string.bikingNewsDataLoadFail)).show();
                                    }
                                }));
                    });
                    // Loads the route image by id, with the lost-map drawable as the fallback
                    // image.
                    BindingAdapters.bindImageId(
                            ((ChildBikingHistoryItemBinding) holder.binding).itemChildBikingHistoryRoute,
                            item.getImageId(),
                            R.drawable.img_historymap_lost);
                }
                break;
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            //noinspection ConstantConditions
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected HistoryViewHolder createBaseViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    /**
     * An expanded year is passed to collapse. Otherwise months are fetched only while getSubItems is null
     * and no request is in flight; a year that already has months goes straight to expand.
     */
    private void toggleYear(HistoryViewHolder holder, BikingHistoryYear item, ItemHeadBikingHistoryBinding binding) {
        // Reads the adapter position after collapseExpanded because collapsing a year above this
        // one removes its month rows and shifts this row up. For example, a year at position 5
        // moves to 2 once a three-month year above it collapses. Fetched months are added to the
        // item itself, so later taps take the else branch and expand without a request.
        if (item.isExpanded()) {
            collapse(holder.getAdapterPosition());
        } else {
            if (item.getSubItems() == null && !binding.isExpanded()) {
                binding.setExpanded(true);
                disposables.add(repository.fetchMonths(item.getYear(), item.getMonth())
                        .lift(BaseApiModel.forContext(binding.getRoot().getContext()))
                        .subscribe(monthItems -> {
                            for (BikingHistoryMonth month : monthItems) {
                                item.addSubItem(month);
                            }
                            collapseExpanded();
                            int position = holder.getAdapterPosition();
                            expand(position);
                            if (expandListener != null) {
                                expandListener.onExpand(position);
                            }
                            binding.setExpanded(false);
                        }, error -> {
                            binding.setExpanded(false);
                            // Clearing the in-flight flag lets the next tap retry, since
                            // getSubItems is still null.
                            error.printStackTrace();
                        }));
            } else {
                collapseExpanded();
                int position = holder.getAdapterPosition();
                expand(position);
                if (expandListener != null) {
                    expandListener.onExpand(position);
                }
            }
        }
    }

    /**
     * The listener runs after each expand with the year's adapter position.
     */
    void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Holds the binding stored by getItemView, so convert can reach the layout's views without
     * lookups.
     */
    class HistoryViewHolder extends BaseViewHolder {
        private final ViewDataBinding binding;

        HistoryViewHolder(View view) {
            super(view);
            // The tag is set in getItemView(layoutResId, parent). It is null for views from the fallback
            // inflation.
            this.binding = (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    interface ExpandListener {
        void onExpand(int position);
    }
}

/*
 * Shows a list of Honor items in a RecyclerView. onCreateViewHolder inflates item_get_honor
 * through data binding into a holder that keeps the binding, and onBindViewHolder sets each row's
 * margins, binds the Honor and loads its icon. The list is kept by reference, so a caller that
 * changes it must notify the adapter itself.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ItemGetHonorBinding;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.util.DensityUtils;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;

public class HonorAdapter extends RecyclerView.Adapter<HonorAdapter.HonorViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private final List<Honor> honors;

    public HonorAdapter(List<Honor> honors) {
        this.honors = honors;
    }

    @Override
    public void onBindViewHolder(@NonNull HonorViewHolder holder, int position) {
        // Builds new margin params from the container's width and height, and these replace the
        // container's params below.
        ViewGroup.MarginLayoutParams props = new ViewGroup.MarginLayoutParams(holder.binding.container.getLayoutParams());
        // The first row gets only a 4dp bottom margin and later rows get 4dp above and below, so
        // neighbouring rows sit 8dp apart while the list top stays flush.
        if (position == 0) {
            props.setMargins(0, 0, 0,
                    (int) DensityUtils.dpToPx(4, holder.binding.getRoot().getContext()));
        } else {
            props.setMargins(0,
                    (int) DensityUtils.dpToPx(4, holder.binding.getRoot().getContext()),
                    0, (int) DensityUtils.dpToPx(4, holder.binding.getRoot().getContext()));
        }
        holder.binding.container.setLayoutParams(props);
        holder.binding.setHonor(honors.get(position));
        // A null or empty image id becomes an empty string, and the default badge drawable is
        // passed alongside it.
        String imageUrl = "";
        if (!TextUtils.isEmpty(honors.get(position).getImageId())) {
            imageUrl = honors.get(position).getImageId();
        }
        BindingAdapters.bindImageId(holder.binding.icon, imageUrl, R.drawable.img_badge_default);
    }

    @Override
    public int getItemCount() {
        return honors != null ? honors.size() : 0;
    }

    @NonNull
    @Override
    public HonorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGetHonorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_get_honor, parent, false);
        return new HonorViewHolder(binding);
    }

    /**
     * Keeps the binding so binding can reach the container, the icon and the honor variable
     * directly.
     */
    protected class HonorViewHolder extends RecyclerView.ViewHolder {
        private final ItemGetHonorBinding binding;

        HonorViewHolder(ItemGetHonorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

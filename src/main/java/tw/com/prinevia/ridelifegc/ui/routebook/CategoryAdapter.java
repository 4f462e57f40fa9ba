/*
 * Shows route-book categories in a RecyclerView, with one data-bound row for each category held by
 * the CategoryViewModel. The row count and each row's data come from that view model by position,
 * and tapping a row opens RoutebookRecommendActivity with that row's category as the "category"
 * extra.
 */
package tw.com.prinevia.ridelifegc.ui.routebook;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookCategoryBinding;
import tw.com.prinevia.ridelifegc.ui.routebook.recommend.RoutebookRecommendActivity;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * This is the shared source of rows. Until its categories are loaded, getCount returns 0, so
     * no row is bound.
     */
    private final CategoryViewModel viewModel;

    public CategoryAdapter(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemRoutebookCategoryBinding binding;

        CategoryViewHolder(ItemRoutebookCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, int i) {
        // The listener captures the position at bind time and looks the category up again when
        // tapped, so it reads whatever the view model's list holds at that index at that moment.
        viewHolder.itemView.setOnClickListener(view -> {
            view.getContext().startActivity(new Intent(view.getContext(), RoutebookRecommendActivity.class)
                    .putExtra("category", viewModel.getCategoryAt(i)));
        });
        viewHolder.binding.setCategory(viewModel);
        viewHolder.binding.setPosition(i);
    }

    @Override
    public int getItemCount() {
        return viewModel.getCount();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoutebookCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_routebook_category, parent, false);

        return new CategoryViewHolder(binding);
    }
}

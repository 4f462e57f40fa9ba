/*
 * Shows integer options as single-choice rows and stores the tapped index in selected, which
 * starts at -1 so that no row is checked. Each bind sets a row's checked state from that index. A
 * tap stores the new index and rebinds every row, which unchecks the row that was checked before.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.sms.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A single-choice list of counts; a tap checks that row and unchecks the others.
 */
public class CountOptionAdapter extends RecyclerView.Adapter<CountOptionAdapter.ViewHolder> {
    private final List<Integer> options;
    private int selected = -1;

    public CountOptionAdapter(List<Integer> options) {
        this.options = options;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.option.setText(String.valueOf(options.get(position)));
        holder.option.setChecked(position == selected);
        holder.itemView.setOnClickListener(view -> {
            // getAdapterPosition can return NO_POSITION (-1) here, which leaves every row
            // unchecked.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView option;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because the root view of simple_list_item_single_choice is a
            // CheckedTextView.
            option = (CheckedTextView) itemView;
        }
    }
}

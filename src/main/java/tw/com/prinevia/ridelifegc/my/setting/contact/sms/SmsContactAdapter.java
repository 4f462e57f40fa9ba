/*
 * Shows the stored user's emergency SMS contacts and can delete them. The repository comes from
 * Koin, and the user is read from it once when the adapter is built. Rows are bound from that one
 * User object, and a delete removes the entry from its list and then saves the whole user back.
 * Toggling delete mode rebinds every row, so each row gains or loses its click listener.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.sms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.koin.java.KoinJavaComponent;

import tw.com.prinevia.ridelifegc.model.auth.EmergencySms;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserRepository;

/**
 * The stored user's SMS contacts, name over phone number. In delete mode a tap removes the
 * contact from the stored user.
 */
public class SmsContactAdapter extends RecyclerView.Adapter<SmsContactAdapter.ViewHolder> {
    private final UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
    /**
     * This field must stay below userRepository, because field initializers run from top to
     * bottom.
     */
    private final User user = userRepository.getUser();
    private boolean deleteMode;

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmergencySms contact = user.getEmergencySmses().get(position);
        holder.name.setText(contact.getName());
        holder.phone.setText(contact.getPhone());
        // Outside delete mode the listener is set to null, which clears any listener a recycled
        // holder still carries from delete mode.
        holder.itemView.setOnClickListener(deleteMode ? view -> {
            // The position is read when the row is tapped, not when it is bound, because earlier
            // removals shift the rows below without rebinding them. NO_POSITION means the row is
            // already being removed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            user.getEmergencySmses().remove(adapterPosition);
            userRepository.saveUser(user);
            // Only the removed row is animated away, and the rows below it keep their old bound
            // positions.
            notifyItemRemoved(adapterPosition);
        } : null);
    }

    @Override
    public int getItemCount() {
        return user == null || user.getEmergencySmses() == null ? 0 : user.getEmergencySmses().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            phone = itemView.findViewById(android.R.id.text2);
        }
    }
}

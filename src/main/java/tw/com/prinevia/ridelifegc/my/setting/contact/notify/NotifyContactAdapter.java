/*
 * Shows the user's emergency notification contacts in a RecyclerView, using the platform one-line
 * list layout. The list is taken once from the view model's user when the adapter is built. Each
 * bind reads one row from that list and sets a tap listener that passes that row's contact id to
 * the callback.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import tw.com.prinevia.ridelifegc.model.auth.EmergencyNotification;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.utils.BikeCallback;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

/**
 * The user's notify contacts, one nickname a row; a tap hands the contact's user id to the
 * callback.
 */
public class NotifyContactAdapter extends RecyclerView.Adapter<NotifyContactAdapter.ViewHolder> {
    private final List<EmergencyNotification> contacts;
    private final BikeCallback<String> clickListener;

    public NotifyContactAdapter(SettingViewModel viewModel, BikeCallback<String> clickListener) {
        User user = viewModel.getUser();
        // A missing user and a null contact list both fall back to an empty list, so getItemCount
        // returns 0 instead of throwing.
        this.contacts = user != null && user.getEmergencyNotifications() != null
                ? user.getEmergencyNotifications() : Collections.emptyList();
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmergencyNotification contact = contacts.get(position);
        holder.name.setText(contact.getNickname());
        // The lambda captures this row's contact, so a recycled holder gets a fresh listener on
        // every bind and never fires with a previous row's id.
        holder.itemView.setOnClickListener(view -> clickListener.call(contact.getId()));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the id of the single TextView in simple_list_item_1.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}

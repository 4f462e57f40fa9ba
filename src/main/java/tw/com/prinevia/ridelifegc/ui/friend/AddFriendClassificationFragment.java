/*
 * Shows three ways to add a friend. The recommendations row opens the friend list with origin
 * "recommend", and the scan row opens the QR code scanner. The contacts row first asks for the
 * contacts permission and only then opens the friend list with origin "phoneBook". The layout is
 * inflated and every listener is attached in onCreateView, and the fragment keeps no state between
 * clicks.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solnolix.rxpermission.PermissionRequester;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddFriendClassificationBinding;
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity;

public class AddFriendClassificationFragment extends Fragment {

    private static final String TAG = "AddFriendFragment";

    /**
     * @return A new instance of fragment
     */
    public static AddFriendClassificationFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() returns a bundle rather than null
        // for any code that reads it later.
        Bundle args = new Bundle();
        AddFriendClassificationFragment fragment = new AddFriendClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindClickListeners(FragmentAddFriendClassificationBinding binding) {
        binding.secondLayout.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), RideLifeFriendListActivity.class);
            // RideLifeFriendListActivity reads this "origin" value and maps "recommend" to the
            // first title and the recommended-friends list.
            intent.putExtra("origin", "recommend");
            startActivity(intent);
        });


        binding.firstLayout.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), QRCodeScannerActivity.class);
            startActivity(intent);
        });

        // Open the phone book list only once the contacts permission is granted
        binding.backLayout.setOnClickListener(view ->
            PermissionRequester.obtain(requireContext()).newBuilder()
                .permissions("android.permission.READ_CONTACTS")
                .rationale(getString(R.string.contactPermission), false)
                .allGranted()
                .subscribe(aBoolean -> {
                    // If the permission is denied, the callback gets false and nothing is started,
                    // so the user stays on this screen.
                    if (aBoolean) {
                        Intent intent = new Intent(requireContext(), RideLifeFriendListActivity.class);
                        intent.putExtra("origin", "phoneBook");
                        startActivity(intent);
                    }
                })
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        FragmentAddFriendClassificationBinding binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_add_friend_classification, container, false);
        // The listeners are attached before the root view is returned, so the rows respond as soon
        // as the fragment is shown.
        bindClickListeners(binding);
        return binding.getRoot();
    }
}

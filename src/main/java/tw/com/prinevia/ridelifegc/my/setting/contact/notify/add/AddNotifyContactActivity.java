/*
 * Shows the user's friends as candidates for notification contacts. onCreate sets up the toolbar,
 * a spinner dialog and the search field's margin, then loadFriends fetches the list through
 * SettingViewModel. For a non-empty list, showFriends stores it back in the view model, builds a
 * FriendSearchAdapter and links the index scroller to it. For an empty list it shows a toast and
 * flags that there are no contacts. The single request is held in subscription so onDestroy can
 * dispose it and close the dialog.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.notify.add;

import android.app.ProgressDialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.reactivex.disposables.Disposable;

import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.AddNotifyContactBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

public class AddNotifyContactActivity extends BaseActivity
{
    private AddNotifyContactBinding binding;

    private ProgressDialog progressDialog;

    private FriendSearchAdapter adapter;

    private SettingViewModel userViewModel;

    /**
     * The only request this screen makes; onDestroy disposes it.
     */
    private Disposable subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(AddNotifyContactActivity.this, R.layout.activity_add_notify_contact);

        setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressDialog = DialogUtils.createSpinnerDialog(this, null, getString(R.string.dialogDataProcess));

        // Adjust the bottom margin of the SearchView's inner text field
        int searchPlateId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // getIdentifier looks up the framework text field id by name, and that view is looked up
        // inside this SearchView.
        TextView textView = (TextView) binding.searchView.findViewById(searchPlateId);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // getDimension returns pixels as a float; the cast truncates it to an int.
        params.bottomMargin = (int) getResources().getDimension(R.dimen.search_view_margin_bottom);
        textView.setLayoutParams(params);

        userViewModel = new SettingViewModel(AddNotifyContactActivity.this);

        // Runs last, after the view model exists, because loadFriends calls it.
        loadFriends();
    }

    private void loadFriends()
    {
        // The dialog is shown before subscribing so it covers the whole request.
        setProgressVisible(true);
        // doOnTerminate hides the dialog after success or error but not after a dispose, so
        // onDestroy also hides it.
        subscription = userViewModel.getFriends()
                .lift(BaseApiModel.forActivity(AddNotifyContactActivity.this))
                .lift(BaseApiModel.forContext((Context) AddNotifyContactActivity.this))
                .doOnTerminate(() -> setProgressVisible(false))
                .subscribe(friendInfoList ->
                {
                    // A null list is ignored and the view is left as it is.
                    if (friendInfoList != null)
                    {
                        showFriends(friendInfoList);
                    }
                }, Throwable::printStackTrace);
    }

    private void showFriends(List<FriendInfo> infoList)
    {
        if (infoList != null)
        {
            if (!infoList.isEmpty())
            {
                // Tells the layout binding that there are contacts to show.
                binding.setHasContacts(true);

                // Keeps the fetched list in the view model alongside the adapter's copy.
                userViewModel.setFriends(infoList);

                // A new adapter and layout manager are made on each call; the scroller listener
                // captures this layout manager.
                adapter = new FriendSearchAdapter(infoList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(AddNotifyContactActivity.this);
                binding.contactList.setLayoutManager(layoutManager);
                binding.contactList.setAdapter(adapter);

                binding.indexScroller.setScrollerListener(prefix ->
                {
                    // The adapter maps the prefix picked on the index scroller to the position of
                    // a list row.
                    int result = adapter.getPositionForPrefix(prefix);

                    // An offset of 0 puts that row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(result, 0);
                });
            }
            else
            {
                // An empty list gives a toast and sets hasContacts to false instead of building
                // the list.
                ToastHelper.makeText(AddNotifyContactActivity.this, getString(R.string.myNotifyContactEmpty))
                        .show();

                binding.setHasContacts(false);
            }
        }
    }

    /**
     * Shows or dismisses only when the state differs; a null dialog makes this a no-op.
     */
    private void setProgressVisible(boolean visible)
    {
        if (progressDialog != null)
        {
            if (visible)
            {
                if (!progressDialog.isShowing())
                {
                    progressDialog.show();
                }
            }
            else
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        if (subscription != null && !subscription.isDisposed())
        {
            subscription.dispose();
        }
        // Closes the dialog here because disposing the request does not trigger doOnTerminate.
        setProgressVisible(false);

        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // The toolbar's up arrow simply finishes this screen.
        finish();
        return true;
    }
}

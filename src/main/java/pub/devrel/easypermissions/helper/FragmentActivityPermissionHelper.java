/*
 * Adapts the permission flow to an androidx FragmentActivity. Requests and the rationale check go
 * through ActivityCompat. SupportPermissionHelper shows the rationale dialog on the support
 * FragmentManager that this class provides.
 */
package pub.devrel.easypermissions.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Permission helper for {@link androidx.fragment.app.FragmentActivity}.
 */
class FragmentActivityPermissionHelper extends SupportPermissionHelper<FragmentActivity> {

    public FragmentActivityPermissionHelper(FragmentActivity host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        // SupportPermissionHelper uses this manager to find an existing compat rationale dialog
        // and to show a new one.
        return getHost().getSupportFragmentManager();
    }

    @Override
    public Context getContext() {
        return getHost();
    }


}

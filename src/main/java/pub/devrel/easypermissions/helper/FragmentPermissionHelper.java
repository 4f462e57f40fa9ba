/*
 * Adapts the permission flow to an androidx Fragment host, calling the Fragment's own request and
 * rationale methods so results return to that Fragment.
 */
package pub.devrel.easypermissions.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Permission helper for support {@link Fragment}s.
 */
class FragmentPermissionHelper extends SupportPermissionHelper<Fragment> {

    public FragmentPermissionHelper(@NonNull Fragment host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        // The child manager attaches the rationale dialog to this Fragment rather than to its
        // Activity.
        return getHost().getChildFragmentManager();
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the Fragment is not attached, so callers get no Context
        // then.
        return getHost().getActivity();
    }
}

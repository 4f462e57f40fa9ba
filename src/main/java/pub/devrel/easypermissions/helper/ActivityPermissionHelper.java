/*
 * Adapts the permission flow to a plain framework Activity. Permission requests and the rationale
 * check go through ActivityCompat. The rationale is shown as a RationaleDialogFragment on the
 * Activity's framework FragmentManager. PermissionHelper.getHelper creates this helper only on API
 * level M or higher, and only when the Activity is not a FragmentActivity.
 */
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;

/**
 * Permission helper for {@link android.app.Activity}.
 */
class ActivityPermissionHelper extends PermissionHelper<Activity> {
    private static final String TAG = "ActPermissionHelper";

    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        // The result comes back through the host Activity's permission-result callback, matched by
        // requestCode.
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    @Override
    public void showRequestPermissionRationale(
            @NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton,
            @StyleRes int theme, int reqCode, @NonNull String... perms) {

        // A plain Activity has no support FragmentManager, so the rationale dialog uses the
        // framework one.
        android.app.FragmentManager fm = getHost().getFragmentManager();
        // A rationale dialog is already showing
        if (fm.findFragmentByTag("RationaleDialogFragment") instanceof RationaleDialogFragment) {
            // Returning here drops this call, so a second rationale dialog never stacks on the
            // first. The tag checked here must stay equal to the tag passed to
            // showAllowingStateLoss below.
            return;
        }

        // Create new fragment and show it
        RationaleDialogFragment.newInstance(
                positiveButton, //正面按钮
                negativeButton, //负面按钮
                rationale,
                theme,
                reqCode,//请求码
                perms)  //权限数组
                .showAllowingStateLoss(fm, "RationaleDialogFragment");
    }
}

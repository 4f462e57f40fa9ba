package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import pub.devrel.easypermissions.helper.LowApiPermissionsHelper;

/**
 * Abstraction over a particular object that owns methods to request permissions and
 * query permissions, for {@link Activity} and {@link Fragment} hosts.
 */
public abstract class PermissionHelper<T> {

    private T mHost;
    /**
     * Constructor.
     *
     * @param host the host ({@link Activity} or {@link Fragment}) that requests permissions
     */
    public PermissionHelper(@NonNull T host) {
        mHost = host;
    }

    /**
     * Request permissions from the host.
     */
    public abstract void requestPermissions(int requestCode, @NonNull String... perms);

    /**
     * Check if a particular permission require permission education by user.
     */
    public abstract boolean shouldShowRationale(@NonNull String perm);

    /**
     * Get the {@link Context} owned by the host.
     */
    public abstract Context getContext();


    //进行 权限请求的UI 操作
    // Show a rationale with a button to continue.(显示一个带按钮继续的原理)
    public abstract void showRequestPermissionRationale(@NonNull String rationale, @NonNull String positiveButton,
                                                        @NonNull String negativeButton, @StyleRes int theme, int reqCode, @NonNull String... perms);

    /**
     * Get the underlying object that hosts the permission request.
     */
    @NonNull
    public T getHost() {
        return mHost;
    }

    //查询权限集合
    // True if a rationale should be shown for any of the permissions.
    private boolean hasDeniedPermissions(@NonNull String... perms) {
        for (String perm : perms) {
            if (shouldShowRationale(perm)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Request a set of permissions, showing a rationale if the system requests us
     * to do so.
     *
     * @param rationale          a message explaining why the application needs this set of permissions
     * @param positiveButton     custom text for positive button in rationale
     * @param negativeButton     custom text for negative button in rationale
     * @param theme              theme to be used for the rationale
     * @param requestCode        request code to track this request
     * @param perms              a set of permissions you'd like to request
     */
    public void requestPermissionsAndShow(@NonNull String rationale,
                                          @NonNull String positiveButton,
                                          @NonNull String negativeButton,
                                          @StyleRes int theme,
                                          int requestCode,
                                          @NonNull String... perms) {
        if (hasDeniedPermissions(perms)) {
            showRequestPermissionRationale(rationale, positiveButton, negativeButton, theme, requestCode, perms);
        } else {
            //请求权限 ，触发权限请求弹窗，申请权限
            requestPermissions(requestCode, perms);
        }
    }



    /**
     * @return true if any of the permissions should not show a rationale.
     */
    public boolean somePermissionPermanentlyDenied(@NonNull List<String> perms) {
        for (String deniedPermission : perms) {
            if (permissionPermanentlyDenied(deniedPermission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return true if we should not show the rationale for permission.
     */
    public boolean permissionPermanentlyDenied(@NonNull String perms) {
        return !shouldShowRationale(perms);
    }


    /**
     * @return true if 'perms' contains at least one permission that shouldShowRequestPermissionRationale returns true.
     */
    public boolean somePermissionDenied(@NonNull String... perms) {
        return hasDeniedPermissions(perms);
    }


    /**
     * Get the correct PermissionHelper for the Object host.
     */
    @NonNull
    public static PermissionHelper<? extends Activity> getHelper(android.app.Activity host) {

        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? new LowApiPermissionsHelper<>(host)
                : host instanceof FragmentActivity
                ? new FragmentActivityPermissionHelper((FragmentActivity) host)
                : new ActivityPermissionHelper(host);
    }

    /**
     * Get the correct PermissionHelper for the Object host.
     */
    @NonNull
    public static PermissionHelper<Fragment> getHelper(Fragment host) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? new LowApiPermissionsHelper<>(host)
                : new FragmentPermissionHelper(host);
    }


}

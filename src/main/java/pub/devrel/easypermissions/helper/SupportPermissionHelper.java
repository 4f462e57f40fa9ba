package pub.devrel.easypermissions.helper;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

/**
 * Permission helper for hosts that show the rationale through a support {@link FragmentManager}.
 */
public abstract class SupportPermissionHelper<T> extends PermissionHelper<T> {
    private static final String TAG = "BSPermissionsHelper";

    public SupportPermissionHelper(@NonNull T host) {
        super(host);
    }

    public abstract FragmentManager getFragmentManager();


    @Override
    public void showRequestPermissionRationale(
            @NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton,
            @StyleRes int theme, int reqCode, @NonNull String... perms) {

        FragmentManager fm = getFragmentManager();
        // A rationale dialog is already showing
        if (fm.findFragmentByTag("RationaleDialogFragmentCompat") instanceof RationaleDialogFragmentCompat) {
            return;
        }

        // Create new fragment and show it
        //兼容
        RationaleDialogFragmentCompat.newInstance(rationale,
                positiveButton,
                negativeButton,
                theme,
                reqCode,
                perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragmentCompat");
    }
}

package pub.devrel.easypermissions.helper;

import androidx.annotation.h0;
import androidx.annotation.t0;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

/**
 * Permission helper for hosts that show the rationale through a support {@link FragmentManager}.
 */
public abstract class SupportPermissionHelper<T> extends PermissionHelper<T> {
    private static final String TAG = "BSPermissionsHelper";

    public SupportPermissionHelper(@h0 T host) {
        super(host);
    }

    public abstract FragmentManager getFragmentManager();


    @Override
    public void showRequestPermissionRationale(
            @h0 String rationale, @h0 String positiveButton, @h0 String negativeButton,
            @t0 int theme, int reqCode, @h0 String... perms) {

        FragmentManager fm = getFragmentManager();
        // A rationale dialog is already showing
        if (fm.findFragmentByTag("RationaleDialogFragmentCompat") instanceof RationaleDialogFragmentCompat) {
            return;
        }

        // Create new fragment and show it
        //兼容
        RationaleDialogFragmentCompat.a(rationale,
                positiveButton,
                negativeButton,
                theme,
                reqCode,
                perms)
                .a(fm, "RationaleDialogFragmentCompat");
    }
}

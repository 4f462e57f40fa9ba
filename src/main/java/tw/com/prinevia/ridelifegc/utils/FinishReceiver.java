package tw.com.prinevia.ridelifegc.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Finishes its activity on the broadcast it is registered for.
 */
public class FinishReceiver extends BroadcastReceiver {
    private final Activity activity;

    public FinishReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}

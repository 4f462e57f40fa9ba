/*
 * Activity whose onCreate only sets activity_my_ride_setting as its content view, adding no logic
 * of its own.
 */
package tw.com.prinevia.ridelifegc.my.setting;

import android.os.Bundle;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;

public class MyRideSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_ride_setting);

    }
}

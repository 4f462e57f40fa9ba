/*
 * Settings screen that walks the user through keeping the app running in the background. It fills
 * tip texts with the app's label and shows each settings section only when AutoStartHelper can
 * supply an intent for it. Its buttons open those system screens. The battery button's look is
 * refreshed on every resume, so it reflects what the user changed in system settings. The
 * deep-mode switch and the help button hand off to the manager and to KpaManager.
 */
package com.tech.kpa.lib;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 保活设置
 */

public class KpaSettingFragment extends Fragment {

    /**
     * Null until onViewCreated finds it, which is why updateButtonState returns early when it is
     * missing.
     */
    private Button quickButton;
    private AutoStartHelper manager;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated and onResume, so the manager exists before either of
        // them uses it.
        manager = new AutoStartHelper(getContext());
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kpa_setting, container, false);
    }

    @Override public void onResume() {
        super.onResume();
        // Re-checks the battery state each time the user comes back, for example after returning
        // from the battery-optimization screen the button opened.
        this.updateButtonState();
    }

    private void updateButtonState() {
        if (this.quickButton == null) {
            return;
        }
        // When the app already ignores battery optimizations, the button reads as already set,
        // turns grey and is disabled. Otherwise it reads as quick setting, turns white and stays
        // clickable.
        boolean notSetting = this.manager.isIgnoringBatteryOptimizations();
        this.quickButton.setText(
                getString(notSetting ? R.string.kpa_already_setting : R.string.kpa_quick_setting));
        this.quickButton.setBackgroundResource(
                notSetting ? R.drawable.shape_kpa_disable_bt : R.drawable.shape_kpa_bt);
        this.quickButton.setTextColor(notSetting ? Color.GRAY : Color.WHITE);
        this.quickButton.setEnabled(!notSetting);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApplicationInfo applicationInfo = getContext().getApplicationInfo();
        TextView backgroundTipTv = view.findViewById(R.id.view_background_tip_tv);
        TextView sleepTipTv = view.findViewById(R.id.view_sleep_tip_tv);
        TextView batteryTipTv = view.findViewById(R.id.view_battery_tip_tv);
        TextView settingTipTv = view.findViewById(R.id.view_main_setting_tv);

        // Reads the app name through labelRes, so it relies on the app label being a string
        // resource.
        final String appName = getString(applicationInfo.labelRes);

        backgroundTipTv.setText(
                getString(R.string.kpa_background_keep_setting_tip,
                        appName));
        sleepTipTv.setText(
                getString(R.string.kpa_sleep_setting_tip, appName));
        batteryTipTv.setText(
                getString(R.string.kpa_ignore_battery_setting_tip, appName));
        settingTipTv.setText(
                getString(R.string.kpa_setting_tip, appName));

        final View backgroundLayout = view.findViewById(R.id.view_background_layout);
        final View sleepLayout = view.findViewById(R.id.view_sleep_layout);
        final View batteryLayout = view.findViewById(R.id.view_battery_layout);

        final List<Intent> backgroundIntents = this.manager.getAutoStartIntents();
        final Intent sleepIntent = this.manager.getPowerSaverIntent();
        final Intent batteryIntent = this.manager.getBatteryOptimizationIntent();

        // The background section appears only for a non-null, non-empty intent list. The other two
        // sections appear only when their single intent is non-null.
        backgroundLayout.setVisibility(
                backgroundIntents != null && !backgroundIntents.isEmpty() ? View.VISIBLE :
                        View.GONE);
        sleepLayout.setVisibility(sleepIntent == null ? View.GONE : View.VISIBLE);
        batteryLayout.setVisibility(batteryIntent == null ? View.GONE : View.VISIBLE);

        Button backgroundButton = view.findViewById(R.id.view_background_bt);
        Button sleepButton = view.findViewById(R.id.view_sleep_bt);
        quickButton = view.findViewById(R.id.view_battery_bt);
        // Applies the initial button state as soon as the button is found; onResume refreshes it
        // again later.
        this.updateButtonState();

        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tries the candidate intents in order and stops at the first one that starts.
                // enableBackgroundSetting is recorded only after a successful start, and each
                // intent that fails shows its own toast.
                for (Intent intent : backgroundIntents) {
                    try {
                        startActivity(intent);
                        KpaSettingFragment.this.manager.enableBackgroundSetting();
                        break;
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "启动设置界面失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        });
        sleepButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                try {
                    startActivity(sleepIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "启动设置界面失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        quickButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                try {
                    startActivity(batteryIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "启动设置界面失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        SwitchCompat checkBox = view.findViewById(R.id.view_deep_switch);
        // The stored value is set before the listener is attached, so this initial setChecked does
        // not call setDeepEnabled.
        checkBox.setChecked(manager.isDeepEnabled());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                manager.setDeepEnabled(isChecked);
            }
        });

        view.findViewById(R.id.view_help_bt).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                KpaManager.openAliveWebPage(getContext());
            }
        });
    }
}

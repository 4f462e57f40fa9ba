/*
 * Finds, for the ROM type RomUtils reports, the system screens where the user can let this app
 * start on its own, keep running with the screen off, or skip battery optimisation. It also stores
 * two keep-alive flags in private shared preferences. Each screen intent is returned only when the
 * package manager lists an activity for it, so callers get an empty list or null instead of an
 * intent that cannot start. Intents carry NEW_TASK so they can be started from the application
 * context this helper keeps.
 */
package com.tech.kpa.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.tech.kpa.lib.rom.RomType;
import com.tech.kpa.lib.rom.RomUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the system screens where the user lets this app start and run in the background on the
 * current ROM, and keeps the user's keep-alive choices.
 */
public class AutoStartHelper {

    /**
     * Both flags read false until they are written.
     */
    private static final String PREFS_NAME = "kpa_settings";
    private static final String KEY_BACKGROUND = "background_setting";
    private static final String KEY_DEEP = "deep_setting";

    private final Context context;
    private final SharedPreferences preferences;

    public AutoStartHelper(Context context) {
        // Only the application context is kept, so an activity passed in is not held by this
        // helper.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The auto-start screens of the current ROM that this device can open, in the order to try.
     */
    public List<Intent> getAutoStartIntents() {
        List<Intent> intents = new ArrayList<>();
        RomType romType = RomUtils.getRomType();
        // Each ROM case adds its screens in the order written. ROM types without a case, and
        // screens absent on this device, add nothing, so the list may be empty.
        switch (romType) {
            case MIUI:
                addIfResolvable(intents, component("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            case EMUI:
                // Where two screens are listed, each is checked on its own, so the result may hold
                // both, one or neither.
                addIfResolvable(intents, component("com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                addIfResolvable(intents, component("com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                break;
            case ColorOS:
                addIfResolvable(intents, component("com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                addIfResolvable(intents, component("com.coloros.safecenter",
                        "com.coloros.safecenter.startupapp.StartupAppListActivity"));
                break;
            case FuntouchOS:
                addIfResolvable(intents, component("com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                addIfResolvable(intents, component("com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                break;
            case Flyme:
                // This screen is opened by action, with this app's package name as an extra,
                // rather than by component.
                Intent meizu = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                meizu.addCategory(Intent.CATEGORY_DEFAULT);
                meizu.putExtra("packageName", context.getPackageName());
                addIfResolvable(intents, meizu);
                break;
            case EUI:
                addIfResolvable(intents, component("com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity"));
                break;
            case AmigoOS:
                addIfResolvable(intents, component("com.gionee.softmanager",
                        "com.gionee.softmanager.MainActivity"));
                break;
            default:
                break;
        }
        return intents;
    }

    /**
     * The ROM screen that keeps the app running while the screen is off, or null when the ROM has
     * none this device can open.
     */
    public Intent getPowerSaverIntent() {
        Intent intent = null;
        // Only three ROM types have a screen here.
        switch (RomUtils.getRomType()) {
            case MIUI:
                intent = component("com.miui.powerkeeper",
                        "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
                // The screen receives this app's package name and label as extras.
                intent.putExtra("package_name", context.getPackageName());
                intent.putExtra("package_label", context.getApplicationInfo().loadLabel(
                        context.getPackageManager()));
                break;
            case EMUI:
                intent = component("com.huawei.systemmanager",
                        "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                break;
            case ColorOS:
                intent = component("com.coloros.oppoguardelf",
                        "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                break;
            default:
                break;
        }
        // ROM types without a case leave the intent null, which skips the resolve check.
        return intent != null && isResolvable(intent) ? intent : null;
    }

    /**
     * The system request to stop optimising this app's battery use, or null before Android 6.
     */
    public Intent getBatteryOptimizationIntent() {
        // Before Android 6 there is no exemption to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request is returned only if a screen on this device handles it.
        return isResolvable(intent) ? intent : null;
    }

    public boolean isIgnoringBatteryOptimizations() {
        // Before Android 6 no optimisation applies, so the app counts as exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service reads as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Records that the user has opened the auto-start screen.
     */
    public void enableBackgroundSetting() {
        // apply() writes to disk asynchronously, while isBackgroundSettingOn sees the new value at
        // once.
        preferences.edit().putBoolean(KEY_BACKGROUND, true).apply();
    }

    public boolean isBackgroundSettingOn() {
        return preferences.getBoolean(KEY_BACKGROUND, false);
    }

    public boolean isDeepEnabled() {
        return preferences.getBoolean(KEY_DEEP, false);
    }

    /**
     * Stores the deep flag that isDeepEnabled reads; nothing else in this class writes it.
     */
    public void setDeepEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_DEEP, enabled).apply();
    }

    private Intent component(String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        // NEW_TASK is required to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private boolean isResolvable(Intent intent) {
        // An empty match list means no activity on this device answers the intent.
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    private void addIfResolvable(List<Intent> intents, Intent intent) {
        if (isResolvable(intent)) {
            intents.add(intent);
        }
    }
}

/*
 * Holds two boolean flags in a class marked for the AutoPreferences processor. The public getters
 * and setters pass through the p$ accessors declared by GCPreferencesAutoPreferencesInterface. The
 * constructor sets both flags to false through those same setters.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import tw.com.prinevia.preferences.GCPreferencesAutoPreferencesInterface;
import tw.com.prinevia.preferences.annotation.AutoPreferencesClass;
import tw.com.prinevia.preferences.annotation.AutoPreferencesFiled;

@AutoPreferencesClass
public class GCPreferences implements GCPreferencesAutoPreferencesInterface {
    @AutoPreferencesFiled
    private boolean isCheckUmengPermission;
    @AutoPreferencesFiled
    private boolean isCheckPowerSave;

    public GCPreferences() {
        // Sets the defaults through the p$ setters rather than the fields, so both flags start
        // false on every new instance.
        p$setisCheckUmengPermission(false);
        p$setisCheckPowerSave(false);
    }

    public boolean isCheckUmengPermission() {
        return p$getisCheckUmengPermission();
    }

    public void setCheckUmengPermission(boolean checkUmengPermission) {
        p$setisCheckUmengPermission(checkUmengPermission);
    }

    public boolean isCheckPowerSave() {
        return p$getisCheckPowerSave();
    }

    public void setCheckPowerSave(boolean checkPowerSave) {
        p$setisCheckPowerSave(checkPowerSave);
    }

    /**
     * Each p$ accessor reads or writes its field directly, with no other side effects.
     */
    @Override
    public boolean p$getisCheckPowerSave() {
        return isCheckPowerSave;
    }

    @Override
    public boolean p$getisCheckUmengPermission() {
        return isCheckUmengPermission;
    }

    @Override
    public void p$setisCheckPowerSave(boolean isCheckPowerSave) {
        this.isCheckPowerSave = isCheckPowerSave;
    }

    @Override
    public void p$setisCheckUmengPermission(boolean isCheckUmengPermission) {
        this.isCheckUmengPermission = isCheckUmengPermission;
    }
}

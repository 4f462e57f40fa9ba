/*
 * Stores two boolean flags in a private preferences file, subclassing the model so
 * PreferencesUtils.read can return it as that type. Getters return false when a key is unset, and
 * each setter applies one edit.
 */
package tw.com.prinevia.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import tw.com.prinevia.ridelifegc.model.GCPreferences;

public class GCPreferencesAutoPreferencesProxy extends GCPreferences implements GCPreferencesAutoPreferencesInterface {
	public static final String PREFERENCES_NAME = "tw.com.prinevia.ridelifegc.model.GCPreferences";
	private SharedPreferences mPreferences = null;

	GCPreferencesAutoPreferencesProxy(Context context) {
		mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	@Override
	public boolean p$getisCheckPowerSave() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isCheckPowerSave", false);
		}
		return false;
	}

	@Override
	public void p$setisCheckPowerSave(boolean value) {
		if (mPreferences != null) {
			// apply() updates the in-memory copy at once, so the getter sees the new value right
			// away, and writes to disk in the background.
			mPreferences.edit().putBoolean("isCheckPowerSave", value).apply();
		}
	}

	@Override
	public boolean p$getisCheckUmengPermission() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isCheckUmengPermission", false);
		}
		return false;
	}

	@Override
	public void p$setisCheckUmengPermission(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isCheckUmengPermission", value).apply();
		}
	}

	}

/*
 * Hands out the preference proxies and clears their storage. read maps a model class to a new
 * proxy bound to the application context, and clearAll wipes both backing files.
 */
package tw.com.prinevia.preferences;

import android.content.Context;

import java.util.List;

import tw.com.prinevia.ridelifegc.model.GCPreferences;
import tw.com.prinevia.ridelifegc.model.setting.Setting;

public class PreferencesUtils {

	public static void clearAll(Context context) {
		// Both clears update the shared in-memory store before returning, so proxies already
		// handed out fall back to their defaults at once. The disk writes finish later.
		context.getSharedPreferences(SettingAutoPreferencesProxy.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
		context.getSharedPreferences(GCPreferencesAutoPreferencesProxy.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
	}

	public static <T> T read(Class<T> modelClass, Context context) {
		if (modelClass.equals(Setting.class)) {
			// The application context keeps the proxy from holding a shorter-lived context. The
			// cast succeeds because the proxy subclasses Setting.
			return modelClass.cast(new SettingAutoPreferencesProxy(context.getApplicationContext()));
		} else if (modelClass.equals(GCPreferences.class)) {
			return modelClass.cast(new GCPreferencesAutoPreferencesProxy(context.getApplicationContext()));
		} else {
			throw new IllegalArgumentException("no match class!");
		}
	}

	public static <T> T createListData(Class<T> modelClass) {
		throw new IllegalArgumentException("no match class!");
	}

	public static <T> List<T> readList(Class<T> modelClass, Context context) {
					throw new IllegalArgumentException("no match class!");
			}
	}

/*
 * Backs each Setting field with one key in the private preferences file named by PREFERENCES_NAME,
 * so every getter reads from storage on each call. The package-private constructor opens the file
 * once, and PreferencesUtils.read builds the proxy with the application context. When a key is
 * missing, getters return a fixed default: false for the 20 booleans, an empty string for the 3
 * strings and -1 for the 4 ints. Each setter opens its own editor and applies a single value, so
 * setting several fields makes one write per field rather than one grouped commit.
 */
package tw.com.prinevia.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import tw.com.prinevia.ridelifegc.model.setting.Setting;

public class SettingAutoPreferencesProxy extends Setting implements SettingAutoPreferencesInterface {
	public static final String PREFERENCES_NAME = "tw.com.prinevia.ridelifegc.model.setting.Setting";
	/**
	 * Assigned only in the constructor. If it is ever null, each accessor returns its default
	 * instead of touching storage.
	 */
	private SharedPreferences mPreferences = null;

	/**
	 * Within one process, getSharedPreferences returns the same instance for the same name, so
	 * several proxies see each other's writes at once.
	 */
	SettingAutoPreferencesProxy(Context context) {
		mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	@Override
	public boolean p$getisFriendNotify() {
		if (mPreferences != null) {
			// This key string must match the setter's exactly. If it is renamed in only one place,
			// the two methods use different entries, and values already stored under the old key
			// can no longer be reached.
			return mPreferences.getBoolean("isFriendNotify", false);
		}
		return false;
	}

	@Override
	public void p$setisFriendNotify(boolean value) {
		if (mPreferences != null) {
			// edit() gives a fresh editor. apply() changes the in-memory map before it returns, so
			// a getter called right after sees the value, while the disk write happens later and
			// reports no error.
			mPreferences.edit().putBoolean("isFriendNotify", value).apply();
		}
	}

	@Override
	public boolean p$getisMessageNotify() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isMessageNotify", false);
		}
		return false;
	}

	@Override
	public void p$setisMessageNotify(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isMessageNotify", value).apply();
		}
	}

	@Override
	public boolean p$getisLikeNotify() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isLikeNotify", false);
		}
		return false;
	}

	@Override
	public void p$setisLikeNotify(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isLikeNotify", value).apply();
		}
	}

	@Override
	public boolean p$getisMotorcadeNotify() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isMotorcadeNotify", false);
		}
		return false;
	}

	@Override
	public void p$setisMotorcadeNotify(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isMotorcadeNotify", value).apply();
		}
	}

	@Override
	public boolean p$getisInitPowerProtection() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isInitPowerProtection", false);
		}
		return false;
	}

	@Override
	public void p$setisInitPowerProtection(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isInitPowerProtection", value).apply();
		}
	}

	@Override
	public boolean p$getpromptPowerProtection() {
		if (mPreferences != null) {
			// Defaults to false, so on a new file or after clearAll this reads false until the
			// setter runs.
			return mPreferences.getBoolean("promptPowerProtection", false);
		}
		return false;
	}

	@Override
	public void p$setpromptPowerProtection(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("promptPowerProtection", value).apply();
		}
	}

	@Override
	public boolean p$getcontinueBiking() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("continueBiking", false);
		}
		return false;
	}

	@Override
	public void p$setcontinueBiking(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("continueBiking", value).apply();
		}
	}

	@Override
	public boolean p$getisDeviceFastStartup() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isDeviceFastStartup", false);
		}
		return false;
	}

	@Override
	public void p$setisDeviceFastStartup(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isDeviceFastStartup", value).apply();
		}
	}

	@Override
	public boolean p$getisOpenLearnerTeaching() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isOpenLearnerTeaching", false);
		}
		return false;
	}

	@Override
	public void p$setisOpenLearnerTeaching(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isOpenLearnerTeaching", value).apply();
		}
	}

	@Override
	public boolean p$getisOffLineMap() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isOffLineMap", false);
		}
		return false;
	}

	@Override
	public void p$setisOffLineMap(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isOffLineMap", value).apply();
		}
	}

	@Override
	public boolean p$getisTtsOpen() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isTtsOpen", false);
		}
		return false;
	}

	@Override
	public void p$setisTtsOpen(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isTtsOpen", value).apply();
		}
	}

	@Override
	public boolean p$getisAutoPause() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isAutoPause", false);
		}
		return false;
	}

	@Override
	public void p$setisAutoPause(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isAutoPause", value).apply();
		}
	}

	@Override
	public String p$getvoiceType() {
		if (mPreferences != null) {
			// An unset key reads as an empty string, not null.
			return mPreferences.getString("voiceType", "");
		}
		return "";
	}

	@Override
	public void p$setvoiceType(String value) {
		if (mPreferences != null) {
			// Passing null removes the key, after which the getter returns the empty-string
			// default again.
			mPreferences.edit().putString("voiceType", value).apply();
		}
	}

	@Override
	public boolean p$getttsGpsSignal() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("ttsGpsSignal", false);
		}
		return false;
	}

	@Override
	public void p$setttsGpsSignal(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("ttsGpsSignal", value).apply();
		}
	}

	@Override
	public boolean p$getttsDistance() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("ttsDistance", false);
		}
		return false;
	}

	@Override
	public void p$setttsDistance(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("ttsDistance", value).apply();
		}
	}

	@Override
	public int p$getdistanceKilometer() {
		if (mPreferences != null) {
			// -1 marks a value never written. Before any set this returns -1; after
			// p$setdistanceKilometer(5) it returns 5; after clearAll it is -1 again.
			return mPreferences.getInt("distanceKilometer", -1);
		}
		return -1;
	}

	@Override
	public void p$setdistanceKilometer(int value) {
		if (mPreferences != null) {
			// The getter uses getInt, which works because this key is written only with putInt
			// here. Storing another type under the same key would make getInt throw
			// ClassCastException.
			mPreferences.edit().putInt("distanceKilometer", value).apply();
		}
	}

	@Override
	public boolean p$getisOpenHeartbeatSafety() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isOpenHeartbeatSafety", false);
		}
		return false;
	}

	@Override
	public void p$setisOpenHeartbeatSafety(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isOpenHeartbeatSafety", value).apply();
		}
	}

	@Override
	public int p$getmaxHeartBeat() {
		if (mPreferences != null) {
			// Stored apart from minHeartBeat, so nothing keeps the maximum above the minimum. For
			// example, setting max to 120 and then min to 150 keeps both as given.
			return mPreferences.getInt("maxHeartBeat", -1);
		}
		return -1;
	}

	@Override
	public void p$setmaxHeartBeat(int value) {
		if (mPreferences != null) {
			mPreferences.edit().putInt("maxHeartBeat", value).apply();
		}
	}

	@Override
	public int p$getminHeartBeat() {
		if (mPreferences != null) {
			return mPreferences.getInt("minHeartBeat", -1);
		}
		return -1;
	}

	@Override
	public void p$setminHeartBeat(int value) {
		if (mPreferences != null) {
			mPreferences.edit().putInt("minHeartBeat", value).apply();
		}
	}

	@Override
	public boolean p$getisAllowAddedToFriend() {
		if (mPreferences != null) {
			// A missing key reads as false, so this switch starts off until it is written.
			return mPreferences.getBoolean("isAllowAddedToFriend", false);
		}
		return false;
	}

	@Override
	public void p$setisAllowAddedToFriend(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isAllowAddedToFriend", value).apply();
		}
	}

	@Override
	public boolean p$getisOpenBikingRecord() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isOpenBikingRecord", false);
		}
		return false;
	}

	@Override
	public void p$setisOpenBikingRecord(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isOpenBikingRecord", value).apply();
		}
	}

	@Override
	public String p$getprivateArea() {
		if (mPreferences != null) {
			// The string is returned exactly as stored. No parsing or checking happens here.
			return mPreferences.getString("privateArea", "");
		}
		return "";
	}

	@Override
	public void p$setprivateArea(String value) {
		if (mPreferences != null) {
			mPreferences.edit().putString("privateArea", value).apply();
		}
	}

	@Override
	public boolean p$getisInit() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isInit", false);
		}
		return false;
	}

	@Override
	public void p$setisInit(boolean value) {
		if (mPreferences != null) {
			// Like the other flags, isInit falls back to false, so after clearAll it reads false
			// again.
			mPreferences.edit().putBoolean("isInit", value).apply();
		}
	}

	@Override
	public boolean p$getisInitTts() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isInitTts", false);
		}
		return false;
	}

	@Override
	public void p$setisInitTts(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isInitTts", value).apply();
		}
	}

	@Override
	public boolean p$getisVoicePrompts() {
		if (mPreferences != null) {
			return mPreferences.getBoolean("isVoicePrompts", false);
		}
		return false;
	}

	@Override
	public void p$setisVoicePrompts(boolean value) {
		if (mPreferences != null) {
			mPreferences.edit().putBoolean("isVoicePrompts", value).apply();
		}
	}

	@Override
	public String p$getlocation() {
		if (mPreferences != null) {
			return mPreferences.getString("location", "");
		}
		return "";
	}

	@Override
	public void p$setlocation(String value) {
		if (mPreferences != null) {
			mPreferences.edit().putString("location", value).apply();
		}
	}

	@Override
	public int p$getversion() {
		if (mPreferences != null) {
			// A new file gives -1, which differs from any stored value such as 0. After
			// p$setversion(0) the getter returns 0.
			return mPreferences.getInt("version", -1);
		}
		return -1;
	}

	@Override
	public void p$setversion(int value) {
		if (mPreferences != null) {
			// Like every setter, this takes effect in memory at once, and the int reaches disk
			// once the background write completes.
			mPreferences.edit().putInt("version", value).apply();
		}
	}

	}

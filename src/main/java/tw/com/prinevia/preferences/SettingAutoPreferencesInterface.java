/*
 * Declares getter and setter pairs for the user settings, each pair backed by one key in
 * SettingAutoPreferencesProxy. There are 27 pairs: 20 are boolean switches, voiceType, privateArea
 * and location are strings, and distanceKilometer, maxHeartBeat, minHeartBeat and version are
 * ints. Callers read and write through these methods, and each call goes straight to storage.
 */
package tw.com.prinevia.preferences;

public interface SettingAutoPreferencesInterface {
	public boolean p$getisFriendNotify();
	public void p$setisFriendNotify(boolean value);

	public boolean p$getisMessageNotify();
	public void p$setisMessageNotify(boolean value);

	public boolean p$getisLikeNotify();
	public void p$setisLikeNotify(boolean value);

	public boolean p$getisMotorcadeNotify();
	public void p$setisMotorcadeNotify(boolean value);

	public boolean p$getisInitPowerProtection();
	public void p$setisInitPowerProtection(boolean value);

	public boolean p$getpromptPowerProtection();
	public void p$setpromptPowerProtection(boolean value);

	public boolean p$getcontinueBiking();
	public void p$setcontinueBiking(boolean value);

	public boolean p$getisDeviceFastStartup();
	public void p$setisDeviceFastStartup(boolean value);

	public boolean p$getisOpenLearnerTeaching();
	public void p$setisOpenLearnerTeaching(boolean value);

	public boolean p$getisOffLineMap();
	public void p$setisOffLineMap(boolean value);

	public boolean p$getisTtsOpen();
	public void p$setisTtsOpen(boolean value);

	public boolean p$getisAutoPause();
	public void p$setisAutoPause(boolean value);

	/**
	 * In the shown implementation an unset string reads as an empty string rather than null.
	 */
	public String p$getvoiceType();
	public void p$setvoiceType(String value);

	public boolean p$getttsGpsSignal();
	public void p$setttsGpsSignal(boolean value);

	public boolean p$getttsDistance();
	public void p$setttsDistance(boolean value);

	/**
	 * The proxy returns -1 for an unset int, so "never stored" can be told apart from a stored 0.
	 */
	public int p$getdistanceKilometer();
	public void p$setdistanceKilometer(int value);

	public boolean p$getisOpenHeartbeatSafety();
	public void p$setisOpenHeartbeatSafety(boolean value);

	/**
	 * The two heart-beat limits are separate keys, so no rule here ties them together.
	 */
	public int p$getmaxHeartBeat();
	public void p$setmaxHeartBeat(int value);

	public int p$getminHeartBeat();
	public void p$setminHeartBeat(int value);

	public boolean p$getisAllowAddedToFriend();
	public void p$setisAllowAddedToFriend(boolean value);

	public boolean p$getisOpenBikingRecord();
	public void p$setisOpenBikingRecord(boolean value);

	public String p$getprivateArea();
	public void p$setprivateArea(String value);

	public boolean p$getisInit();
	public void p$setisInit(boolean value);

	public boolean p$getisInitTts();
	public void p$setisInitTts(boolean value);

	public boolean p$getisVoicePrompts();
	public void p$setisVoicePrompts(boolean value);

	public String p$getlocation();
	public void p$setlocation(String value);

	/**
	 * version also reads as -1 until it has been written.
	 */
	public int p$getversion();
	public void p$setversion(int value);

	}

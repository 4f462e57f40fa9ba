/*
 * Holds the app's user settings as one observable object whose annotated fields are read and
 * written through the AutoPreferences interface it implements. Each public setter writes its field
 * through the matching p$ setter. For bindable properties it then calls notifyPropertyChanged with
 * a data-binding property number, so bound views re-read the getter. Each public getter reads back
 * through the matching p$ getter. init fills first-run defaults, taking the social and
 * notification flags from a User and the rest from constants.
 */
package tw.com.prinevia.ridelifegc.model.setting;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tw.com.prinevia.preferences.SettingAutoPreferencesInterface;
import tw.com.prinevia.preferences.annotation.AutoPreferencesClass;
import tw.com.prinevia.preferences.annotation.AutoPreferencesFiled;
import tw.com.prinevia.ridelifegc.model.auth.User;

/**
 * 設定資料，欄位由 AutoPreferences 存取；notifyPropertyChanged 使用資料綁定的屬性編號
 */
@Keep
@AutoPreferencesClass
public class Setting extends BaseObservable implements SettingAutoPreferencesInterface {

    // 版本
    @AutoPreferencesFiled
    private int version;

    /**
     * 初始化資料
     *
     * @param user 初始化使用的後端同步資料
     */
    public void init(User user) {
        // isInit() returns true from here on, so later code can tell that defaults were written.
        // Like the other notifying setters in init, this fires its change event at once, so
        // observers see values arrive one at a time rather than all together.
        setInit(true);

        // APP 設定
        setVoicePrompts(true);
        setAutoPause(true);
        setOpenLearnerTeaching(true);

        // 後端同步設定
        setOpenBikingRecord(user.getPostPermission());
        // user is dereferenced here and on the line above. A null user therefore throws
        // NullPointerException after the app defaults are set but before any synced flag is
        // written. Each line in this group copies one backend flag into its matching setter.
        setAllowAddedToFriend(user.getAllowFriendAdd());
        setLikeNotify(user.getNotificationLike());
        setMessageNotify(user.getNotificationCommunicate());
        setFriendNotify(user.getNotificationFriend());
        setMotorcadeNotify(user.getNotificationMotorcade());

        // Power Protection 設定
        setPromptPowerProtection(true);

        // Tts 設定
        setInitTts(true);
        // These TTS setters store without notifying, and their getters carry no @Bindable, so the
        // values are read on demand rather than pushed through data binding.
        setTtsOpen(true);
        setTtsGpsSignal(true);
        setTtsDistance(true);
        // voiceType is a free-form String, and "female" is the only value written here.
        setVoiceType("female");
        // distanceKilometer starts at 5. No range check exists, so zero or negative values set
        // later are stored as given.
        setDistanceKilometer(5);
        // Set false on every init, so calling init again clears whatever continueBiking held
        // before.
        setContinueBiking(false);

        // Written last and always 10 after init. The old version is never read first, so it is
        // overwritten rather than compared.
        setVersion(10);
    }

    /**
     * These ints are 0 on a new object. init sets only distanceKilometer, so both heart-beat
     * bounds stay 0 until set elsewhere, and no setter checks that min stays below max.
     */
    @AutoPreferencesFiled private int minHeartBeat; // 顯示當前心跳下限值
    @AutoPreferencesFiled private int maxHeartBeat; // 顯示當前心跳上限值
    @AutoPreferencesFiled private int distanceKilometer; // 倒數公里


    /**
     * Flags that init does not touch (device fast startup, heartbeat safety, offline map, first
     * power-protection display) keep their prior values, which are false on a fresh object.
     */
    @AutoPreferencesFiled private boolean isInit; // 初次存取識別
    @AutoPreferencesFiled private boolean isVoicePrompts; // 語音提示
    @AutoPreferencesFiled private boolean isAutoPause; // 自動暫停
    @AutoPreferencesFiled private boolean isDeviceFastStartup; // 設備快速開流
    @AutoPreferencesFiled private boolean isMessageNotify; // 訊息推播
    @AutoPreferencesFiled private boolean isLikeNotify; // 貼文被喜歡推播
    @AutoPreferencesFiled private boolean isFriendNotify; // 好友通知推播
    @AutoPreferencesFiled private boolean isMotorcadeNotify; // 車隊活動推播
    @AutoPreferencesFiled private boolean isOpenHeartbeatSafety; // 心跳安全開啟設定
    @AutoPreferencesFiled private boolean isOffLineMap; // 離線地圖
    @AutoPreferencesFiled private boolean isOpenLearnerTeaching; // 開啟學車教學
    @AutoPreferencesFiled private boolean isOpenBikingRecord; // 開啟騎車紀錄
    @AutoPreferencesFiled private boolean isAllowAddedToFriend; // 允許加為朋友

    /**
     * init never sets this String, so on a fresh object getPrivateArea() returns null.
     */
    @AutoPreferencesFiled private String privateArea; // 隱私設定

    @AutoPreferencesFiled private boolean isInitPowerProtection;        // 第一次顯示 省電模式保護設定
    @AutoPreferencesFiled private boolean promptPowerProtection;      // 跳起省電模式保護設定


    /**
     * init sets this true; the class itself only exposes it through isInitTts().
     */
    @AutoPreferencesFiled private boolean isInitTts;    // 初始化 tts
    @AutoPreferencesFiled private boolean isTtsOpen; // 語音通知
    @AutoPreferencesFiled private boolean ttsDistance; // 提示距離
    @AutoPreferencesFiled private boolean ttsGpsSignal; // GPS訊號提示

    @AutoPreferencesFiled private String voiceType; // 語音提示設定
    @AutoPreferencesFiled private boolean continueBiking; // 記錄未結束的騎乘

    @AutoPreferencesFiled private String location;

    /**
     * Example of the getter/setter pattern: setMinHeartBeat(60) stores 60 in minHeartBeat via
     * p$setminHeartBeat. notifyPropertyChanged(89) then makes views bound to that property number
     * call getMinHeartBeat() and show 60.
     */
    @Bindable public int getMinHeartBeat() {
        return p$getminHeartBeat();
    }
    /**
     * The write must precede notifyPropertyChanged; in the reverse order a bound view could
     * re-read the old value.
     */
    public void setMinHeartBeat(int minHeartBeat) {
        p$setminHeartBeat(minHeartBeat);
        notifyPropertyChanged(89);
    }

    @Bindable public int getMaxHeartBeat() {
        return p$getmaxHeartBeat();
    }
    public void setMaxHeartBeat(int maxHeartBeat) {
        p$setmaxHeartBeat(maxHeartBeat);
        notifyPropertyChanged(6);
    }

    public int getDistanceKilometer() {
        return p$getdistanceKilometer();
    }
    public void setDistanceKilometer(int distanceKilometer) {
        p$setdistanceKilometer(distanceKilometer);
    }

    public String getVoiceType() {
        return p$getvoiceType();
    }
    public void setVoiceType(String voiceType) {
        p$setvoiceType(voiceType);
    }

    /**
     * The value tells whether init has run on this object; setInit notifies, so a bound view can
     * react to the change.
     */
    @Bindable public boolean isInit() {
        return p$getisInit();
    }
    public void setInit(boolean init) {
        p$setisInit(init);
        notifyPropertyChanged(22);
    }

    public boolean isInitTts() {
        return p$getisInitTts();
    }
    public void setInitTts(boolean initTts) {
        p$setisInitTts(initTts);
    }

    @Bindable public boolean isVoicePrompts() {
        return p$getisVoicePrompts();
    }
    public void setVoicePrompts(boolean voicePrompts) {
        p$setisVoicePrompts(voicePrompts);
        notifyPropertyChanged(97);
    }

    public boolean isTtsOpen() {
        return p$getisTtsOpen();
    }
    public void setTtsOpen(boolean ttsOpen) {
        p$setisTtsOpen(ttsOpen);
    }

    public boolean isTtsDistance() {
        return p$getttsDistance();
    }
    public void setTtsDistance(boolean ttsDistance) {
        p$setttsDistance(ttsDistance);
    }

    public boolean isTtsGpsSignal() {
        return p$getttsGpsSignal();
    }
    public void setTtsGpsSignal(boolean ttsGpsSignal) {
        p$setttsGpsSignal(ttsGpsSignal);
    }


    @Bindable public boolean isAutoPause() {
        return p$getisAutoPause();
    }
    public void setAutoPause(boolean autoPause) {
        p$setisAutoPause(autoPause);
        notifyPropertyChanged(87);
    }

    @Bindable public boolean isDeviceFastStartup() {
        return p$getisDeviceFastStartup();
    }
    public void setDeviceFastStartup(boolean deviceFastStartup) {
        p$setisDeviceFastStartup(deviceFastStartup);
        notifyPropertyChanged(38);
    }

    @Bindable public boolean isMessageNotify() {
        return p$getisMessageNotify();
    }
    public void setMessageNotify(boolean messageNotify) {
        p$setisMessageNotify(messageNotify);
        notifyPropertyChanged(43);
    }

    @Bindable public boolean isLikeNotify() {
        return p$getisLikeNotify();
    }
    public void setLikeNotify(boolean likeNotify) {
        p$setisLikeNotify(likeNotify);
        notifyPropertyChanged(86);
    }

    @Bindable public boolean isMotorcadeNotify() {
        return p$getisMotorcadeNotify();
    }
    public void setMotorcadeNotify(boolean motorcadeNotify) {
        p$setisMotorcadeNotify(motorcadeNotify);
        notifyPropertyChanged(115);
    }

    @Bindable public boolean isFriendNotify() {
        return p$getisFriendNotify();
    }
    /**
     * The parameter is named friendsNotify but is stored in isFriendNotify.
     */
    public void setFriendNotify(boolean friendsNotify) {
        p$setisFriendNotify(friendsNotify);
        notifyPropertyChanged(49);
    }

    @Bindable public boolean isOpenHeartbeatSafety() {
        return p$getisOpenHeartbeatSafety();
    }
    public void setOpenHeartbeatSafety(boolean openHeartbeatSafety) {
        p$setisOpenHeartbeatSafety(openHeartbeatSafety);
        notifyPropertyChanged(85);
    }

    @Bindable public String getPrivateArea() {
        return p$getprivateArea();
    }
    public void setPrivateArea(String privateArea) {
        p$setprivateArea(privateArea);
        notifyPropertyChanged(104);
    }

    @Bindable public boolean isOffLineMap() {
        return p$getisOffLineMap();
    }
    public void setOffLineMap(boolean offLineMap) {
        p$setisOffLineMap(offLineMap);
        notifyPropertyChanged(109);
    }

    @Bindable public boolean isOpenLearnerTeaching() {
        return p$getisOpenLearnerTeaching();
    }
    public void setOpenLearnerTeaching(boolean openLearnerTeaching) {
        p$setisOpenLearnerTeaching(openLearnerTeaching);
        notifyPropertyChanged(112);
    }

    @Bindable public boolean isOpenBikingRecord() {
        return p$getisOpenBikingRecord();
    }
    public void setOpenBikingRecord(boolean openBikingRecord) {
        p$setisOpenBikingRecord(openBikingRecord);
        notifyPropertyChanged(108);
    }

    @Bindable public boolean isAllowAddedToFriend() {
        return p$getisAllowAddedToFriend();
    }
    public void setAllowAddedToFriend(boolean allowAddedToFriend) {
        p$setisAllowAddedToFriend(allowAddedToFriend);
        notifyPropertyChanged(47);
    }

    @Bindable public boolean isInitPowerProtection() {
        return p$getisInitPowerProtection();
    }
    public void setInitPowerProtection(boolean initPowerProtection) {
        p$setisInitPowerProtection(initPowerProtection);
        notifyPropertyChanged(100);
    }

    @Bindable public boolean isPromptPowerProtection() {
        return p$getpromptPowerProtection();
    }
    /**
     * The argument is stored in promptPowerProtection. init sets this true and leaves the separate
     * isInitPowerProtection flag untouched.
     */
    public void setPromptPowerProtection(boolean showPowerProtectionSetting) {
        p$setpromptPowerProtection(showPowerProtectionSetting);
        notifyPropertyChanged(119);
    }

    public boolean isContinueBiking() {
        return p$getcontinueBiking();
    }
    public void setContinueBiking(boolean continueBiking) {
        p$setcontinueBiking(continueBiking);
    }

    /**
     * After init this returns 10; on an object never passed through init or setVersion it returns
     * 0.
     */
    public int getVersion() {
        return p$getversion();
    }
    public void setVersion(int version) {
        p$setversion(version);
    }

    /**
     * Bindable with a notifying setter but no default, so null until setLocation is called.
     */
    @Bindable public String getLocation() {
        return p$getlocation();
    }
    public void setLocation(String location) {
        p$setlocation(location);
        notifyPropertyChanged(126);
    }

    // AutoPreferences 存取介面

    @Override
    public boolean p$getcontinueBiking() {
        // The p$ methods implement the AutoPreferences interface and touch only the backing
        // fields. Each getter returns its field and each setter assigns it, and none calls
        // notifyPropertyChanged. Writing through them changes what the public getters return
        // without any bound view hearing of it.
        return continueBiking;
    }

    @Override
    public int p$getdistanceKilometer() {
        // The raw int, 0 if neither init nor setDistanceKilometer has run.
        return distanceKilometer;
    }

    @Override
    public boolean p$getisAllowAddedToFriend() {
        return isAllowAddedToFriend;
    }

    @Override
    public boolean p$getisAutoPause() {
        return isAutoPause;
    }

    @Override
    public boolean p$getisDeviceFastStartup() {
        return isDeviceFastStartup;
    }

    @Override
    public boolean p$getisFriendNotify() {
        return isFriendNotify;
    }

    @Override
    public boolean p$getisInit() {
        // This field backs the public isInit(), so first-run state lives here.
        return isInit;
    }

    @Override
    public boolean p$getisInitPowerProtection() {
        return isInitPowerProtection;
    }

    @Override
    public boolean p$getisInitTts() {
        return isInitTts;
    }

    @Override
    public boolean p$getisLikeNotify() {
        return isLikeNotify;
    }

    @Override
    public boolean p$getisMessageNotify() {
        return isMessageNotify;
    }

    @Override
    public boolean p$getisMotorcadeNotify() {
        return isMotorcadeNotify;
    }

    @Override
    public boolean p$getisOffLineMap() {
        return isOffLineMap;
    }

    @Override
    public boolean p$getisOpenBikingRecord() {
        return isOpenBikingRecord;
    }

    @Override
    public boolean p$getisOpenHeartbeatSafety() {
        return isOpenHeartbeatSafety;
    }

    @Override
    public boolean p$getisOpenLearnerTeaching() {
        return isOpenLearnerTeaching;
    }

    @Override
    public boolean p$getisTtsOpen() {
        return isTtsOpen;
    }

    @Override
    public boolean p$getisVoicePrompts() {
        return isVoicePrompts;
    }

    @Override
    public String p$getlocation() {
        // May return null, since location has no default.
        return location;
    }

    @Override
    public int p$getmaxHeartBeat() {
        return maxHeartBeat;
    }

    @Override
    public int p$getminHeartBeat() {
        return minHeartBeat;
    }

    @Override
    public String p$getprivateArea() {
        return privateArea;
    }

    @Override
    public boolean p$getpromptPowerProtection() {
        return promptPowerProtection;
    }

    @Override
    public boolean p$getttsDistance() {
        return ttsDistance;
    }

    @Override
    public boolean p$getttsGpsSignal() {
        return ttsGpsSignal;
    }

    /**
     * Returns whatever was last stored, with no default beyond the int's 0.
     */
    @Override
    public int p$getversion() {
        return version;
    }

    @Override
    public String p$getvoiceType() {
        return voiceType;
    }

    @Override
    public void p$setcontinueBiking(boolean continueBiking) {
        // Plain assignment; the public setContinueBiking adds nothing on top of it.
        this.continueBiking = continueBiking;
    }

    @Override
    public void p$setdistanceKilometer(int distanceKilometer) {
        this.distanceKilometer = distanceKilometer;
    }

    @Override
    public void p$setisAllowAddedToFriend(boolean isAllowAddedToFriend) {
        this.isAllowAddedToFriend = isAllowAddedToFriend;
    }

    @Override
    public void p$setisAutoPause(boolean isAutoPause) {
        this.isAutoPause = isAutoPause;
    }

    @Override
    public void p$setisDeviceFastStartup(boolean isDeviceFastStartup) {
        this.isDeviceFastStartup = isDeviceFastStartup;
    }

    @Override
    public void p$setisFriendNotify(boolean isFriendNotify) {
        this.isFriendNotify = isFriendNotify;
    }

    @Override
    public void p$setisInit(boolean isInit) {
        // Changing isInit here does not notify the observers of property 22; only setInit does.
        this.isInit = isInit;
    }

    @Override
    public void p$setisInitPowerProtection(boolean isInitPowerProtection) {
        this.isInitPowerProtection = isInitPowerProtection;
    }

    @Override
    public void p$setisInitTts(boolean isInitTts) {
        this.isInitTts = isInitTts;
    }

    @Override
    public void p$setisLikeNotify(boolean isLikeNotify) {
        this.isLikeNotify = isLikeNotify;
    }

    @Override
    public void p$setisMessageNotify(boolean isMessageNotify) {
        this.isMessageNotify = isMessageNotify;
    }

    @Override
    public void p$setisMotorcadeNotify(boolean isMotorcadeNotify) {
        this.isMotorcadeNotify = isMotorcadeNotify;
    }

    @Override
    public void p$setisOffLineMap(boolean isOffLineMap) {
        this.isOffLineMap = isOffLineMap;
    }

    @Override
    public void p$setisOpenBikingRecord(boolean isOpenBikingRecord) {
        this.isOpenBikingRecord = isOpenBikingRecord;
    }

    @Override
    public void p$setisOpenHeartbeatSafety(boolean isOpenHeartbeatSafety) {
        this.isOpenHeartbeatSafety = isOpenHeartbeatSafety;
    }

    @Override
    public void p$setisOpenLearnerTeaching(boolean isOpenLearnerTeaching) {
        this.isOpenLearnerTeaching = isOpenLearnerTeaching;
    }

    @Override
    public void p$setisTtsOpen(boolean isTtsOpen) {
        this.isTtsOpen = isTtsOpen;
    }

    @Override
    public void p$setisVoicePrompts(boolean isVoicePrompts) {
        this.isVoicePrompts = isVoicePrompts;
    }

    @Override
    public void p$setlocation(String location) {
        // Accepts null, which the public getter then returns unchanged.
        this.location = location;
    }

    @Override
    public void p$setmaxHeartBeat(int maxHeartBeat) {
        this.maxHeartBeat = maxHeartBeat;
    }

    @Override
    public void p$setminHeartBeat(int minHeartBeat) {
        this.minHeartBeat = minHeartBeat;
    }

    @Override
    public void p$setprivateArea(String privateArea) {
        // Stores null or any String as given; neither layer validates it.
        this.privateArea = privateArea;
    }

    @Override
    public void p$setpromptPowerProtection(boolean promptPowerProtection) {
        this.promptPowerProtection = promptPowerProtection;
    }

    @Override
    public void p$setttsDistance(boolean ttsDistance) {
        this.ttsDistance = ttsDistance;
    }

    @Override
    public void p$setttsGpsSignal(boolean ttsGpsSignal) {
        this.ttsGpsSignal = ttsGpsSignal;
    }

    @Override
    public void p$setversion(int version) {
        // Overwrites the stored version with no comparison, so a lower number replaces a higher
        // one.
        this.version = version;
    }

    @Override
    public void p$setvoiceType(String voiceType) {
        // Stores the voice type String as given, null included; the public setter adds no
        // notification either.
        this.voiceType = voiceType;
    }
}

/*
 * Builds a sign-in request body for Gson and a Parcelable copy of it. Callers set the credentials,
 * the captcha answer and id, and the uid and type. The device fields start with the same defaults
 * as AppInfo: OS name, SDK level as text, maker plus model, and a fixed app version. Eleven
 * strings make up the Parcel form, written and read in one fixed order.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Login implements Parcelable {
    @Expose
    private String account;
    @Expose
    private String password;
    /**
     * Sent under the key "CAPTCHA"; captchaId below goes under "CAPTCHA_id".
     */
    @Expose
    @SerializedName("CAPTCHA")
    private String captcha;
    @Expose
    @SerializedName("CAPTCHA_id")
    private String captchaId;
    @Expose
    @SerializedName("notification_token")
    private String notificationToken;
    @Expose
    @SerializedName("device_os")
    private String deviceOs = "android";
    @Expose
    @SerializedName("device_os_version")
    private String deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    /**
     * Maker and model are joined with no separator, so "ab" plus "C1" gives "abC1".
     */
    @Expose
    private String model = Build.MANUFACTURER + Build.MODEL;
    @Expose
    @SerializedName("app_version")
    private String appVersion = "2.4.1";
    /**
     * uid and type have no SerializedName, so their JSON keys are the field names. Both stay null
     * unless set.
     */
    @Expose
    private String uid;
    /**
     * A String here, unlike the int type field in Forget.
     */
    @Expose
    private String type;

    /**
     * Leaves every credential field null; only the four device fields start with values.
     */
    public Login() {
    }

    public String getAccount() {
        return account;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public String getModel() {
        return model;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public String getPassword() {
        return password;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "Login{" +
                "account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", captcha='" + captcha + '\'' +
                ", captchaId='" + captchaId + '\'' +
                ", notificationToken='" + notificationToken + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", deviceOsVersion='" + deviceOsVersion + '\'' +
                ", model='" + model + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", uid='" + uid + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The parcel format is account, password, captcha, captchaId, token, OS, OS version, model,
     * app version, uid, type. The constructor below must read this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.password);
        dest.writeString(this.captcha);
        dest.writeString(this.captchaId);
        dest.writeString(this.notificationToken);
        dest.writeString(this.deviceOs);
        dest.writeString(this.deviceOsVersion);
        dest.writeString(this.model);
        dest.writeString(this.appVersion);
        dest.writeString(this.uid);
        dest.writeString(this.type);
    }

    /**
     * Reads the eleven strings in the order writeToParcel wrote them. Field initializers run
     * first, so a null in the parcel replaces a device default with null rather than keeping the
     * default.
     */
    protected Login(Parcel in) {
        this.account = in.readString();
        this.password = in.readString();
        this.captcha = in.readString();
        this.captchaId = in.readString();
        this.notificationToken = in.readString();
        this.deviceOs = in.readString();
        this.deviceOsVersion = in.readString();
        this.model = in.readString();
        this.appVersion = in.readString();
        this.uid = in.readString();
        this.type = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Login objects from a Parcel.
     */
    public static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel source) {
            return new Login(source);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };
}

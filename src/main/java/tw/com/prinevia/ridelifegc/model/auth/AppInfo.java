/*
 * Describes the device and app install, both as a JSON body for Gson and as a Parcel passed
 * between Android components. Every field except the notification token starts from a default
 * taken at construction: the OS name, the SDK level, maker plus model, and a fixed app version
 * string. Callers set the token afterwards. writeToParcel writes all five strings, and the
 * protected constructor reads them back in the same order, replacing those defaults.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppInfo implements Parcelable {
    @Expose
    @SerializedName("notification_token")
    private String notificationToken;
    @Expose
    @SerializedName("device_os")
    private String deviceOs = "android";
    @Expose
    @SerializedName("device_os_version")
    private String deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    @Expose
    private String model = Build.MANUFACTURER + Build.MODEL;
    @Expose
    @SerializedName("app_version")
    private String appVersion = "2.4.1";

    /**
     * Keeps the field defaults; notificationToken stays null until setNotificationToken is called.
     */
    public AppInfo() {
    }

    public String getAppVersion() {
        return appVersion;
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

    @Nullable
    public String getNotificationToken() {
        return notificationToken;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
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

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.notificationToken);
        parcel.writeString(this.deviceOs);
        parcel.writeString(this.deviceOsVersion);
        parcel.writeString(this.model);
        parcel.writeString(this.appVersion);
    }

    /**
     * Field initializers run before this body, so each readString overwrites a default with the
     * parcelled value, even when that value is null.
     */
    protected AppInfo(Parcel parcel) {
        this.notificationToken = parcel.readString();
        this.deviceOs = parcel.readString();
        this.deviceOsVersion = parcel.readString();
        this.model = parcel.readString();
        this.appVersion = parcel.readString();
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel parcel) {
            return new AppInfo(parcel);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}

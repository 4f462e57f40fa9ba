/*
 * Carries a user's editable profile fields, all as nullable strings, on top of what AppInfo holds.
 * Gson can build it from JSON, and it can be passed through a Parcel. Parceling is layered:
 * AppInfo writes and reads its own part first, and this class appends its six strings after it, so
 * the writer and the reader must keep the same order.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UserBasicInfo extends AppInfo implements Parcelable {
    @Expose
    private String nickname;

    @Expose
    private String gender;

    /**
     * Read from and written to JSON under "area_id" rather than under the field name.
     */
    @Expose
    @SerializedName("area_id")
    private String areaId;

    /**
     * Height and weight are kept as text, not numbers, so no unit or range is checked here.
     */
    @Expose
    private String height;

    @Expose
    private String weight;

    @Expose
    private String birthday;

    public UserBasicInfo() {
    }

    /**
     * Any of these getters returns null for a field that was absent from the parsed JSON or never
     * set.
     */
    @Nullable
    public String getAreaId() {
        return areaId;
    }

    @Nullable
    public String getBirthday() {
        return birthday;
    }

    @Nullable
    public String getGender() {
        return gender;
    }

    @Nullable
    public String getHeight() {
        return height;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    @Nullable
    public String getWeight() {
        return weight;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor calls super(in) before
        // reading these fields. The six strings then follow in exactly the order the constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nickname);
        dest.writeString(this.gender);
        dest.writeString(this.areaId);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.birthday);
    }

    protected UserBasicInfo(Parcel in) {
        super(in);
        this.nickname = in.readString();
        this.gender = in.readString();
        this.areaId = in.readString();
        this.height = in.readString();
        this.weight = in.readString();
        this.birthday = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel; it delegates to
     * the protected constructor.
     */
    public static final Creator<UserBasicInfo> CREATOR = new Creator<UserBasicInfo>() {
        @Override
        public UserBasicInfo createFromParcel(Parcel source) {
            return new UserBasicInfo(source);
        }

        @Override
        public UserBasicInfo[] newArray(int size) {
            return new UserBasicInfo[size];
        }
    };
}

/*
 * Extends UserBasicInfo with the account, password and captcha answer of a plain sign-up, for JSON
 * through Gson and for Parcel transfer. Parcelling is layered: the parent writes and reads its own
 * part first, and this class then appends or reads its three strings.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GeneralRegister extends UserBasicInfo implements Parcelable {
    @Expose
    private String account;
    @Expose
    private String password;
    @Expose
    @SerializedName("CAPTCHA")
    private String captcha;

    /**
     * Leaves account, password and captcha null until their setters run.
     */
    public GeneralRegister() {
    }

    @Nullable
    public String getAccount() {
        return account;
    }

    @Nullable
    public String getCaptcha() {
        return captcha;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor calls super(in) before
        // reading account, password and captcha. Swapping either side misaligns every field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.account);
        dest.writeString(this.password);
        dest.writeString(this.captcha);
    }

    protected GeneralRegister(Parcel in) {
        super(in);
        this.account = in.readString();
        this.password = in.readString();
        this.captcha = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild GeneralRegister, parent part included,
     * from a Parcel.
     */
    public static final Parcelable.Creator<GeneralRegister> CREATOR = new Parcelable.Creator<GeneralRegister>() {
        @Override
        public GeneralRegister createFromParcel(Parcel source) {
            return new GeneralRegister(source);
        }

        @Override
        public GeneralRegister[] newArray(int size) {
            return new GeneralRegister[size];
        }
    };
}

/*
 * Carries a password-reset request for Gson: the account, the captcha answer under "CAPTCHA", the
 * new password under "new_password", and an int type. It has no Parcel support, and every field
 * starts as null or 0.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Forget {
    @Expose
    private String account;
    @Expose
    @SerializedName("CAPTCHA")
    private String captcha;
    @Expose
    @SerializedName("new_password")
    private String newPassword;
    /**
     * As a primitive, this defaults to 0 and is always written to JSON. Gson skips null string
     * fields by default.
     */
    @Expose
    private int type;

    public String getAccount() {
        return account;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public int getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setType(int type) {
        this.type = type;
    }
}

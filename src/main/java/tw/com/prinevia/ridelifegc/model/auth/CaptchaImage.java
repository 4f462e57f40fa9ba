/*
 * Holds a captcha from the server as an id plus a base64 image string, filled from JSON by Gson
 * and turned into raw bytes by getCaptchaByteArray.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.util.Base64;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CaptchaImage {
    @Expose
    @SerializedName("code_id")
    private String codeId;
    @Expose
    private String image;

    /**
     * For "data:image/png;base64,AAAA" the comma is at index 21, so decoding starts at 22. With no
     * comma, indexOf gives -1 and the whole string is decoded. A null image throws
     * NullPointerException.
     */
    public byte[] getCaptchaByteArray() {
        // Strip a data URI prefix such as "data:image/png;base64," before decoding
        String temp = image.substring(image.indexOf(",") + 1);
        return Base64.decode(temp, Base64.DEFAULT);
    }

    public String getCodeId() {
        return codeId;
    }

    public String getImage() {
        return image;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setImage(String imagePath) {
        this.image = imagePath;
    }
}

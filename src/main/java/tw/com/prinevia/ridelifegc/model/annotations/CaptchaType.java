/*
 * Gives the int codes for each captcha purpose, checked by IntDef lint; the values skip 1, 2 and
 * 4, so they are not ordinals.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CaptchaType.REGISTER,
    CaptchaType.CHANGE_PHONE,
    CaptchaType.EDIT_PWD,
    CaptchaType.PWD_ERROR,
    CaptchaType.ACCOUNT_BIND})
@Retention(RetentionPolicy.SOURCE)
public @interface CaptchaType {
    int REGISTER = 0;
    int CHANGE_PHONE = 3;
    int EDIT_PWD = 5;
    int PWD_ERROR = 6;
    int ACCOUNT_BIND = 7;
}

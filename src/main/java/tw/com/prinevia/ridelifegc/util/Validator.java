/*
 * Static regex checks for account and profile input. Each is-method uses String.matches, so the
 * whole string must match and a null argument throws.
 */
package tw.com.prinevia.ridelifegc.util;

public class Validator {

    private static final String TAG = "RegisterActivity";
    /**
     * A 1 followed by exactly ten digits, for example 13812345678.
     */
    private static final String PHONE_REGEX = "^[1]\\d{10}$";
    private static final String EMAIL_REGEX = "[a-z0-9A-Z_.-]+@[a-z0-9A-Z-.]+";
    /**
     * Two or more letters, digits, underscores or CJK ideographs.
     */
    private static final String NICKNAME_REGEX = "^([a-zA-Z0-9_\\u4e00-\\u9fa5]{2,})$";
    private static final String PHONE_SEPARATOR_REGEX = "[()\\s-]+";
    private static final String URL_REGEX = "^(http[s]?|ftp|file)://[-a-zA-Z0-9\\u4e00-\\u9fff+&@#/%?=~_|!:,.;\\s]*";
    private static final String BASE64_IMAGE_REGEX = "data:image/([a-zA-Z]*);base64,([^\"]*)";

    public static boolean isBase64Image(String base64) {
        return base64.matches(BASE64_IMAGE_REGEX);
    }

    public static boolean isEmail(String target) {
        return target.matches(Validator.EMAIL_REGEX);
    }

    public static boolean isNickname(String nickname) {
        return nickname.matches(Validator.NICKNAME_REGEX);
    }

    public static boolean isPhone(String phone) {
        return phone.matches(Validator.PHONE_REGEX);
    }

    /**
     * Null gives null; parentheses, whitespace and hyphens are removed, so "(02) 1234-5678"
     * becomes "0212345678".
     */
    public static String stripSeparators(String phone){
        if(phone == null){
            return null;
        }
        return phone.replaceAll(PHONE_SEPARATOR_REGEX, "");
    }

    public static boolean isUrl(String target) {
        return target.matches(Validator.URL_REGEX);
    }
}

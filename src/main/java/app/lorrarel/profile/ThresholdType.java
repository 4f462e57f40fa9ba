/*
 * Maps short codes to threshold kinds. fromCode returns the matching constant, or INVALID (255)
 * when no code matches.
 */
package app.lorrarel.profile;

public enum ThresholdType {
    CUSTOM ((short)0),
    PERCENT_FTP ((short)1),
    INVALID ((short)255);
    protected short code;

    ThresholdType(short code) {
        this.code = code;
    }

    public static ThresholdType fromCode(Short code) {
        for (ThresholdType e : ThresholdType.values()) {
            // Unboxing the Short here makes a null argument throw NullPointerException.
            if (code==e.code) {
                return e;
            }
        }
        return ThresholdType.INVALID;
    }

    public short getCode() {
        return code;
    }
}

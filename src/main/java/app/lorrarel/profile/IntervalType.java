/*
 * Maps short codes to interval kinds. fromCode returns the matching constant, or INVALID (255) for
 * any unlisted code.
 */
package app.lorrarel.profile;

public enum IntervalType {
    NORMAL ((short)0),
    IRREGULAR ((short)1),
    INVALID ((short)255);
    protected short code;

    IntervalType(short code) {
        this.code = code;
    }

    public static IntervalType fromCode(Short code) {
        for (IntervalType e : IntervalType.values()) {
            // Unboxing the Short for this comparison makes a null argument throw
            // NullPointerException.
            if (code==e.code) {
                return e;
            }
        }
        return IntervalType.INVALID;
    }

    public short getCode() {
        return code;
    }
}

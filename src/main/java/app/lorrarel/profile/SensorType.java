/*
 * Maps short codes to sensor kinds. fromCode returns the constant with the matching code, or
 * INVALID (255) if none matches.
 */
package app.lorrarel.profile;

public enum SensorType {
    ACCELEROMETER ((short)0),
    GYROSCOPE ((short)1),
    COMPASS ((short)2),
    INVALID ((short)255);
    protected short code;

    SensorType(short code) {
        this.code = code;
    }

    public static SensorType fromCode(Short code) {
        for (SensorType e : SensorType.values()) {
            // Unboxing the Short here makes a null argument throw NullPointerException.
            if (code==e.code) {
                return e;
            }
        }
        return SensorType.INVALID;
    }

    public short getCode() {
        return code;
    }
}

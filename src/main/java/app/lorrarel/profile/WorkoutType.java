/*
 * Maps short codes to workout kinds. fromCode returns the matching constant, or INVALID (255) when
 * no code matches.
 */
package app.lorrarel.profile;

public enum WorkoutType {
    MANUAL ((short)0),
    AUTO ((short)1),
    FITNESS_EQUIPMENT ((short)2),
    INVALID ((short)255);
    protected short code;

    WorkoutType(short code) {
        this.code = code;
    }

    public static WorkoutType fromCode(Short code) {
        for (WorkoutType e : WorkoutType.values()) {
            // Unboxing the Short here makes a null argument throw NullPointerException.
            if (code==e.code) {
                return e;
            }
        }
        return WorkoutType.INVALID;
    }

    public short getCode() {
        return code;
    }
}

package app.lorrarel.profile;

/**
 * The posture of the user: seated or standing.
 */
public enum Posture {

    SEATED((short) 0x00),

    STANDING((short) 0x01),

    /**
     * 0xFF fits in a short as 255, so it does not become -1.
     */
    INVALID((short) 0xFF);

    protected short value;

    /*
     * Construct the enum with its field value.
     */
    Posture(short value) {
        this.value = value;
    }

    /**
     * Get an instance from a bit value.
     *
     * @param value raw input
     * @return an instance whose value equals the specified, or {@code INVALID}
     */
    public static Posture fromValue(Short value) {
        for (Posture enumValue : values()) {
            // A null value is unboxed here and throws NullPointerException.
            if (value == enumValue.value)
                return enumValue;
        }
        // Any value without a match maps to INVALID, not only 0xFF.
        return INVALID;
    }

    /**
     * @return the numerical value as defined in the profile
     */
    public short getValue() {
        return value;
    }
}

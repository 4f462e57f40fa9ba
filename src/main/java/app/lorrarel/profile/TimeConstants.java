package app.lorrarel.profile;

/**
 * Constants relating to times and dates.
 */
public class TimeConstants {

    /**
     * The number of milliseconds per second.
     */
    public static final long MILLIS_PER_SECOND = 1000;

    /**
     * Copies Constants3.EPOCH_OFFSET, so both names always hold the same value.
     */
    public static final long EPOCH_OFFSET = Constants3.EPOCH_OFFSET;
}

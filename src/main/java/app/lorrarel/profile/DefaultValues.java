/*
 * Two long defaults: the state mirrors Constants3.DEFAULT_STATE_VALUE, and the duration is 100.
 */
package app.lorrarel.profile;

public class DefaultValues {
    public static final long DEFAULT_STATE = Constants3.DEFAULT_STATE_VALUE;
    public static final long DEFAULT_DURATION = 100L;
}

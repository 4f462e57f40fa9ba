/*
 * A single-method interface taking a Message167 sample, which can be implemented as a lambda.
 */
package app.lorrarel.profile;

public interface SensorDataListener {
    void onData(Message167 sample);
}

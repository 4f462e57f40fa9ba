/*
 * A single-method interface taking a BikeImageBinding, which can be implemented as a lambda.
 */
package app.lorrarel.profile;

public interface MessageListener5 {
    void onMessage(BikeImageBinding item);
}

/*
 * A single-method interface taking a Message38, which can be implemented as a lambda.
 */
package app.lorrarel.profile;

public interface MessageListener3 {
    void onMessage(Message38 item);
}

/*
 * A single-method interface taking a Message1, which can be implemented as a lambda.
 */
package app.lorrarel.profile;

public interface MessageListener0 {
    void onMessage(Message1 item);
}

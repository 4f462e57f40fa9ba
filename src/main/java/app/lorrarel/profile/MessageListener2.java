/*
 * A single-method interface taking a Message164, which can be implemented as a lambda.
 */
package app.lorrarel.profile;

public interface MessageListener2 {
    void onMessage(Message164 item);
}

/*
 * A single-method interface that takes a Message9, so a lambda can implement it.
 */
package app.lorrarel.profile;

public interface MessageHandler {
    void handle(Message9 message);
}

package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link Message7}.
 */
public interface Visitor7 {
    /**
     * Called with each Message7 instance being visited.
     */
    void accept(Message7 message);
}

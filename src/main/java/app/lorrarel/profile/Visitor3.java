package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link Message3}.
 */
public interface Visitor3 {
    /**
     * Called with each Message3 instance being visited.
     */
    void accept(Message3 message);
}

package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link Message2}.
 */
public interface Visitor2 {
    /**
     * Called with each Message2 instance being visited.
     */
    void accept(Message2 message);
}

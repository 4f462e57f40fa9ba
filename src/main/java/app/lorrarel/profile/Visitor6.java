package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link Message6}.
 */
public interface Visitor6 {
    /**
     * Called with each Message6 instance being visited.
     */
    void accept(Message6 message);
}

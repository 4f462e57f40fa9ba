package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link Message5}.
 */
public interface Visitor5 {
    /**
     * Called with each Message5 instance being visited.
     */
    void accept(Message5 message);
}

package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link SoftwareMessage}.
 */
public interface SoftwareVisitor {
    /**
     * Called with each SoftwareMessage being visited.
     */
    void accept(SoftwareMessage message);
}

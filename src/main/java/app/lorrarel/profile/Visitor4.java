package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting instances of {@link SettingsBase}.
 */
public interface Visitor4 {
    /**
     * Called with each SettingsBase instance being visited.
     */
    void accept(SettingsBase message);
}

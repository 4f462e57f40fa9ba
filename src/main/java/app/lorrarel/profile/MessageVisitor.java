package app.lorrarel.profile;

/**
 * Basic visitor interface for visiting {@link SettingsGroup} message instances.
 */
public interface MessageVisitor {

    /**
     * Callback for {@link SettingsGroup} messages.
     */
    void accept(SettingsGroup message);
}

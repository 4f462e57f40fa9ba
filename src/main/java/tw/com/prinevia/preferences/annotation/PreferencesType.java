package tw.com.prinevia.preferences.annotation;

/**
 * Whether an @AutoPreferencesClass model is stored as one object or as a list of them.
 */
public enum PreferencesType {
    OBJECT,
    LIST
}

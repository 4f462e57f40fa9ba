/*
 * Subclass of SettingsBase that adds no members of its own.
 */
package app.lorrarel.profile;

public class SettingsSnapshot extends SettingsBase {
}

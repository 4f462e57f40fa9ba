/*
 * Getter and setter pairs for two boolean flags, implemented by a proxy over stored preferences.
 */
package tw.com.prinevia.preferences;

public interface GCPreferencesAutoPreferencesInterface {
	public boolean p$getisCheckPowerSave();
	public void p$setisCheckPowerSave(boolean value);

	public boolean p$getisCheckUmengPermission();
	public void p$setisCheckUmengPermission(boolean value);
}

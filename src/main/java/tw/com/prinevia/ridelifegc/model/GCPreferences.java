/*
 * Holds two boolean preference flags behind an annotation-driven preferences interface. The p$
 * methods implement that interface and are the only code that touches the fields; the public
 * getters and setters delegate to them, so both paths read and write the same state.
 */
package tw.com.prinevia.ridelifegc.model;

import tw.com.prinevia.preferences.GCPreferencesAutoPreferencesInterface;
import tw.com.prinevia.preferences.annotation.AutoPreferencesClass;
import tw.com.prinevia.preferences.annotation.AutoPreferencesFiled;

@AutoPreferencesClass
public class GCPreferences implements GCPreferencesAutoPreferencesInterface {

	@AutoPreferencesFiled private boolean isCheckUmengPermission;

	@AutoPreferencesFiled private boolean isCheckPowerSave;


    /*
     * Constructor
     */

    public GCPreferences() {

		// Both flags start false, the same as the boolean default, and are set through the
		// interface setters rather than by assigning the fields.
		p$setisCheckUmengPermission(false);

		p$setisCheckPowerSave(false);
	}


    /*
     * Getter
     */

    public boolean isCheckPowerSave() {
        return p$getisCheckPowerSave();
    }
    public boolean isCheckUmengPermission() {
	    return p$getisCheckUmengPermission();
    }


    /*
     * Setter
     */


    public void setCheckPowerSave(boolean isCheckPowerSave) {
		p$setisCheckPowerSave(isCheckPowerSave);
	}

	public void setCheckUmengPermission(boolean isCheckUmengPermission) {
		p$setisCheckUmengPermission(isCheckUmengPermission);
	}

	@Override
	public boolean p$getisCheckPowerSave() {
		return isCheckPowerSave;
	}

	@Override
	public boolean p$getisCheckUmengPermission() {
		return isCheckUmengPermission;
	}

	@Override
	public void p$setisCheckPowerSave(boolean isCheckPowerSave) {
    	this.isCheckPowerSave = isCheckPowerSave;
	}

	@Override
	public void p$setisCheckUmengPermission(boolean isCheckUmengPermission) {
    	this.isCheckUmengPermission = isCheckUmengPermission;
	}
}

package tw.com.prinevia.preferences;

/**
 * One getter and setter pair per stored Device field; the text after p$get or p$set is the
 * preference key.
 */
public interface DeviceAutoPreferencesInterface {
	public int p$getdeviceType();
	public void p$setdeviceType(int value);

	public boolean p$getisSelect();
	public void p$setisSelect(boolean value);

	public String p$getmac();
	public void p$setmac(String value);

	public String p$getname();
	public void p$setname(String value);

	public String p$getpassKey();
	public void p$setpassKey(String value);
}

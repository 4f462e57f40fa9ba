/*
 * Reads the vivo OS version property as the Funtouch version. It returns null unless the value is
 * purely digits and dots.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

public class FuntouchRomDetector extends AbstractRomDetector {

	@Override
	public RomType getRomType(){
        return RomType.FuntouchOS;
    }

	@Override
	public RomInfo detect(BuildPropReader reader) throws Exception {
		String vivoOsVersion = reader.getProperty(PropertyKeys.vivoOsVersion);
		RomInfo info = null;
		// matches() tests the whole string: "3.0" gives major version 3, while "3.0 beta" is
		// rejected and returns null.
		if(!TextUtils.isEmpty(vivoOsVersion) && vivoOsVersion.matches("[\\d.]+")){
            try {
                info = new RomInfo(getRomType());
                info.setVersionName(vivoOsVersion);
                info.setMajorVersion(Integer.parseInt(vivoOsVersion.split("\\.")[0]));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return info;
	}

    @Override
    protected String getBrand() {
        return VendorNames.vivoName;
    }
}

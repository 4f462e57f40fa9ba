/*
 * Extracts the EUI version from the LeTV release version property. It returns null when the
 * property is empty or contains no digits.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LetvRomDetector extends AbstractRomDetector {

	@Override
	public RomType getRomType(){
		return RomType.EUI;
	}

	@Override
	public RomInfo detect(BuildPropReader reader) throws Exception {

		String letvVersion = reader.getProperty(PropertyKeys.letvReleaseVersion);
		RomInfo info = null;

		if(!TextUtils.isEmpty(letvVersion)){
			// Takes the first run of digits and dots anywhere in the value: "5.9.020S" gives
			// version name "5.9.020" and major version 5.
			Pattern pattern = Pattern.compile("([\\d.]+)[^\\d]*");
			Matcher matcher = pattern.matcher(letvVersion);
			if(matcher.find()){
				try {
					String versionName = matcher.group(1);
					info = new RomInfo(getRomType());
					info.setVersionName(versionName);
					info.setMajorVersion(Integer.parseInt(versionName.split("\\.")[0]));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return info;
	}

    @Override
    protected String getBrand() {
        return VendorNames.letvName;
    }
}

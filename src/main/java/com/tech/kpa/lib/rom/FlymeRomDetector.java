/*
 * Extracts the Flyme version from the build display id. Unlike the other detectors, it never
 * returns null.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlymeRomDetector extends AbstractRomDetector {

    @Override
    public RomType getRomType(){
        return RomType.Flyme;
    }

    @Override
    public RomInfo detect(BuildPropReader reader) throws Exception {

        // Created up front, so a missing or unmatched display id still yields a Flyme RomInfo with
        // null version name and major version 0.
        RomInfo romInfo = new RomInfo(getRomType());

        String displayId = reader.getProperty(PropertyKeys.displayId);
        if(!TextUtils.isEmpty(displayId) ){
            Pattern versionPattern = Pattern.compile("Flyme[^\\d]*([\\d.]+)[^\\d]*");
            Matcher matcher = versionPattern.matcher(displayId);
            if(matcher.find()){
                try {
                    String versionName = matcher.group(1);
                    romInfo.setVersionName(versionName);
                    romInfo.setMajorVersion(Integer.parseInt(versionName.split("\\.")[0]));
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        }
        return romInfo;
    }

	@Override
	protected String getBrand() {
		return VendorNames.meizuName;
	}
}

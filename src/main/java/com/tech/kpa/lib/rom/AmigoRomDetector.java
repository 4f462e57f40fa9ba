/*
 * Extracts the Amigo ROM version from the build display id. It returns null when the property is
 * empty or does not match.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmigoRomDetector extends AbstractRomDetector {

	@Override
    public RomType getRomType(){
        return RomType.AmigoOS;
    }

    @Override
    public RomInfo detect(BuildPropReader reader) throws Exception {

        String displayId = reader.getProperty(PropertyKeys.displayId);
        RomInfo info = null;
        if(!TextUtils.isEmpty(displayId)){
            // The match is case-sensitive: "amigo3.5.1" gives version name "3.5.1" and major
            // version 3, and any letters after the digits are ignored.
            Pattern pattern = Pattern.compile("amigo([\\d.]+)[a-zA-Z]*");
            Matcher matcher = pattern.matcher(displayId);
            if(matcher.find()){
                try {
                    String versionName = matcher.group(1);
                    // The info is created before parsing, so a failed major-version parse still
                    // returns it with major version 0.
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
		return VendorNames.amigoName;
	}
}

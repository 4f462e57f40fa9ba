/*
 * Extracts the EMUI version from the EMUI version property. It returns null when the property is
 * empty or has no EmotionUI_ prefix followed by digits.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmuiRomDetector extends AbstractRomDetector {

    @Override
    public RomType getRomType(){
        return RomType.EMUI;
    }

	@Override
	public RomInfo detect(BuildPropReader reader) throws Exception {

		String emuiVersion = reader.getProperty(PropertyKeys.emuiVersion);
		RomInfo info = null;
		if (!TextUtils.isEmpty(emuiVersion)) {
            // "EmotionUI_9.1.0" gives version name "9.1.0" and major version 9.
            Pattern pattern = Pattern.compile("EmotionUI_([\\d.]+)");
            Matcher matcher = pattern.matcher(emuiVersion);
            if (matcher.find()) {
                try {
                    String versionName = matcher.group(1);
                    // Created before the major version is parsed, so a parse failure still returns
                    // this info with major version 0.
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
		return VendorNames.huaweiName;
	}
}

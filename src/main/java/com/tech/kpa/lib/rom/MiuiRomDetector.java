package com.tech.kpa.lib.rom;

import android.text.TextUtils;

public class MiuiRomDetector extends AbstractRomDetector {

    @Override
    public RomType getRomType(){
        return RomType.MIUI;
    }

	/**
	 * Reads the miui version name property. "V10" gives versionName "10" and majorVersion 10.
	 * Returns null when the property is empty or not of that form.
	 */
	@Override
	public RomInfo detect(BuildPropReader reader) throws Exception {
		String miuiVersion = reader.getProperty(PropertyKeys.miuiUiVersionName);
		RomInfo info = null;
		if (!TextUtils.isEmpty(miuiVersion) && miuiVersion.matches("[Vv][\\d.]+")) {
			try {
				String versionName = miuiVersion.substring(1);
				info = new RomInfo(getRomType());
				info.setVersionName(versionName);
				info.setMajorVersion(Integer.parseInt(versionName.split("\\.")[0]));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return info;
	}

	@Override
	protected String getBrand() {
		return VendorNames.xiaomiName;
	}
}

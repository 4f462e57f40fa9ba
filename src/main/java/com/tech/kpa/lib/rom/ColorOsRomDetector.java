/*
 * Extracts the ColorOS version from the OPPO ROM version property, trying two formats in turn. It
 * returns null when the property is empty or neither format matches.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorOsRomDetector extends AbstractRomDetector {

    @Override
    public RomType getRomType(){
        return RomType.ColorOS;
    }

    @Override
    public RomInfo detect(BuildPropReader reader) throws Exception {
       String opporom = reader.getProperty(PropertyKeys.opporomVersion);
       RomInfo info = null;
       if(!TextUtils.isEmpty(opporom)){
           // The preferred format: "ColorOS3.0" gives version name "3.0" and major version 3.
           Pattern pattern = Pattern.compile("ColorOS([\\d.]+)");
           Matcher matcher = pattern.matcher(opporom);
           if(matcher.find()){
               try {
                   String versionName = matcher.group(1);
                   info = new RomInfo(getRomType());
                   info.setVersionName(versionName);
                   info.setMajorVersion(Integer.parseInt(versionName.split("\\.")[0]));
               } catch (Exception e) {
                   e.printStackTrace();
               }
           } else {
               // The fallback format matches a "V" followed by digits. For "V2.1" the major
               // version is 2.
               pattern = Pattern.compile("V([\\d.]+)");
               matcher = pattern.matcher(opporom);
               if(matcher.find()){
                   try {
                       String versionName = matcher.group(1);
                       info = new RomInfo(getRomType());
                       // Unlike the first branch, this stores the whole property string as the
                       // version name, for example "V2.1" rather than "2.1".
                       info.setVersionName(opporom);
                       info.setMajorVersion(Integer.parseInt(versionName.split("\\.")[0]));
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
           }
       }
        return info;
    }

	@Override
	protected String getBrand() {
		return VendorNames.oppoName;
	}
}

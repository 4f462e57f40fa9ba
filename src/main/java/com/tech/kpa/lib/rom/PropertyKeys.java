/*
 * System property names that detectors pass to BuildPropReader.getProperty. As interface fields
 * they are implicitly public static final constants, shared by several detectors, for example the
 * display id used by both the Amigo and Flyme detectors.
 */
package com.tech.kpa.lib.rom;

interface PropertyKeys {

    String displayId = "ro.build.display.id";
    String baseOsVersion = "ro.build.version.base_os";
    String incrementalVersion = "ro.build.version.incremental";

    String miuiUiVersionName = "ro.miui.ui.version.name";
    String emuiVersion = "ro.build.version.emui";
    String displayIdFallback = "ro.build.display.id";
    String opporomVersion = "ro.build.version.opporom";
    String vivoOsVersion = "ro.vivo.os.version";
    String vivoDisplayId = "ro.vivo.os.build.display.id";
    String vivoRomVersion = "ro.vivo.rom.version";
    String letvReleaseVersion = "ro.letv.release.version";
    String gnRomVersion = "ro.gn.gnromvernumber";
    String displayIdBackup = "ro.build.display.id";
}

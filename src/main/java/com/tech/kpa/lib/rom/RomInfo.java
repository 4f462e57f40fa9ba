/*
 * Mutable result of ROM detection: a type, a major version and a version name.
 */
package com.tech.kpa.lib.rom;

/**
 * ROM 信息.
 */
public class RomInfo {
    /** Rom 类型 */
    private RomType romType;
    /** 主要版本号 */
    private int majorVersion;
    /** 版本名称 */
    private String versionName;

    /**
     * Leaves majorVersion at 0 and versionName null until the setters are called, which is what
     * detectors return when a parse fails midway.
     */
    public RomInfo(RomType romType) {
        this.romType = romType;
    }

    public void setRomType(RomType romType) {
        this.romType = romType;
    }

    public RomType getRomType() {
        return romType;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setMajorVersion(int majorVersion) {
        this.majorVersion = majorVersion;
    }

    public RomInfo(RomType romType, int majorVersion, String versionName) {
        this.romType = romType;
        this.majorVersion = majorVersion;
        this.versionName = versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getMajorVersion() {
        return majorVersion;
    }
}

package com.tech.kpa.lib.rom;

/**
 * ROM 类型检测器
 */
public interface RomDetector {

    /**
     * 当前类型检测支持的 ROM 类型
     */
    RomType getRomType();

    /**
     * 是否是其生产的手机
     */
    boolean isManufacturer(String manufacturer);

    /**
     * 探测当前检测器的系统信息
     */
    RomInfo detect(BuildPropReader reader) throws Exception;
}

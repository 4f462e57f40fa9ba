/*
 * Lists the ROM families a detector reports through getRomType, like MIUI.
 */
package com.tech.kpa.lib.rom;

/**
 * ROM 类型.
 */
public enum RomType {
    MIUI,
    EMUI,
    ColorOS,
    FuntouchOS,
    Flyme,
    EUI,
    AmigoOS,
    Other
}

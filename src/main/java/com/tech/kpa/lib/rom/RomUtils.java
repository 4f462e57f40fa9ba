/*
 * Static entry point for ROM detection. getRomType maps Build.MANUFACTURER to a RomType through
 * each detector's brand check. getRomInfo uses that type to run the matching detector against
 * build properties, falling back to Other, major version 1, "1.0". Nothing is cached: every call
 * rebuilds the detectors, repeats detection and overwrites the static fields.
 */
package com.tech.kpa.lib.rom;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 *
 * 系统 ROM 版本检测工具.
 *
 */
public class RomUtils {
    /**
     * Holds the last getRomType result; each call replaces it.
     */
    private static RomType currentRomType;
    /**
     * Holds the last getRomInfo result; each call replaces it.
     */
    private static RomInfo romInfo;

    private RomUtils() {
    }


    private static RomType detectRomType() {
        RomDetector[] romDetectors = getDetectors();
        String manufacturer = Build.MANUFACTURER;
        // Returns the type of the first detector whose brand equals the manufacturer, ignoring
        // case.
        for(RomDetector detector : romDetectors){
            if(detector.isManufacturer(manufacturer)){
                return detector.getRomType();
            }
        }
        return RomType.Other;
    }

    private static RomInfo detectRomInfo() {
        RomType romType = getRomType();
        // An unrecognised manufacturer gets the default info without reading any properties.
        if(romType == RomType.Other){
            return new RomInfo(RomType.Other, 1, "1.0");
        }
        RomDetector[] romDetectors = getDetectors();
        BuildPropReader propReader = new BuildPropReader();

        // SDK 26 以下先从 build.prop 文件读取属性，否则只通过反射读取
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream is = null;
            try {
                Properties prop = new Properties();
                File file = new File(Environment.getRootDirectory(), "build.prop");
                is = new FileInputStream(file);
                prop.load(is);
                propReader.setProperties(prop);
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if(null != is) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            for(RomDetector detector : romDetectors){
                // Only the detector for the matched type runs. A null result breaks out of the
                // loop, and an exception is caught; both lead to the default info below.
                if(romType == detector.getRomType()){
                    RomInfo info = detector.detect(propReader);
                    if(info != null){
                        return info;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new RomInfo(RomType.Other, 1, "1.0");
    }


    /**
     * Builds new detector instances on every call. Array order decides which detector is checked
     * first for a manufacturer match.
     */
    private static RomDetector[] getDetectors(){
        return new RomDetector[]{
                new MiuiRomDetector(),
                new EmuiRomDetector(),
                new ColorOsRomDetector(),
                new FuntouchRomDetector(),
                new FlymeRomDetector(),
                new LetvRomDetector(),
                new AmigoRomDetector(),
        };
    }


    public static RomInfo getRomInfo(){
        romInfo = detectRomInfo();
        return romInfo;
    }

    public static RomType getRomType(){
        currentRomType = detectRomType();
        return currentRomType;
    }
}

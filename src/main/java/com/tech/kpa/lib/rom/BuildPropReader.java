/*
 * Supplies build property values to the ROM detectors. It prefers a Properties set loaded from
 * build.prop and falls back to calling android.os.SystemProperties.get by reflection.
 */
package com.tech.kpa.lib.rom;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 读取 build 属性，提供两种方式: 反射 & 文件
 */
class BuildPropReader {

    /**
     * Stays null unless setProperties is called; while null, every lookup goes through reflection.
     */
    Properties properties;

    public BuildPropReader() {
    }

    /**
     * 反射读取 build 属性
     */
    private static String readSystemProperty(String propName) throws Exception {
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method getMethod = spClz.getMethod("get", String.class, String.class);
            // get is static, so the invoke target is ignored. Any reflection failure makes this
            // method return null.
            return (String) getMethod.invoke(spClz, propName, null);
        } catch (Exception e) {
            String errorInfo = "反射获取 build.prop 属性 " + propName + " 失败";
            return null;
        }
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String getProperty(String key) throws Exception {

        // 优先使用 build.prop 文件中的属性，为空时通过反射获取
        if(this.properties != null) {
            String value = this.properties.getProperty(key);
            // A key that is missing or empty in the file is looked up again through reflection.
            if (TextUtils.isEmpty(value)) {
                value = readSystemProperty(key);
            }
            return value;
        } else {
            return readSystemProperty(key);
        }
    }
}

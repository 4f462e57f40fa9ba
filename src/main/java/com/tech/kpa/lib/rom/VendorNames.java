/*
 * Lowercase brand names that detectors compare case-insensitively against the device manufacturer.
 */
package com.tech.kpa.lib.rom;

interface VendorNames {

    String huaweiName = "huawei";
    String meizuName = "meizu";
    String xiaomiName = "xiaomi";
    String letvName = "letv";
    String oppoName = "oppo";
    String vivoName = "vivo";
    String amigoName = "amigo";
}

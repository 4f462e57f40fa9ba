// Stand-in for the Baidu map SDK's offline.MKOLSearchRecord: a city (or province with its cities) whose offline map can be downloaded.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOLSearchRecord {
    public int cityID;
    public String cityName;
    public int cityType;
    public int size;
    public ArrayList<MKOLSearchRecord> childCities;
    /** The catalogue's map version (the stand-in's own field, read from cities.json). */
    int version;
}

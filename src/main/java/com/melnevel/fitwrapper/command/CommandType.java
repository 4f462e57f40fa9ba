package com.melnevel.fitwrapper.command;

/**
 * Each CommandBase subclass returns exactly one of these from getType.
 */
public enum CommandType {

    //获取历史活动数量
    getHistoryList,

    //请求部分活动列表
    getMultiActivities,

    //删除活动
    delteMultiActivities,

    //获取设备信息
    getDeviceInfo,

    //设置设备信息
    setDeviceInfo


}

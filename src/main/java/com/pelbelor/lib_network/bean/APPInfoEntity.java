/*
 * Holds app and device identity values, each captured once by a field initializer when an instance
 * is constructed and exposed only through getters. Channel, app id, device type and SDK versions
 * are fixed strings. Device values come from DeviceUtils, and the access domain and language come
 * from the SharedPreferences keys sp_server_selvilia and sp_lau. downloadChannel has no
 * initializer or setter here, so it is null on a new instance.
 */
package com.pelbelor.lib_network.bean;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * <p>
 * 配置服务Bean
 * 描述：配置服务
 */
public class APPInfoEntity {
    /** 渠道 */
    private  String appChannel = "Android";
    /**
     * All values are read once, when the object is constructed. Later changes to sp_server_selvilia
     * or sp_lau show up only in a new instance.
     */
    private  String appId = "app_ihatoo_android";
    /** 渠道号 */
    private String downloadChannel;
    /** 设备唯一ID */
    private  String deviceId = DeviceUtils.getUniqueDeviceId();
    private  String deviceType = "Android";
    /** 系统版本号 */
    private  String osVersion = "Android " + DeviceUtils.getSDKVersionName() + " / " + DeviceUtils.getSDKVersionCode();
    /**
     * Filled from DeviceUtils.getManufacturer, so it holds the maker name.
     */
    private  String osBranch = DeviceUtils.getManufacturer();//* 系统分支
    /** 设备型号 */
    private  String deviceModel = DeviceUtils.getModel()+"/"+DeviceUtils.isTablet();    // * 设备型号/是否平板
    /** classion的sdk版本号 */
    private String classionSdkVersion = "4.1.4";
    /** ellabook的sdk版本号 */
    private String ellabookSdkVersion = "EllaBook-2.9.2.9(2021-12-28)";
    /** 接入的域名 */
    private String accessDomain = SPUtils.getInstance().getString("sp_server_selvilia");
    /** 语言 */
    private String Accept_Language = SPUtils.getInstance().getString("sp_lau");


    public String getAppChannel() {
        return appChannel;
    }

    public String getAppId() {
        return appId;
    }

    public String getDownloadChannel() {
        return downloadChannel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getOsBranch() {
        return osBranch;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getClassionSdkVersion() {
        return classionSdkVersion;
    }

    public String getEllabookSdkVersion() {
        return ellabookSdkVersion;
    }

    /**
     * Returns the domain read at construction, not the value stored now.
     */
    public String getAccessDomain() {
        return accessDomain;
    }

    /**
     * Like the domain, this is the sp_lau value read at construction.
     */
    public String getAccept_Language() {
        return Accept_Language;
    }
}

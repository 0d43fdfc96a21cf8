package com.didi.commoninterfacelib.config;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Keep;

@Keep
public interface ISystemUtil {

    /**
     * 获取IMEI
     */
    String getIMEI();

    /**
     * Async variants sit beside the plain getters; the interface itself does not say how their
     * results differ.
     */
    String getIMEIAsync();

    /**
     * 获取 CPU串号
     */
    String getCPUSerialno();

    String getCPUSerialnoAsync();

    /**
     * 获取 mac地址
     */
    String getMacSerialno();

    String getMacSerialnoAsync();

    /**
     * 获取 imsi
     */
    String getIMSI();

    /**
     * 获取 androiod_id
     */
    String getAndroidID();

    /**
     * 获取渠道信息
     */
    String getChannelId();

    /**
     * The string format of the device time is left to the implementation.
     */
    String getDeviceTime();

    String getPhoneNumber();

    /**
     * 获取包名在APK中存放的 version 值
     */
    String getVersion();


    /**
     * 获取包名在APK中存放的versionName 值
     */
    String getVersionName();

    String getVersionName(Context c);

    /**
     * 屏幕的宽度
     */
    int getScreenWidth();

    /**
     * 屏幕的高度
     */
    int getScreenHeight();

    /**
     * 屏幕密度
     */
    int getScreenDpi();

    /**
     * 获取手机型号
     *
     * @return 机型型号名
     */
    String getModel();

    /**
     * Takes a version string and an int bound and answers yes or no; how the two are compared is
     * left to the implementation.
     */
    boolean needDownOrUpdate(String version, int max);

    String getLastModifiedMD5Str();

    String getLastModifiedMD5StrAsync();

    /**
     * 获取已经安装的apk 列表
     */
    String getAllInstalledPkg();

    /**
     * 获取包名对应的 PackageInfo
     *
     * @param paramString 包名
     */
    PackageInfo getPackageApkInfo(String paramString);

    /**
     * 获取当前网络wifi,3g 状态
     */
    String getNetworkType();

    /**
     * 获取是否已root
     */
    boolean isRoot();

    boolean isRootAsync();

    /**
     * wifi
     */
    boolean isWifiEnabled();

    /**
     * gps
     */
    boolean isGpsEnabled();
}

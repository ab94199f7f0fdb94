/*
 * Reports whether a package is installed by asking the PackageManager for its application info,
 * with shortcuts for two fixed map package names.
 */
package net.obveza.safety.mvp.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * 第三方软件安装辅助类
 */
object SoftInstallUtils {

    val BAIDU_MAP = "com.baidu.BaiduMap"
    val GAODE_MAP = "com.autonavi.minimap"

    fun appIsInstall(context: Context, packageName: String): Boolean {
        // An empty name is never looked up and counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false
        }

        try {
            // A missing package throws here, which gives false.
            context.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return true
    }


    /**
     * 百度地图是否安装
     */
    fun isInstallBaiduMap(context: Context): Boolean {
        return appIsInstall(context, BAIDU_MAP)
    }

    /**
     * 高德地图是否安装
     */
    fun isInstallGaodeMap(context: Context): Boolean {
        return appIsInstall(context, GAODE_MAP)
    }
}

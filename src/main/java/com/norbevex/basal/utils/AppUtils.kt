/*
 * Reads app and device metadata, mostly through the shared BaseApp.mBaseContext, so that context
 * must be set before these functions run. Each package lookup catches its failure and falls back
 * to a default: "", 0 or "pkg_unknown".
 */
package com.norbevex.basal.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import cc.ChannelUtil
import com.norbevex.basal.BaseApp.Companion.mBaseContext
import java.util.Locale

/**
 * A null or empty name returns false. GET_UNINSTALLED_PACKAGES also matches apps that were
 * uninstalled but kept their data.
 */
fun checkApkExist(context: Context, packageName: String?): Boolean {
    if (TextUtils.isEmpty(packageName)) return false
    return try {
        val packageManager = context.packageManager
        val info = packageManager.getApplicationInfo(packageName!!, PackageManager.GET_UNINSTALLED_PACKAGES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun getAppName(): String {
    var applicationName = ""
    try {
        // The label is cast to String; a different CharSequence type throws, is caught, and yields
        // "".
        applicationName = mBaseContext.packageManager.getApplicationLabel(mBaseContext.applicationInfo) as String
    } catch (ns: Throwable) {
        ns.printStackTrace()
        "获取应用名称失败".loge("LogUtil")
    }
    return applicationName
}

fun getAppPackageName(): String {
    try {
        return mBaseContext.packageName
    } catch (e: Exception) {
        e.printStackTrace()
        return "pkg_unknown"
    }
}

/**
 * A null channel maps to "oppo"; ChannelUtil.channel is queried twice.
 */
fun getChannel(): String {
    return if (ChannelUtil.channel(mBaseContext) == null)
        "oppo"
    else
        ChannelUtil.channel(mBaseContext) ?: ""
}

@Suppress("DEPRECATION")
fun getVersionCode(): Int {
    var versionCode = 0
    try {
        val info = mBaseContext.packageManager.getPackageInfo(mBaseContext.packageName, 0)
        versionCode = info.versionCode// 版本号
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionCode
}

fun getVersionName(): String {
    var versionName = ""
    try {
        versionName = mBaseContext.packageManager.getPackageInfo(mBaseContext.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}


/**
 * The receiver is unused; a version of "1.2.0" returns "版本 V1.2.0".
 */
fun Any.getVersionName(context: Context): String {
    var versionName = ""
    try {
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "版本 V$versionName"
}

fun getDeviceBrand(): String {
    return Build.BRAND
}

fun getDeviceLanguage(): String {
    return Locale.getDefault().toString()
}

fun getDeviceModel(): String {
    return Build.MODEL
}

fun getDeviceOS(): String {
    return "Android"
}

fun getDeviceOSVersion(): String {
    return Build.VERSION.RELEASE
}

/**
 * True only for "honor" or "huawei"; a missing channel becomes "oppo", so it is false.
 */
fun isMarketChannel(): Boolean = (getChannel() == "honor" ||
        getChannel() == "huawei")

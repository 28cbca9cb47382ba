package com.norbevex.basal.utils

/** Property forms of the app and device getters in AppUtils.kt. */
val appPackageName: String get() = getAppPackageName()
/**
 * Each read calls the getter again. Nothing is cached.
 */
val versionName: String get() = getVersionName()
val channel: String get() = getChannel()
val deviceBrand: String get() = getDeviceBrand()
val deviceModel: String get() = getDeviceModel()
val deviceOS: String get() = getDeviceOS()
val deviceOSVersion: String get() = getDeviceOSVersion()

/*
 * Extension functions that empty app storage directories and report a directory tree's size as
 * readable text. Each clean function resolves a directory from the Context and hands it to
 * deleteFilesByDirectory. getCacheSize sums bytes recursively through getFolderSize and passes the
 * total to getFormatSize.
 */
package com.norbevex.basal.reform

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Runs only when external storage reports mounted; if externalCacheDir is null, nothing is
 * deleted.
 */
fun Context.cleanExernalCache() {
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        this.externalCacheDir?.apply {
            deleteFilesByDirectory()
        }
    }
}

fun Context.cleanInternalCache() {
    this.cacheDir.apply {
        deleteFilesByDirectory()
    }
}

fun Context.cleanFiles() {
    this.filesDir.apply {
        deleteFilesByDirectory()
    }
}

@SuppressLint("SdCardPath")
fun Context.cleanDatabases() {
    File("/data/data/$packageName/databases").apply {
        deleteFilesByDirectory()
    }
}

fun Context.cleanDatabaseToName(dbName:String):Boolean{
    return this.deleteDatabase(dbName)
}

@SuppressLint("SdCardPath")
fun Context.cleanshared_prefs() {
    File("/data/data/$packageName/shared_prefs").apply {
        deleteFilesByDirectory()
    }
}

/**
 * Deletes only direct entries: File.delete fails on a non-empty subdirectory, so that subdirectory
 * and its contents stay. A path that is missing or is not a directory is left alone without error.
 */
fun File.deleteFilesByDirectory() {
    if (this.exists() && this.isDirectory) {
        this.listFiles()?.forEach {
            it.delete()
        }
    }
}

fun File.getCacheSize():String{
    return getFormatSize(getFolderSize().toDouble())
}

/**
 * Recurses into every subdirectory and adds file lengths; an unreadable or non-directory path
 * gives a null listFiles and counts as 0.
 */
fun File.getFolderSize():Long{
    var size : Long = 0
    this.listFiles()?.forEach {
      size+= if (it.isDirectory){
         it.getFolderSize()
       } else{
           it.length()
       }
    }
    return size
}

/**
 * 格式化单位
 */
fun getFormatSize(size: Double): String {
    // Each unit is 1024 of the one below, e.g. 1536 bytes gives kiloByte 1.5 and returns "1.50K",
    // while 900 bytes returns "900.00B".
    val kiloByte: Double = size / 1024
    val df = DecimalFormat("0.00")
    val unitSize = df.format(size)
    if (kiloByte < 1) {
        return unitSize + "B"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        val result1 = BigDecimal(kiloByte.toString())
        return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result2 = BigDecimal(megaByte.toString())
        return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result3 = BigDecimal(gigaByte.toString())
        return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G"
    }
    val result4 = BigDecimal(teraBytes)
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"
}

package com.template.library.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.bytedance.applog.AppLog
import com.norbevex.basal.BaseApp.Companion.mBaseContext
import com.norbevex.basal.reform.showToast
import com.tendcloud.tenddata.TalkingDataSDK
import cc.ChannelUtil
import permissions.PermissionCallback
import permissions.PermissionRequester
import java.io.File
import java.io.Serializable

/** Reports a named event to TalkingData. */
fun sendTalkingDataEvent(name: String) = TalkingDataSDK.onEvent(mBaseContext, name, null)

/** Reports a named event through the older AppLog channel. */
fun oldSendEvent(name: String) = AppLog.onEventV3(name)

/**
 * The JVM name keeps this extension apart from the top-level oldSendEvent(String), which compiles
 * to the same static signature.
 */
@JvmName("oldSendEventExt")
fun String.oldSendEvent() = oldSendEvent(this)

/** The channel from the manifest as it is (getChannel() falls back to "oppo"). */
fun getRealChannel(): String = ChannelUtil.channel(mBaseContext) ?: ""

/**
 * Computed on every read, nothing is cached.
 */
val realChannel: String @JvmName("realChannel") get() = getRealChannel()

/** CDK channels (code-activated builds) carry "cdk" in their channel name; they open no VIP pages. */
fun isCdkChannel(): Boolean = getRealChannel().contains("cdk", true)

/** The error text is "code,msg": code 1001 means a VIP membership is needed. */
fun needBuyVip(errText: String?): Boolean = errText?.substringBefore(",")?.trim() == "1001"

/**
 * Null gives false. Text without a comma is compared whole, so "1001" alone also counts, as does "
 * 1001 ,msg".
 */
@JvmName("needBuyVipExt")
fun String?.needBuyVip(): Boolean = needBuyVip(this)

/** The error text is "code,msg": code 1002 means there are not enough coins. */
fun needBuyCoin(errText: String?): Boolean = errText?.substringBefore(",")?.trim() == "1002"

@JvmName("needBuyCoinExt")
fun String?.needBuyCoin(): Boolean = needBuyCoin(this)

/** Puts each pair's value into the intent by its type; null values are skipped. */
fun intentValues(intent: Intent, pairs: Array<out Pair<String, Any?>>): Intent {
    // Order matters: String and the boxed primitives are also Serializable, so they must match
    // before the Serializable branch. An ArrayList is typed by its first element only, and an
    // empty list goes as Serializable. Null and any other unmatched type are skipped silently.
    pairs.forEach { (k, v) ->
        when (v) {
            is String -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is Long -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            is Double -> intent.putExtra(k, v)
            is Float -> intent.putExtra(k, v)
            is Parcelable -> intent.putExtra(k, v)
            is Array<*> -> when {
                // isArrayOf checks the array's element class, so a String array uses the String[]
                // overload instead of Serializable.
                v.isArrayOf<String>() -> intent.putExtra(k, v as Array<String>)
                v.isArrayOf<Parcelable>() -> intent.putExtra(k, v as Array<Parcelable>)
                else -> intent.putExtra(k, v as Serializable)
            }
            is IntArray -> intent.putExtra(k, v)
            is ArrayList<*> -> when (v.firstOrNull()) {
                is String -> intent.putStringArrayListExtra(k, v as ArrayList<String>)
                is Parcelable -> intent.putParcelableArrayListExtra(k, v as ArrayList<Parcelable>)
                else -> intent.putExtra(k, v as Serializable)
            }
            is Serializable -> intent.putExtra(k, v)
        }
    }
    return intent
}

/**
 * A vararg is an array on the JVM, so without its own name this would clash with the array
 * version.
 */
@JvmName("intentValuesVararg")
fun intentValues(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = intentValues(intent, pairs)

/**
 * Compiles to a static (Intent, Pair[]) method, the same signature as the two-argument version,
 * hence its own JVM name.
 */
@JvmName("intentValuesExt")
fun Intent.intentValues(vararg pairs: Pair<String, Any?>): Intent = intentValues(this, pairs)

@JvmName("intentValuesExtArray")
fun Intent.intentValues(pairs: Array<out Pair<String, Any?>>): Intent = intentValues(this, pairs)

/** Asks for the permissions; cb runs once all are granted, otherwise msg is shown. */
fun checkXXPermission(act: Activity, msg: String, permissions: Array<out String>, cb: () -> Unit) {
    PermissionRequester.with(act).permission(*permissions).request(object : PermissionCallback {
        override fun onGranted(granted: List<String>, allGranted: Boolean) {
            // A partial grant runs nothing; cb needs every permission.
            if (allGranted) cb()
        }

        override fun onDenied(denied: List<String>, never: Boolean) {
            // With an empty msg a denial shows nothing.
            if (msg.isNotEmpty()) act.showToast(msg)
        }
    })
}

@JvmName("checkXXPermissionVararg")
fun checkXXPermission(act: Activity, msg: String, vararg permissions: String, cb: () -> Unit) =
    checkXXPermission(act, msg, permissions, cb)

@JvmName("checkXXPermissionExt")
fun Activity.checkXXPermission(msg: String, vararg permissions: String, cb: () -> Unit) =
    checkXXPermission(this, msg, permissions, cb)

/** Copies the text to the clipboard. */
fun copyContent(text: String?, label: String = "text") {
    // Uses the app context, so no activity needs to be alive.
    val cm = mBaseContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces whatever clip was there before.
    cm.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** Opens the system installer for the downloaded apk. */
fun installApp(act: Activity, path: String) {
    // ACTION_VIEW with the apk MIME type hands the file to the system package installer.
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(File(path)), "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    act.startActivity(intent)
}

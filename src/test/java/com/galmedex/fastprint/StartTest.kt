/*
 * Starts SplashActivity as a new or returning user and checks where it leads. The privacy dialog
 * must be agreed to before the analytics SDK logs its init, and refusing it opens nothing. A
 * failing upgrade download can be retried. Each test begins from an empty MMKV, so it is a first
 * start unless the test sets isFirst and fistGuidePage itself.
 */
package com.galmedex.fastprint

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.ui.guide.FirstActivity
import com.template.library.ui.main.MainActivity
import com.template.library.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun clean() {
        // Reading url starts the server on first use in this JVM.
        TestBackend.url
        MMKV.defaultMMKV().clearAll()
    }

    private fun started(activity: android.app.Activity): Intent? {
        var next: Intent? = null
        // TestBackend.await throws on timeout, so this returns the started intent within 15 s of
        // polling rather than null.
        TestBackend.await(15) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /**
     * Counts the SDK as started once any log line under its tag begins with init.
     */
    private fun sdkStarted() = ShadowLog.getLogsForTag("TalkingData").any { it.msg.startsWith("init") }

    @Test
    fun firstStartAsksForAgreementBeforeAnySdkAndThenShowsTheWelcome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(sdkStarted())
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "同意")
        assertTrue(sdkStarted())
        // Agreeing clears isFirst, and the splash then opens FirstActivity.
        assertFalse(MMKVUtils.isFirst)
        assertEquals(FirstActivity::class.java.name, started(splash)!!.component!!.className)
    }

    @Test
    fun refusingShowsTheOutDialogAndOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = ShadowDialog.getLatestDialog()
        Screens.click(privacy.window!!.decorView, "不同意")
        shadowOf(Looper.getMainLooper()).idle()
        // Refusing leads to a second dialog instance that is showing; isFirst stays set and no
        // screen is started.
        assertTrue(ShadowDialog.getLatestDialog() !== privacy && ShadowDialog.getLatestDialog().isShowing)
        assertTrue(MMKVUtils.isFirst)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    private fun shows(v: View, text: String): Boolean = v is TextView && v.text.toString() == text ||
        v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }

    @Test
    fun aFailedUpgradeDownloadSaysSoAndCanBeTriedAgain() {
        MMKVUtils.isFirst = false
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val server = System.getProperties()["fastprint.stubServer"]!!
        // setLatestVersion is looked up by reflection on the server's own class, taking an int and
        // two strings.
        val latest = server.javaClass.getMethod("setLatestVersion", Int::class.java, String::class.java, String::class.java)
        // the offered apk is not on the server, so its download fails
        latest.invoke(server, 999, "9.9.9", "新版本")
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            val root = ShadowDialog.getLatestDialog().window!!.decorView
            Screens.click(root, "立即更新")
            TestBackend.await { shows(root, "下载失败，请稍后重试") }
            // Clicking the failure text retries, and the same dialog then shows "下载中...".
            Screens.click(root, "下载失败，请稍后重试")
            assertTrue(shows(root, "下载中..."))
        } finally {
            // The server lives for the whole JVM, so the offer is cleared afterwards to keep later
            // tests from seeing it.
            latest.invoke(server, 0, "", "")
        }
    }

    @Test
    fun laterStartOpensTheMainScreen() {
        MMKVUtils.isFirst = false
        MMKVUtils.encode("fistGuidePage", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With both flags false the splash skips the guide and opens MainActivity.
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
    }
}

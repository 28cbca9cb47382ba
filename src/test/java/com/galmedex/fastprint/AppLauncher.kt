package com.galmedex.fastprint

import android.content.Intent
import android.os.Looper
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.ui.guide.FirstActivity
import com.template.library.ui.main.MainActivity
import com.template.library.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: the stand-in backend on 127.0.0.1, the app started as Android
 * starts it (PrintApp, then the launcher activity), its screens saved to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        // Reading the lazy value starts the backend once per JVM; the value itself is not used.
        TestBackend.url
        TestCamera.install()
        // An empty store makes the splash take the first-start path with the privacy dialog.
        MMKV.defaultMMKV().clearAll()
        // first start: the privacy dialog, then the welcome screen
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
        // Runs what the splash posted, so the dialog is showing before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        Screens.save(splash, "1-privacy")
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "同意")
        val first = follow(splash, FirstActivity::class.java.name)
        Screens.save(first, "2-welcome")
        // a later start: the main screen with its tabs
        MMKVUtils.encode("fistGuidePage", false)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
        val main = follow(again, MainActivity::class.java.name)
        Screens.save(main, "3-main")
    }

    /** Waits for [from] to start [target], then starts that activity as Android would. */
    private fun follow(from: android.app.Activity, target: String): android.app.Activity {
        var next: Intent? = null
        // Network answers come on other threads, so the start can arrive well after setup.
        TestBackend.await(15) { next = shadowOf(from).nextStartedActivity; next != null }
        // On a mismatch the message names the component that was actually started.
        check(next!!.component!!.className == target) { "started ${next!!.component}" }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(target) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, next).setup().visible().get()
        TestBackend.await(5) { true }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}

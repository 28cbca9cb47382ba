package com.galmedex.fastprint

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URI

/** The stand-in backend on 127.0.0.1 at the app's setting fastprint.baseUrl, started once per JVM. */
object TestBackend {
    val url: String by lazy {
        val url = System.getProperty("fastprint.baseUrl")
        synchronized(System.getProperties()) {
            if (System.getProperty("fastprint.stubStarted") == null) {
                StubServer().start(URI(url).port)
                System.setProperty("fastprint.stubStarted", "true")
            }
        }
        url
    }

    /** Runs the main looper until [done] holds (network answers arrive from other threads). */
    fun await(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

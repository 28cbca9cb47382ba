package com.galmedex.fastprint

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URI

/** The stand-in backend on 127.0.0.1 at the app's setting fastprint.baseUrl, started once per JVM. */
object TestBackend {
    /** The newest SMS code the stand-in wrote to its log for [phone] (the instance is kept in the system properties, as test sandboxes load their own classes). */
    fun lastSmsCode(phone: String): String {
        val server = System.getProperties()["fastprint.stubServer"]!!
        @Suppress("UNCHECKED_CAST")
        val log = server.javaClass.getMethod("log").invoke(server) as List<String>
        // The text after the last space of the newest matching line, e.g. "SMS code for 123: 4821"
        // gives "4821"; no such line throws.
        return log.last { it.startsWith("SMS code for $phone: ") }.substringAfterLast(' ')
    }

    val url: String by lazy {
        val url = System.getProperty("fastprint.baseUrl")
        // Each sandbox has its own copy of this object, so the shared properties serve as lock and
        // as the once-per-JVM flag.
        synchronized(System.getProperties()) {
            if (System.getProperty("fastprint.stubStarted") == null) {
                System.getProperties()["fastprint.stubServer"] = StubServer().also { it.start(URI(url).port) }
                System.setProperty("fastprint.stubStarted", "true")
            }
        }
        url
    }

    /** Runs the main looper until [done] holds (network answers arrive from other threads). */
    fun await(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // done is checked first, so a condition that already holds returns without any wait.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives other threads time to post their answers.
            Thread.sleep(10)
        }
    }
}

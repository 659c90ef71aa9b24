package com.belnorex

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.ServiceServer

/**
 * The server's replacement, started once for all tests on a free port of this machine; the
 * `belnorex.server` setting points the app's REST client and push socket at it.
 */
object TestServer {
    val server: ServiceServer by lazy {
        ServiceServer.start(0).also { System.setProperty("belnorex.server", it.url()) }
    }

    /** Runs the main looper until [done] holds; network answers arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/*
 * Sends real OkHttp calls through UnauthorizedInterceptor and AuthInterceptor to a MockWebServer,
 * then checks the flags and the header they produce. A test keeps one interceptor instance across
 * its calls, so isAuthorized and serviceUnavailable carry state from one answer to the next.
 * Answers are enqueued first and are then taken in order.
 */
package com.belnorex.data.remote

import android.app.Application
import com.belnorex.data.TokenStore
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session-end and service-down signals of UnauthorizedInterceptor, and AuthInterceptor's bearer header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptorsTest {
    /**
     * Answers are served in the order they were enqueued, and takeRequest returns recorded
     * requests oldest first.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Builds a fresh client for each call but reuses the given interceptor, then reads the whole
     * body and closes the response. Returning the body lets a test check that the interceptor left
     * it readable.
     */
    private fun call(interceptor: Interceptor): String {
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        return client.newCall(Request.Builder().url(server.url("/auth/me")).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun onlyType30000EndsTheSessionEachTimeAndTheBodyStaysReadable() {
        val unauthorized = UnauthorizedInterceptor()
        // An error of another type (20001) must leave the session marked authorized. Only the
        // second answer, type 30000, ends it.
        server.enqueue(json(200, """{"isError":true,"type":20001}"""))
        server.enqueue(json(200, """{"isError":true,"type":30000}"""))
        call(unauthorized)
        assertTrue(unauthorized.isAuthorized.value)
        assertEquals("""{"isError":true,"type":30000}""", call(unauthorized))
        assertFalse(unauthorized.isAuthorized.value)
        assertFalse(unauthorized.serviceUnavailable.value)
        // a new session's answers, then its end again
        server.enqueue(json(200, """{"isError":false,"type":0}"""))
        call(unauthorized)
        assertTrue(unauthorized.isAuthorized.value)
        server.enqueue(json(200, """{"isError":true,"type":30000}"""))
        call(unauthorized)
        assertFalse(unauthorized.isAuthorized.value)
    }

    @Test
    fun codes500And502And526MarkTheServiceUnavailable() {
        // Each status gets a new interceptor, so a flag set by an earlier code cannot make a later
        // one pass. The HTML body shows the status alone sets the flag.
        for (code in listOf(500, 502, 526)) {
            val unauthorized = UnauthorizedInterceptor()
            server.enqueue(MockResponse().setResponseCode(code).setBody("<html>down</html>"))
            call(unauthorized)
            assertTrue("$code", unauthorized.serviceUnavailable.value)
            assertTrue(unauthorized.isAuthorized.value)
        }
        // each answer decides again: a good one between two outages clears the first
        val unauthorized = UnauthorizedInterceptor()
        server.enqueue(MockResponse().setResponseCode(502))
        // A 404 whose body is not JSON still counts as an answer from a working service, and it
        // clears the flag that the 502 set.
        server.enqueue(json(404, "not json"))
        call(unauthorized)
        call(unauthorized)
        assertFalse(unauthorized.serviceUnavailable.value)
        assertTrue(unauthorized.isAuthorized.value)
        server.enqueue(MockResponse().setResponseCode(502))
        call(unauthorized)
        assertTrue(unauthorized.serviceUnavailable.value)
    }

    @Test
    fun requestsCarryTheStoredTokenAsBearer() {
        val store = TokenStore(RuntimeEnvironment.getApplication())
        store.save("token-1")
        server.enqueue(json(200, "{}"))
        call(AuthInterceptor(store))
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))
        store.clear()
        server.enqueue(json(200, "{}"))
        call(AuthInterceptor(store))
        assertEquals("Bearer null", server.takeRequest().getHeader("Authorization"))
    }
}

package com.belnorex.presentation.ui

import android.view.View
import com.belnorex.R
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.signedIn
import com.belnorex.TestServer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withoutATokenTheAppOpensTheLoginScreen() {
        val activity = launch().get()
        waitUntil { screen(activity) == R.id.loginFragment }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun aStoredTokenLoadsTheUserAndOpensTheMainScreen() {
        signedIn("start@example.com")
        val activity = launch().get()
        waitUntil { screen(activity) == R.id.mainFragment }
        assertEquals("start@example.com", activity.dataRepository.user?.email)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
    }
}

/*
 * Parses a server answer with Moshi and its Kotlin reflection adapter, maps it through toUserData,
 * and checks each field the screens read from the result.
 */
package com.belnorex.data.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserResponseTest {

    @Test
    fun serverAnswerBecomesTheUserThatScreensRead() {
        val json = """{"type":0,"isError":false,"content":{"id":"7","email":"a@b.c","balance":2.5,
            "isAppTwoFactor":true,"subscriptionExpiresAt":"2031-01-02T10:00:00.000Z",
            "subscription":{"title":"Month","period":1,"periodType":"month","isTrial":true}}}"""
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val user = moshi.adapter(UserResponse::class.java).fromJson(json)!!.toUserData()
        assertEquals("7", user.userId)
        assertEquals("Month", user.subscriptionType)
        // The ISO timestamp of subscriptionExpiresAt is shown as a month abbreviation, a two-digit
        // day and the year. The subscription title becomes subscriptionType, and the integer
        // period is widened to Long.
        assertEquals("Jan 02, 2031", user.subscriptionEnds)
        assertEquals(1L, user.period)
        assertEquals("month", user.periodType)
        assertEquals(true, user.isTrial)
        assertEquals(true, user.isAppTwoFactor)
    }
}

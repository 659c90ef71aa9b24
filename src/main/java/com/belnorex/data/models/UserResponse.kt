/*
 * Turns the server's user response into the UserData the screens use. It copies the content
 * fields, reformats the subscription expiry for display and counts the days left until that
 * expiry. If content is null, every field comes out null and daysLeft is 0.
 */
package com.belnorex.data.models

import android.util.Log
import com.belnorex.presentation.model.UserData
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JsonClass(generateAdapter = true)
data class UserResponse(
    val type: Long,
    val isError: Boolean,
    val content: UserContent?
) {
    fun toUserData(): UserData {
        // Only the date part before 'T' is used for display, so the time of day never changes the
        // shown text. It is parsed as yyyy-MM-dd and rewritten in the "MMM dd, yyyy" pattern.
        val dateStart = content?.subscriptionExpiresAt?.substringBefore('T')
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val mDate = dateStart?.let { sdf.parse(it) }
        val newDate = mDate?.let { SimpleDateFormat("MMM dd, yyyy").format(it) }

        // The full timestamp is parsed separately for the day count. SimpleDateFormat.parse throws
        // ParseException when the start of the string does not match this pattern.
        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS")
        val mDate1 = content?.subscriptionExpiresAt?.let { sdf2.parse(it) }
        val mDate2 = Date()

        Log.d("5555", "mDate1.time.hours = ${mDate1?.time?.toDuration(DurationUnit.HOURS)}, " +
                "mDate2.time.hours ${mDate2.time.toDuration(DurationUnit.HOURS)}")

        val mDifferenceDates = if (mDate1 != null) {
            // An expiry in the past gives a negative gap, so no days are left.
            val mDifference = mDate1.time - mDate2.time //in milliseconds
            Log.d("5555", "mDifference = $mDifference")
            // Integer division truncates toward zero. For example, 36 hours is 129,600,000 ms, and
            // 129,600,000 / 86,400,000 = 1 day. An expiry 12 hours in the past gives 0, which
            // stays 0 because the gap is not positive.
            val daysBetween = mDifference / (24 * 60 * 60 * 1000) //In days
            // Any positive gap shorter than one day counts as 1, so a future expiry never gives 0.
            if (daysBetween == 0L && mDifference > 0) {
                1L
            } else {
                daysBetween
            }
        } else {
            // With no expiry timestamp, no days are counted.
            0L
        }
        Log.d("555", "mDifference between Dates $mDifferenceDates")
        val daysLeft = mDifferenceDates.toInt()

        // Every field is read through content?, so a missing content object yields nulls instead
        // of throwing.
        return UserData(
            userId = content?.id,
            email = content?.email,
            balance = content?.balance,
            isAppTwoFactor = content?.isAppTwoFactor,
            isEmailTwoFactor = content?.isEmailTwoFactor,
            isAutoRenewal = content?.isAutoRenewal,
            picture = content?.picture,
            subscriptionType = content?.subscription?.title,
            subscriptionEnds = newDate,
            period = content?.subscription?.period,
            periodType = content?.subscription?.periodType,
            isTrial = content?.subscription?.isTrial,
            daysLeft = daysLeft
        )
    }
}

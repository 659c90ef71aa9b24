/*
 * Robolectric tests of the locations screen, covering the list, choosing, pins, search, pings and
 * pull to refresh, all against the shared test server. Each test signs in, can change its account
 * before launch, and moves from the main screen to the locations list through bottom navigation.
 * The list's rows are read from the RecyclerView's current children. Waits advance the main looper
 * one frame at a time so the list can lay itself out.
 */
package com.belnorex.presentation.ui

import android.graphics.drawable.PictureDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnorex.R
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.server
import com.belnorex.TestServer.signedIn
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.DataStore
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The locations screen against the server's replacement (regions Germany .. Estonia, ids 1-5). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LocationsTest {
    /**
     * Unpinned order: "Auto" first, then the regions in the server's order.
     */
    private val all = listOf("Auto", "Germany", "Netherlands", "France", "Italy", "Estonia")

    /** Waits while frames are drawn (the list is laid out on frames). */
    private fun until(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); done() }
    /**
     * Only rows laid out as children are returned. The tall screen qualifier lets all six rows
     * fit.
     */
    private fun rows(a: MainActivity) = a.findViewById<RecyclerView>(R.id.recycler).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
    private fun names(a: MainActivity) = rows(a).map { it.findViewById<TextView>(R.id.country).text.toString() }
    /**
     * Throws NoSuchElementException if no shown row has that name.
     */
    private fun row(a: MainActivity, name: String) = rows(a).first { it.findViewById<TextView>(R.id.country).text == name }
    private fun MainActivity.nav(id: Int, screenId: Int) = findViewById<View>(id).performClick().also { until { screen(this) == screenId } }

    /** Signed in, from the main screen to the locations screen by the bottom navigation, list shown. */
    private fun openLocations(email: String, before: () -> Unit = {}): MainActivity {
        signedIn(email)
        before()
        val a = launch().get()
        waitUntil { screen(a) == R.id.mainFragment }
        a.nav(R.id.locationsFragment, R.id.locationsFragment)
        // Waits for the full list, not just the screen switch.
        until { names(a).size == all.size }
        return a
    }

    /**
     * A long press on a row's radio button opens its pin menu. The latest popup is assumed to be
     * that one.
     */
    private fun menuOf(a: MainActivity, name: String): PopupMenu {
        row(a, name).findViewById<View>(R.id.radioButton).performLongClick()
        return ShadowPopupMenu.getLatestPopupMenu()
    }

    @Test
    fun choosingALocationSavesItForTheNextConnection() {
        val email = "loc-choose@example.com"
        val a = openLocations(email)
        assertEquals(all, names(a))
        // flags: the drawable named by the alpha-3 code, else the server's SVG through SvgLoader
        assertEquals(R.drawable.deu, shadowOf(row(a, "Germany").findViewById<ImageView>(R.id.flag).drawable).createdFromResId)
        // Italy's flag arrives later as a PictureDrawable, so this waits for it.
        until { row(a, "Italy").findViewById<ImageView>(R.id.flag).drawable is PictureDrawable }
        // With nothing saved, "Auto" is checked.
        assertTrue(row(a, "Auto").findViewById<RadioButton>(R.id.radioButton).isChecked)

        row(a, "Italy").findViewById<View>(R.id.radioButton).performClick()
        // Choosing Italy reports id "4" to the server.
        until { server.account(email).lastConnectedRegion == "4" }
        val store = DataStore(a)
        assertEquals("4", store.load(DataStore.LOCATION_ID))
        assertEquals(true, store.loadBoolean(DataStore.COUNTRY_CHOSEN))
        assertEquals(all, names(a))
        // Exactly one row is checked after the choice.
        assertEquals(listOf("Italy"), rows(a).filter { it.findViewById<RadioButton>(R.id.radioButton).isChecked }
            .map { it.findViewById<TextView>(R.id.country).text })

        // the next connection goes to the chosen location
        server.account(email).subscriptionExpiresAt = Instant.now().plusSeconds(86_400 * 30L)
        a.nav(R.id.mainFragment, R.id.mainFragment)
        a.findViewById<View>(R.id.powerButton).performClick()
        until { a.dataRepository.connectionData?.name == "Italy" }
    }

    @Test
    fun theAutoEntryConnectsToARandomLocation() {
        val email = "loc-auto@example.com"
        // The account is made paid before launch, so the power button connects later.
        val a = openLocations(email) { server.account(email).subscriptionExpiresAt = Instant.now().plusSeconds(86_400 * 30L) }
        // leaving and coming back shows the same list, "Auto" first; away from it the keyboard resizes the window again
        repeat(2) {
            a.nav(R.id.mainFragment, R.id.mainFragment)
            // Only the adjust bits are compared, so other soft-input flags don't affect the check.
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                a.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
            a.nav(R.id.locationsFragment, R.id.locationsFragment)
            until { names(a) == all }
        }
        row(a, "Auto").findViewById<View>(R.id.radioButton).performClick()
        until { server.account(email).lastConnectedRegion == "555" }
        a.nav(R.id.mainFragment, R.id.mainFragment)
        a.findViewById<View>(R.id.powerButton).performClick()
        // Stops on either a connection to a real region (not "Auto") or any toast. The next line
        // then turns the toast case into a failure, not a timeout.
        until { a.dataRepository.connectionData?.name in all.drop(1) || ShadowToast.getLatestToast() != null }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pinnedLocationsComeFirstAndPinsAreSavedToTheAppSettings() {
        val email = "loc-pin@example.com"
        // pins saved to the app settings on the server come back on start
        val a = openLocations(email) { server.account(email).pinned = "ITA#FRA" }
        // Pinned rows come first, in server order (France before Italy), whatever the order saved.
        assertEquals(listOf("Auto", "France", "Italy", "Germany", "Netherlands", "Estonia"), names(a))
        assertEquals(View.VISIBLE, row(a, "Italy").findViewById<View>(R.id.iconPin).visibility)
        // INVISIBLE, not GONE, so unpinned rows keep their layout.
        assertEquals(View.INVISIBLE, row(a, "Germany").findViewById<View>(R.id.iconPin).visibility)

        var menu = menuOf(a, "Estonia")
        assertEquals("Pin", menu.menu.getItem(0).title.toString())
        menu.menu.performIdentifierAction(R.id.pin, 0)
        // The newly pinned Estonia joins the pinned group after France and Italy.
        until { names(a) == listOf("Auto", "France", "Italy", "Estonia", "Germany", "Netherlands") }
        // The saved string appends the new pin at the end.
        until { server.account(email).pinned == "ITA#FRA#EST" }

        menu = menuOf(a, "Italy")
        assertEquals("Unpin", menu.menu.getItem(0).title.toString())
        menu.menu.performIdentifierAction(R.id.pin, 0)
        // Unpinned, Italy moves to the end of the list, not back to its server position.
        until { names(a) == listOf("Auto", "France", "Estonia", "Germany", "Netherlands", "Italy") }
        until { server.account(email).pinned == "FRA#EST" }
        assertEquals(View.INVISIBLE, row(a, "Italy").findViewById<View>(R.id.iconPin).visibility)
        // close leaves the pins as they are
        menuOf(a, "France").menu.performIdentifierAction(R.id.close, 0)
        // The local PINNED_LIST matches what the server last received.
        assertEquals("FRA#EST", DataStore(a).load(DataStore.PINNED_LIST))
    }

    @Test
    fun searchFiltersTheLoadedListAndClearingRestoresIt() {
        val a = openLocations("loc-search@example.com")
        val input = a.findViewById<TextInputLayout>(R.id.searchInput)
        val text = a.findViewById<TextView>(R.id.searchText)
        // The filter matches anywhere in the name, so "an" excludes "Auto" and Italy.
        text.text = "an"
        until { names(a) == listOf("Germany", "Netherlands", "France") }
        assertTrue(input.isEndIconVisible)
        // Upper-case "ITA" still finds Italy.
        text.text = "ITA"
        until { names(a) == listOf("Italy") }
        text.text = "xyz"
        until { names(a).isEmpty() }
        // a flag loaded for a row since given another one stays off it (the server, locked, answers late)
        synchronized(server) {
            text.text = "ITA"
            until { names(a) == listOf("Italy") }
            text.text = "an"
            until { names(a) == listOf("Germany", "Netherlands", "France") }
        }
        // The sleep lets the late answer come through, and idle delivers it to the main thread.
        Thread.sleep(500) // Italy's flag, loaded for the row now showing Germany, arrives
        shadowOf(Looper.getMainLooper()).idle()
        // Every row keeps its own bundled flag, so the late SVG did not land on Germany's row.
        assertEquals(listOf(R.drawable.deu, R.drawable.nld, R.drawable.fra),
            rows(a).map { shadowOf(it.findViewById<ImageView>(R.id.flag).drawable).createdFromResId })
        // The end icon clears the text, which brings back the full list.
        input.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        until { names(a) == all }
        assertEquals("", text.text.toString())
        assertFalse(input.isEndIconVisible)
    }

    @Test
    fun eachLocationShowsItsPingAndPullToRefreshKeepsTheList() {
        val a = openLocations("loc-ping@example.com")
        // whole milliseconds of the round trip to each region's cdnPingDomain (this machine)
        until { rows(a).drop(1).all { it.findViewById<TextView>(R.id.latency).text.matches(Regex("\\d+ ms")) } }
        assertEquals(a.getString(R.string.choose_random_connection), row(a, "Auto").findViewById<TextView>(R.id.latency).text)
        assertEquals(View.GONE, row(a, "Auto").findViewById<View>(R.id.circle).visibility)
        val store = DataStore(a)
        // The label is built from the day and time the round saved.
        assertEquals(a.getString(R.string.last_latency_update, store.load(DataStore.LATENCY_UPDATE_DAY), store.load(DataStore.LATENCY_UPDATE_TIME)),
            a.findViewById<TextView>(R.id.latency_update).text.toString())

        // pull to refresh: a downward drag from the top; the spinner stops once the list is checked again
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.locationsLayout)
        // All four events share one down and event time, t.
        val t = SystemClock.uptimeMillis()
        // The drag goes from y = 50 to 700, a downward pull of 650 px from near the top.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        assertTrue(swipe.isRefreshing)
        // the spinner's view animation ends by calling the listener; Robolectric runs no view animation
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until { !swipe.isRefreshing }
        assertEquals(all, names(a))
    }

    @Test
    fun hostsThatCannotBePingedStillEndTheRound() {
        // The server is shared, so the unreachable ping host is restored in finally, even if the
        // test fails.
        server.pingDomain = "ping.invalid"
        try {
            val a = openLocations("loc-noping@example.com")
            val store = DataStore(a)
            // A saved update time marks the end of the ping round, even with every ping failed.
            until { store.load(DataStore.LATENCY_UPDATE_TIME) != null }
            until { a.findViewById<TextView>(R.id.latency_update).text.toString() ==
                a.getString(R.string.last_latency_update, store.load(DataStore.LATENCY_UPDATE_DAY), store.load(DataStore.LATENCY_UPDATE_TIME)) }
            // Each of the 5 real regions shows "-- ms" when its host cannot be pinged.
            assertEquals(List(all.size - 1) { "-- ms" }, rows(a).drop(1).map { it.findViewById<TextView>(R.id.latency).text.toString() })
        } finally {
            server.pingDomain = "localhost"
        }
    }
}

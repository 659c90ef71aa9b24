/*
 * Checks MainActivity's general settings, notifications and connection screens, the settings menu
 * and the about screen under Robolectric. Each test signs in and reaches the profile tab through
 * profile, then moves with click, which clicks a view once it is shown and waits for the target
 * destination. pick opens a choice sheet, asserts which option is checked, chooses another and
 * waits for a new MainActivity, since theme and language changes recreate the activity. reset
 * restores night mode and the default locale after each test, because both are process-wide and
 * would otherwise carry into the next test.
 */
package com.belnorex.presentation.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import com.belnorex.R
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.server
import com.belnorex.TestServer.signInOnScreen
import com.belnorex.TestServer.signedIn
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.DataStore
import com.belnorex.data.TokenStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** General settings (theme, language), the notifications and connection screens, the settings menu and about. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun reset() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Locale.setDefault(Locale.US)
    }

    /** Signs [email] in, starts the app and opens the profile screen from the bottom menu. */
    private fun profile(email: String): ActivityController<MainActivity> {
        signedIn(email)
        val c = launch()
        // c.get() is read on each check, since the controller returns whichever activity is
        // current after a recreate.
        waitUntil { screen(c.get()) == R.id.mainFragment }
        c.get().findViewById<View>(R.id.profileFragment).performClick()
        waitUntil { screen(c.get()) == R.id.profileFragment }
        return c
    }

    /** The view [id] of the current screen, once it is shown. */
    private fun <T : View> view(c: ActivityController<MainActivity>, id: Int): T {
        // findViewById can return null before the screen's fragment is attached, hence the safe
        // call. isShown also requires every parent to be visible.
        waitUntil { c.get().findViewById<View>(id)?.isShown == true }
        return c.get().findViewById(id)
    }

    private fun click(c: ActivityController<MainActivity>, id: Int, to: Int) {
        view<View>(c, id).performClick()
        waitUntil { screen(c.get()) == to }
    }

    /** Picks [choice] in the bottom sheet [item] opens (after checking [shown] is marked) and waits for the recreation. */
    private fun pick(c: ActivityController<MainActivity>, item: Int, shown: Int, choice: Int): MainActivity {
        // The current activity is kept so the wait can tell the recreated one apart by identity.
        val old = c.get()
        view<View>(c, item).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Checks the option marked now before changing it, so each call also checks what the
        // previous pick left.
        assertTrue(sheet.isShowing && sheet.findViewById<RadioButton>(shown).isChecked)
        sheet.findViewById<View>(choice).performClick()
        // Requires both a new instance and the general screen shown in it.
        waitUntil { c.get() !== old && screen(c.get()) == R.id.generalFragment }
        return c.get()
    }

    /**
     * Keeps only the night bits of uiMode, which compare against UI_MODE_NIGHT_YES or
     * UI_MODE_NIGHT_NO.
     */
    private fun night(a: MainActivity) = a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    @Test
    fun themeAndLanguageApplyAtOnceAreSavedAndKeptForTheNextStart() {
        val email = "general@example.com"
        val c = profile(email)
        click(c, R.id.generalButton, R.id.generalFragment)
        // the language row's label, as the general screen shows it
        val label = { (view<ViewGroup>(c, R.id.languageItem).getChildAt(0) as TextView).text.toString() }
        // Choosing dark sets night mode globally and in the new activity's configuration, and
        // sends it to the server, which the wait confirms.
        var a = pick(c, R.id.appearanceItem, R.id.system, R.id.dark)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(a))
        waitUntil { server.account(email).theme == "dark" }
        a = pick(c, R.id.languageItem, R.id.english, R.id.russian)
        assertEquals("ru", a.resources.configuration.locales[0].language)
        // The label is already translated in the recreated activity.
        assertEquals("Язык", label())
        // A language change leaves the server's theme as it was.
        assertEquals("dark", server.account(email).theme)
        a = pick(c, R.id.appearanceItem, R.id.dark, R.id.light)
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(a))
        waitUntil { server.account(email).theme == "light" }
        a = pick(c, R.id.languageItem, R.id.russian, R.id.persian)
        assertEquals("fa", a.resources.configuration.locales[0].language)
        assertEquals("زبان", label())
        pick(c, R.id.languageItem, R.id.persian, R.id.english)
        assertEquals("Language", label())
        // Ends on Persian, so the next start can check the stored language.
        pick(c, R.id.languageItem, R.id.english, R.id.persian)
        click(c, R.id.notificationsItem, R.id.enableNotificationsFragment)

        // at the next start the language is the kept one; a theme saved on the server from elsewhere wins
        c.pause().stop().destroy()
        reset()
        server.account(email).theme = "dark"
        val d = launch()
        // The server's dark wins over the light picked in the app, while the language comes from
        // local storage.
        waitUntil { screen(d.get()) == R.id.mainFragment && night(d.get()) == Configuration.UI_MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("fa", d.get().resources.configuration.locales[0].language)
        assertEquals("پروفایل", d.get().findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.profileFragment).title)

        // every creation of MainActivity shows the stored language: the start, the recreate after
        // sign-in, a theme picked on General, and the next start
        val home = { a: MainActivity -> a.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.mainFragment).title }
        // Each pass stores a language and removes the token, then checks four creations: the login
        // screen, the activity after sign-in, the activity after a theme pick on General, and a
        // further launch.
        for ((lang, words) in listOf("ru" to listOf("Войти", "Главная", "Язык"),
                "fa" to listOf("ورود", "خانه", "زبان"), "en" to listOf("Sign in", "Home", "Language"))) {
            // Clearing the token makes the launch open login. The server theme is reset to dark,
            // so picking light below is a real change that recreates the activity.
            TokenStore(d.get()).clear()
            DataStore(d.get()).save(DataStore.LOCALE, lang)
            server.account(email).theme = "dark"
            val e = launch()
            waitUntil { screen(e.get()) == R.id.loginFragment }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(words[0], e.get().findViewById<TextView>(R.id.signInButton).text)
            signInOnScreen(e, email)
            assertEquals(words[1], home(e.get()))
            view<View>(e, R.id.profileFragment).performClick()
            waitUntil { screen(e.get()) == R.id.profileFragment }
            click(e, R.id.generalButton, R.id.generalFragment)
            pick(e, R.id.appearanceItem, R.id.dark, R.id.light)
            // After the theme recreate, the language row still shows the stored language.
            assertEquals(words[2], (view<ViewGroup>(e, R.id.languageItem).getChildAt(0) as TextView).text)
            val f = launch()
            waitUntil { screen(f.get()) == R.id.mainFragment }
            assertEquals(words[1], home(f.get()))
        }
    }

    @Test
    fun notificationsToggleOpensTheSystemSettingsAndShowsTheStateOnReturn() {
        val c = profile("notifications@example.com")
        val nm = c.get().getSystemService(NotificationManager::class.java)
        // Notifications are enabled at system level first, so the toggle starts checked.
        shadowOf(nm).setNotificationsEnabled(true)
        click(c, R.id.generalButton, R.id.generalFragment)
        click(c, R.id.notificationsItem, R.id.enableNotificationsFragment)
        val a = c.get()
        val toggle = view<CheckBox>(c, R.id.notificationsToggle)
        assertTrue(toggle.isChecked)
        // The repository is taken from this activity, and the loop reads the replay cache of its
        // notificationsOn.
        val repo = a.dataRepository
        // the user turns them off, then comes back; next time leaves them off, then blocks the channel
        for (change in listOf<() -> Unit>({ shadowOf(nm).setNotificationsEnabled(false) }, {}, {
            shadowOf(nm).setNotificationsEnabled(true)
            nm.createNotificationChannel(NotificationChannel("ChannelId", "Pushes", NotificationManager.IMPORTANCE_NONE))
        })) {
            toggle.performClick()
            // Each click starts the app notification settings for this package instead of changing
            // the state in place.
            val settings = shadowOf(a).nextStartedActivity
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
            assertEquals(a.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
            change()
            // Leaving for the system screen and coming back runs the lifecycle calls after which
            // the state is read again.
            c.pause().stop().restart().start().resume()
            // replayCache holds the latest value emitted; the wait ends when that value is false.
            waitUntil { repo.notificationsOn.replayCache.lastOrNull() == false }
            assertFalse(toggle.isChecked)
        }
        // With the blocking channel deleted and notifications enabled, the toggle must turn on
        // again.
        nm.deleteNotificationChannel("ChannelId")
        toggle.performClick()
        // The started settings intent is consumed so it cannot be mistaken for a later one.
        shadowOf(a).nextStartedActivity
        c.pause().stop().restart().start().resume()
        waitUntil { repo.notificationsOn.replayCache.lastOrNull() == true }
        assertTrue(toggle.isChecked)
    }

    @Test
    fun connectionSettingsMenuAndAboutOpenTheirScreensAndLinks() {
        val c = profile("menu@example.com")
        val a = c.get()
        click(c, R.id.connectionButton, R.id.connectionFragment)
        // The auto-connect toggle opens the system VPN settings.
        view<View>(c, R.id.autoConnectToggle).performClick()
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(a).nextStartedActivity.action)
        click(c, R.id.backToSettings, R.id.profileFragment)

        // nothing in the app opens the settings menu; it is reached through its destination
        val nav = a.findNavController(R.id.nav_host_fragment_content_main)
        // Each menu row is checked from a freshly opened menu.
        for ((item, to) in listOf(R.id.generalItem to R.id.generalFragment, R.id.connectionItem to R.id.connectionFragment)) {
            nav.navigate(R.id.settingsFragment)
            waitUntil { screen(a) == R.id.settingsFragment }
            click(c, item, to)
        }
        nav.navigate(R.id.settingsFragment)
        waitUntil { screen(a) == R.id.settingsFragment }
        // Without the messenger installed, the row shows a toast and starts nothing. After
        // installPackage, it starts an intent for that package.
        view<View>(c, R.id.helpCenterItem).performClick()
        assertEquals(a.getString(R.string.telegram_not_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        a.findViewById<View>(R.id.helpCenterItem).performClick()
        val help = shadowOf(a).nextStartedActivity
        assertEquals("org.telegram.messenger", help.`package`)
        assertEquals(Uri.parse("http://telegram.me/example_helpdesk"), help.data)

        click(c, R.id.aboutItem, R.id.aboutFragment)
        // The about screen shows the versionName that the package manager reports for this app.
        assertEquals(a.packageManager.getPackageInfo(a.packageName, 0).versionName, view<TextView>(c, R.id.versionName).text)
        // Each legal row starts a view intent to a page whose path ends with the paired link.
        for ((item, link) in listOf(R.id.privacyItem to "privacy-policy", R.id.termsItem to "terms-of-use")) {
            a.findViewById<View>(item).performClick()
            val web = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, web.action)
            assertEquals("https://app.example/$link", web.data.toString())
        }
        click(c, R.id.backToSettings, R.id.profileFragment)
    }
}

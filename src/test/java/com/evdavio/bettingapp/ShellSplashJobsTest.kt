/*
 * Runs the splash screen under Robolectric against a backend stub on port 18080 and checks two of
 * its branches. Each test first sets the stub's state, then builds the splash through splash(). It
 * then pumps the main looper with testkit.idleUntil until the expected text, fragment or started
 * intent appears. texts gathers the visible strings that both tests assert on. tearDown drains
 * pending work before it closes the screens, stops the app and shuts the stub down.
 */
package com.evdavio.bettingapp

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.time.Duration

/**
 * The splash's own branches on a phone that is not rooted, in the UK with location on: the handshake's failure
 * (the server is down for maintenance) and the newer release it offers (job 2, in-app update).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [testkit.UnrootedDevice::class])
class ShellSplashJobsTest {
    private lateinit var backend: BackendStub
    /**
     * Every splash built by splash() is added here, so tearDown can close it.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        testkit.locateInLondon()
    }

    @After
    fun tearDown() {
        // Each round idles the main looper and sleeps for real, which gives background work time
        // to post results before the screens close.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        runCatching { testkit.closeScreens(opened) }
        testkit.stopApp()
        backend.shutdown()
    }

    private fun texts(v: View): List<String> = when {
        // Only TextViews that are shown count, buttons included, so hidden labels never satisfy an
        // assertion.
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().also { opened += it }.get().also {
        // Ten rounds of idling after setup let the splash's startup callbacks run before the test
        // starts waiting.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        testkit.locateInLondon()
    }

    @Test
    fun failedHandshakeOffersTryAgainWhichStartsTheAppOnceTheServerIsBack() {
        backend.setMaintenance("Back at six")
        val splash = splash()
        testkit.idleUntil { texts(splash.window.decorView).contains(splash.getString(R.string.splash_try_again)) }
        assertTrue(texts(splash.window.decorView).toString(), texts(splash.window.decorView).contains(splash.getString(R.string.splash_try_again)))
        // Maintenance is cleared before the click, so the retried handshake succeeds.
        backend.setMaintenance(null)
        // This drains intents already recorded, so the peek below only sees the one the click
        // starts.
        while (shadowOf(splash).nextStartedActivity != null) Unit
        splash.findViewById<View>(R.id.continue_button).performClick()
        testkit.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun newerReleaseIsOfferedAndItsUpdateDownloaded() {
        // Int.MAX_VALUE makes the offered release higher than any installed build number.
        backend.setRelease(Int.MAX_VALUE, 0)
        val splash = splash()
        testkit.idleUntil { splash.supportFragmentManager.findFragmentByTag("mAppUpdateFragment") != null }
        val dialog = (splash.supportFragmentManager.findFragmentByTag("mAppUpdateFragment") as DialogFragment).dialog!!
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Update available", "Update")))
        dialog.findViewById<View>(R.id.tv_update_button).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The click must queue exactly one download.
        assertEquals(1, downloads.requestCount)
        // The request is looked up by the id the update manager kept, which ties it to this click.
        val request = downloads.getRequest(splash.appUpdateManager.downloadId)
        assertTrue(Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).uri.toString().endsWith(".apk"))
    }
}

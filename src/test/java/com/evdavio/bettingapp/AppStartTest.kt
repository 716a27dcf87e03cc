/*
 * Before each test a backend stub is started on port 18080; the test launches the app through the
 * testkit and checks the first screen, and teardown stops the app before shutting the stub down.
 */
package com.evdavio.bettingapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start from its launcher, under the manifest's Application, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
    }

    @After
    fun tearDown() {
        testkit.stopApp()
        backend.shutdown()
    }

    @Test
    fun launcherHandsOnToTheMainScreenWithItsProductTabs() {
        val screen = testkit.startApp().get()
        assertEquals(MainActivity::class.java, screen.javaClass)
        // Texts come from the screen's Compose semantics nodes; a node may hold several text
        // values, and a node with none adds nothing.
        val texts = testkit.composeNodes(screen).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        // The check passes with extra texts present and in any order; the full list is the failure
        // message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sports", "Casino", "Live Casino", "Offers")))
    }
}

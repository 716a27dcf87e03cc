package com.evdavio.bettingapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The casino jobs, reached from the app's start through the main screen's own product tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CasinoJobsFromStartTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val screen get() = main.get()

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
    }

    @After
    fun tearDown() {
        runCatching { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
        if (::main.isInitialized) runCatching { testkit.closeScreens(listOf(main)) }
        testkit.stopApp()
        if (::backend.isInitialized) backend.shutdown()
    }

    /** What the main screen shows: its views' texts and its compose nodes' texts. */
    private fun texts(view: View = screen.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View = screen.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A click on the main screen's product tab [label]. */
    private fun tab(label: String) {
        testkit.idleUntil { views().any { it is RadioButton && it.text == label } }
        views().first { it is RadioButton && it.text == label }.performClick()
    }

    @Test
    fun casinoTabShowsTheLobbysCategories() {
        tab("Casino")
        val categories = listOf("Slots", "Table Games", "Live Casino")
        testkit.idleUntil { texts().containsAll(categories) }
        assertTrue(texts().toString(), texts().containsAll(categories))
    }
}

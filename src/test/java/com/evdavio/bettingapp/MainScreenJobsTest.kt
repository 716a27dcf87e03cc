package com.evdavio.bettingapp

import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's jobs, each reached from the app's start (launcher, manifest Application) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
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

    /** The site's home product (sports) picks its tab among the top navigation's items and opens the sports home. */
    @Test
    fun startOpensTheHomeProductsTabOnTheSportsHome() {
        val screen = testkit.startApp().get() as MainActivity
        val shown = screen.supportFragmentManager.fragments.filter { it.isVisible && it.tag?.startsWith("home/") == true }
        assertEquals(listOf(ZallaBexFragment::class.java), shown.map { it.javaClass })
        assertEquals("home/productPage/sports", shown.single().tag)
    }
}

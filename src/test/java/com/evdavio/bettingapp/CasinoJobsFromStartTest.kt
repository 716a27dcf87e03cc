package com.evdavio.bettingapp

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The casino jobs, reached from the app's start through the main screen's own product tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CasinoJobsFromStartTest : StartedApp() {
    @Test
    fun casinoTabShowsTheLobbysCategories() {
        tab("Casino")
        val categories = listOf("Slots", "Table Games", "Live Casino")
        testkit.idleUntil { texts().containsAll(categories) }
        assertTrue(texts().toString(), texts().containsAll(categories))
    }
}

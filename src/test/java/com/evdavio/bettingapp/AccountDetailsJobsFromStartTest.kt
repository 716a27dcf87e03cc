package com.evdavio.bettingapp

import android.app.Activity
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account hub and the account jobs that its buttons open (through the hub's own poster and the app's navigation),
 * reached from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsJobsFromStartTest : StartedApp() {

    /** The account hub, opened from the signed-in main screen's toolbar. */
    private fun hub(): Activity {
        logIn()
        return opens { main.get().findViewById<View>(R.id.toolbarDeposit).performClick() }
    }

    @Test
    fun theAccountHubShowsTheSignedInAccount() {
        val texts = shown(hub(), "Test User")
        assertTrue(texts.toString(), texts.containsAll(listOf("Test User", "1000001")))
    }
}

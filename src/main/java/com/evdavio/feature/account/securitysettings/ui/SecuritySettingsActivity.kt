/*
 * Shows the security settings route as the Compose content of a plain ComponentActivity, so only
 * the route's own composables draw the screen and the activity itself keeps no state.
 */
package com.evdavio.feature.account.securitysettings.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.callbacks3.SecuritySettingsRoute

class SecuritySettingsActivity : ComponentActivity() {
    /**
     * The opt-in covers the experimental testTagsAsResourceId property used below.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call must come first so the activity's lifecycle and saved state are set
        // up before setContent attaches the composition.
        super.onCreate(savedInstanceState)
        setContent {
            // Test tags become resource IDs for UiAutomator, and back finishes the activity.
            SecuritySettingsRoute(
                modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                navigateBack = ::finish,
            )
        }
    }
}

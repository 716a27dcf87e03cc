package com.evdavio.feature.account.securitysettings.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import callbacks.SecuritySettingsRoute

class SecuritySettingsActivity : ComponentActivity() {
    /**
     * testTagsAsResourceId is experimental, hence the opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The modifier goes in as the first positional argument. Test tags become resource IDs
            // for UiAutomator, and back finishes the activity.
            SecuritySettingsRoute(
                Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                onBackClick = ::finish,
            )
        }
    }
}

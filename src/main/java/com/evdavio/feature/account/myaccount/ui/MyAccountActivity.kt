/*
 * Hosts the account route as the activity's only Compose content, passing a modifier that exposes
 * test tags as resource IDs and a back callback bound to finish, so leaving the screen closes the
 * activity.
 */
package com.evdavio.feature.account.myaccount.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.myaccount.AccountScreen.AccountRoute

class MyAccountActivity : AppCompatActivity() {
    /**
     * Opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // mergeDescendants = false leaves child semantics nodes separate, so each tagged
            // element stays individually findable.
            AccountRoute(
                modifier =
                    Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                navigateBack = ::finish,
            )
        }
    }
}

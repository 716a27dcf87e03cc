/*
 * Shows the change-password screen in Compose inside the app's themed container. The activity
 * closes when that screen reports back navigation or a successful change. The view model comes
 * from ViewModelProvider, so it outlives configuration changes, and it is created on first use
 * during composition.
 */
package com.evdavio.feature.auth.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.callbacks5.ChangePasswordViewModel
import app.compose.state.ChangePasswordScreen
import app.vallavex.LeakWatchedActivity
import app.livedata.extensions.lazyNone
import app.ui.widgets.ThemedContainer

class ChangePasswordActivity : LeakWatchedActivity() {

    private val viewModel by lazyNone {
        ViewModelProvider(this)[ChangePasswordViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedContainer {
                // The screen recomposes on every new state that the view model emits.
                ChangePasswordScreen(
                    onBackPressed = { finish() },
                    onChangePasswordSuccess = { finish() },
                    viewModel = viewModel,
                )
            }
        }
    }
}

package com.evdavio.feature.auth.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import app.auth.binding.ChangePasswordContentHolder
import app.vallavex.LeakWatchedActivity
import app.livedata.extensions.lazyNone
import app.ui.widgets.ThemedContainer
import com.evdavio.feature.auth.ui.viewmodels.ChangePasswordViewModel

class ChangePasswordActivity : LeakWatchedActivity() {

    private val viewModel by lazyNone {
        // Built by the default provider factory, so ChangePasswordViewModel must be constructible
        // without injected arguments.
        ViewModelProvider(this)[ChangePasswordViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedContainer {
                // Recomposes on every new view state emitted by the view model.
                val uiState by viewModel.viewState.collectAsState()
                ChangePasswordContentHolder(
                    uiState = uiState,
                    status = { id -> getString(id) },
                    goBack = { finish() },
                    onSubmit = viewModel::changePassword,
                )
            }
        }
    }
}

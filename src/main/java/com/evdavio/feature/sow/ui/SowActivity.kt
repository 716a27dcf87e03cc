/*
 * Hosts the screen: it builds SowViewModel lazily, renders SowActivityContent inside AppTheme and
 * collects the view model's uiState through collectLifecycleFlow. A set close flag finishes the
 * activity. A pending dialog is shown as a non-cancellable success dialog, and any result it sends
 * under the shared request key also finishes the activity. Back presses go to the view model
 * instead of finishing directly.
 */
package com.evdavio.feature.sow.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import lifecycleflow.collectLifecycleFlow
import theme.AppTheme
import app.contactus.focus.ViewModelFactory

class SowActivity : AppCompatActivity() {

    internal val viewModel: SowViewModel by lazy {
        // The cast throws ClassCastException if the application class does not implement
        // DaggerViewModelComponentProvider.
        val appComponent = (application as DaggerViewModelComponentProvider).result
        // ViewModelProvider keeps one SowViewModel per activity store, so the instance and its
        // loaded state survive configuration changes.
        ViewModelProvider(
            this,
            ViewModelFactory(this, appComponent, 1),
        ).get(SowViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                SowActivityContent(this@SowActivity)
            }
        }

        // Any fragment result posted under SUCCESS_DIALOG_REQUEST_KEY, the key the success dialog
        // below is given, finishes the activity.
        supportFragmentManager.setFragmentResultListener(
            SUCCESS_DIALOG_REQUEST_KEY,
            this,
        ) { _, _ -> finish() }

        collectLifecycleFlow(this, viewModel.uiState) { uiState ->
            if (uiState.closeScreen) {
                finish()
            }
            uiState.dialog?.let {
                BVDialogFragment.Companion.createDialog(
                    data =
                        BVDialogFragment.DialogData(
                            title = it.title,
                            messageText = it.message,
                            buttonPositiveText = it.button,
                            type = BVDialogFragment.DialogType.SUCCESS,
                            cancellable = false,
                            requestKey = SUCCESS_DIALOG_REQUEST_KEY,
                        ),
                ).show(supportFragmentManager, null)
                // Clearing the dialog right after showing it keeps later emissions of the same
                // state from showing it a second time.
                viewModel.onEvent(AdditionalPageEvent.OnShowedDialog)
            }
        }

        // Enabled from the start, so every back press reaches the view model, which chooses
        // between the main page and closing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onEvent(AdditionalPageEvent.OnBackPressed(isToolbar = false))
                }
            },
        )
    }

    companion object {
        internal const val requestCode = 0
        private const val SUCCESS_DIALOG_REQUEST_KEY = "SUCCESS_DIALOG_REQUEST_KEY"
    }
}

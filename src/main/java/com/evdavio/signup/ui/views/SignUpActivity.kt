/*
 * Hosts the sign-up flow in a Compose activity that collects the view model's state and renders it
 * through SignUpScreen. The same factory instance is used to build this view model and is also
 * handed to the screen. Several state fields are requests for the activity: a country, state or
 * country-code selector to open, a back step, closing the activity, or an error dialog. For most
 * of them the activity does the work and then sends a matching UiEvent back, so the view model
 * learns that the request was handled.
 */
package com.evdavio.signup.ui.views

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.evdavio.signup.ui.composables.SignUpScreen
import signup.ui.SignUpAction as UiEvent
import app.dialog.ErrorDialog
import app.dialog.InfoDialog
import app.signup.entities.SignUpTranslations
import app.ui.widgets.ThemedContainer

class SignUpActivity : AppCompatActivity() {

    /**
     * The factory is lazy and kept in a field so that one instance serves both the viewModels
     * delegate and SignUpScreen.
     */
    private val viewModelFactory: Lazy<ViewModelProvider.Factory> = lazy { SignUpViewModelFactory() }
    private val viewModel: SignUpScreenViewModel by viewModels { viewModelFactory.value }

    /**
     * The dialog ignores back presses and outside taps, so the only way to close it is OK, which
     * sends OnSubmitErrorShown.
     */
    @Composable
    fun showSubmitErrorPopup(translations: SignUpTranslations?) =
        ErrorDialog(
            title = translations?.submitErrorDialogTitle,
            subtitle = translations?.submitErrorDialogMessage,
            listener = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            description = getString(R.string.core_action_ok),
            onClick = { viewModel.onUiEvent(UiEvent.OnSubmitErrorShown) }
        )

    /**
     * Works like the submit error dialog, but OK sends OnSignUpRestarted.
     */
    @Composable
    fun showRestartErrorPopup(translations: SignUpTranslations?) {
        InfoDialog(
            title = translations?.expirationErrorDialogTitle,
            subtitle = translations?.expirationErrorDialogMessage,
            listener = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            description = getString(R.string.core_action_ok),
            onClick = { viewModel.onUiEvent(UiEvent.OnSignUpRestarted) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedContainer {
                Scaffold {
                    // The controller is remembered across recompositions, so the navigate and
                    // popBackStack calls below act on the same back stack that SignUpScreen uses.
                    val navController = rememberNavController()
                    val uiState by viewModel.uiState.collectAsState()
                    SignUpScreen(
                        navHostController = navController,
                        viewModelFactory = viewModelFactory.value,
                        uiState = uiState,
                        onEvent = viewModel::onUiEvent
                    )
                    // This runs during composition each time the event is non-null. The route
                    // placeholder is filled with the event's ISO code, so "GB" gives
                    // "state-selector/GB".
                    uiState.showCountryStateSelection?.let { event ->
                        val countrySelectorNavRoute =
                            "state-selector/{countryIso}".replace("{countryIso}", event.countryIsoCode)
                        navController.navigate(countrySelectorNavRoute)
                        // Reports that the state selector was opened.
                        viewModel.onUiEvent(UiEvent.OnCountryStateSelectionShown)
                    }
                    uiState.showCountrySelection?.let { event ->
                        val countrySelectorNavRoute =
                            "country-selector/{countryIso}".replace("{countryIso}", event.countryIsoCode)
                        navController.navigate(countrySelectorNavRoute)
                        viewModel.onUiEvent(UiEvent.CountrySelectorShown)
                    }
                    // Pops exactly one destination and then reports NavigateUp.
                    if (uiState.goBack) {
                        navController.popBackStack()
                        viewModel.onUiEvent(UiEvent.NavigateUp)
                    }
                    // Either flag closes the activity, and no event is sent back first.
                    if (uiState.finishRegistration || uiState.completeRegistration) {
                        finish()
                    }
                    // Unlike the navigation requests, the dialog stays composed for as long as the
                    // flag is true, which is until OK is tapped.
                    if (uiState.showSubmitErrorPopup) {
                        showSubmitErrorPopup(uiState.signUpStandard?.translations)
                    }
                    if (uiState.showCountryCodeSelection) {
                        // A fixed route with no arguments, unlike the two selector routes above.
                        val countrySelectorNavRoute = "country-codes"
                        navController.navigate(countrySelectorNavRoute)
                        viewModel.onUiEvent(UiEvent.CountryCodeSelectorShown)
                    }
                    if (uiState.restartSignUp) {
                        showRestartErrorPopup(uiState.signUpStandard?.translations)
                    }
                }
            }
        }
    }

}

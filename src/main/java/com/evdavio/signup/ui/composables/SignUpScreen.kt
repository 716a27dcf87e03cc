package com.evdavio.signup.ui.composables

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.offers.MultiScreenLambda
import com.evdavio.signup.ui.views.SignUpScreenState
import signup.ui.SignUpAction

/**
 * The sign-up flow: the form, then the address finder, the country, state and country-code
 * selectors as routes of one navigation graph. The form is shown first.
 */
@Composable
fun SignUpScreen(
    navHostController: NavHostController,
    viewModelFactory: ViewModelProvider.Factory,
    uiState: SignUpScreenState,
    onEvent: (SignUpAction) -> Unit,
) {
    NavHost(
        navController = navHostController,
        startDestination = "form",
        builder = MultiScreenLambda(viewModelFactory, onEvent, uiState, navHostController, 2),
    )
}

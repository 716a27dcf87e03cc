/*
 * Wraps the account content in a top app bar and sends BackPressed either when the bar's back
 * button is clicked or when the state's navigateBack flag turns true.
 */
package app.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.lambdas.TopAppBar

@Composable
fun MyAccountScreen(
    translations: MyAccountTranslations,
    uiState: MyAccountUiState,
    onUiEvent: (MyAccountUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda is rebuilt whenever uiState or onUiEvent changes.
    val onNavigationClick = remember(uiState, onUiEvent) {
        { onUiEvent(MyAccountUiEvent.BackPressed) }
    }

    TopAppBar(
        title = translations.title,
        onBackPressed = onNavigationClick,
        modifier = modifier,
    ) {
        MyAccountContent(uiState, translations, onUiEvent)
    }

    // Sends the back event once when the state asks to leave the screen
    LaunchedEffect(uiState.navigateBack) {
        // The effect also runs when the flag is false, such as a first launch with false, and this
        // check makes that run send nothing.
        if (uiState.navigateBack) {
            onUiEvent(MyAccountUiEvent.BackPressed)
        }
    }
}

/*
 * Renders the change-password screen from the shared state, forwarding its events to the view
 * model, and launches a snackbar-host effect whenever the state carries an error.
 */
package app.compose.state

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.callbacks5.ChangePasswordViewModel

@Composable
fun ChangePasswordScreenContent(
    state: MutableState<ChangePasswordState>,
    context: Context,
    viewModel: ChangePasswordViewModel,
    onDismiss: () -> Unit,
    hostState: SnackbarHostState,
) {
    // otherApiError takes precedence over localErrorRes; the constant key starts the effect once
    // each time its branch enters composition, not on every recomposition.
    if (state.value.otherApiError != null) {
        LaunchedEffect(true) { ChangePasswordEmailEffect(hostState, state) }
    } else if (state.value.localErrorRes != null) {
        LaunchedEffect(true) { ChangePasswordMessageEffect(hostState, context, state) }
    }

    ChangePasswordContent(
        changePasswordState = state.value,
        onEvent = remember(viewModel) { ChangePasswordEventHandler(viewModel) },
        onBackPress = onDismiss,
    )
}

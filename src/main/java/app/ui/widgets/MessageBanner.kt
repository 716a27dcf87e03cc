package app.ui.widgets

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * With the default Indefinite duration, the banner stays until its action is pressed or it is
 * dismissed.
 */
@Composable
fun MessageBanner(
    modifier: Modifier,
    message: String,
    actionLabel: String?,
    duration: SnackbarDuration = SnackbarDuration.Indefinite,
    onDismiss: () -> Unit = {},
    onAction: () -> Unit
) {
    // Remembered so the shown snackbar survives recomposition.
    val hostState = remember { SnackbarHostState() }

    // Shows the snackbar once and reports how it was closed
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the effect keeps the message and callbacks from the first composition;
        // later changes to them are ignored.
        SnackbarEffect(hostState, message, actionLabel, duration, onDismiss, onAction)
    }

    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
        snackbar = { data -> Snackbar(snackbarData = data) }
    )
}

/** Applies [ErrorListener] for [enabled] as a composed modifier. */
fun Modifier.withTapHandler(enabled: Boolean): Modifier =
    composed(NoInspectorInfo, ErrorListener(enabled, null))

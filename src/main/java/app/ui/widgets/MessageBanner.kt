/*
 * Two MessageBanner overloads show a message as a Material snackbar. The first owns a
 * SnackbarHostState and shows the message once in a LaunchedEffect through SnackbarEffect. It then
 * routes the outcome to onDismiss or onAction. The second draws a fixed Snackbar with a bold title
 * over its text and an optional icon. Its action slot holds a text button or a close icon.
 * withTapHandler lets that fixed banner absorb taps on itself.
 */
package app.ui.widgets

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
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
 * The effect is keyed on Unit, so message, label, duration and callbacks are read only at first
 * composition; later changes do not show the snackbar again.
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
    // Remembered so the same host state, and the snackbar it is showing, survive recomposition.
    val hostState = remember { SnackbarHostState() }

    // Shows the snackbar once and reports how it was closed
    LaunchedEffect(Unit) {
        SnackbarEffect(hostState, message, actionLabel, duration, onDismiss, onAction)
    }

    // The host draws each snackbar from its data as a plain Snackbar, with no custom styling.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
        snackbar = { data -> Snackbar(snackbarData = data) }
    )
}

/** When [enabled], the element takes the taps on it, so none reach what lies beneath. */
fun Modifier.withTapHandler(enabled: Boolean): Modifier =
    composed(NoInspectorInfo) { if (enabled) pointerInput(Unit) { detectTapGestures { } } else this }

/**
 * A banner with a [title] over its [text]; [onAction] runs from its action button ([actionLabel]),
 * or from a close button when there is no label.
 */
@Composable
fun MessageBanner(
    modifier: Modifier,
    title: String,
    text: String,
    actionLabel: String?,
    icon: Painter?,
    onAction: () -> Unit
) {
    Snackbar(
        modifier = modifier.withTapHandler(true),
        action = {
            if (actionLabel != null) TextButton(onClick = onAction) { Text(actionLabel) }
            else IconButton(onClick = onAction) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    ) {
        // The icon, when given, sits left of the title and text, which are centered vertically
        // with it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(icon, contentDescription = null)
            Column {
                Text(title, fontWeight = FontWeight.Bold)
                Text(text)
            }
        }
    }
}

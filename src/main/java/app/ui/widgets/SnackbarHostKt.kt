/*
 * Wraps Material 3's SnackbarHost so callers may leave out the modifier and the snackbar slot.
 */
package app.ui.widgets

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screens' snackbar slot: shows what is posted to hostState. */
@Composable
fun showSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier? = null,
    snackbar: (@Composable (SnackbarData) -> Unit)? = null,
) {
    // A null modifier becomes the empty Modifier, and a null slot draws each posted message as a
    // plain Snackbar.
    SnackbarHost(hostState, modifier ?: Modifier, snackbar ?: { Snackbar(it) })
}

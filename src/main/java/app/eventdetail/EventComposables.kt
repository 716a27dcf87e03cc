/*
 * Defines two fixed composable slots for the event top bar: a padded title button and a top bar
 * without actions, both ignoring clicks.
 */
package app.eventdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.callbacks.TitleButton
import app.velderio.compose.VelderioTopBar

internal val actionButtonSlot: @Composable () -> Unit = {
    TitleButton(modifier = Modifier.padding(start = 12.dp), action = {})
}

internal val emptyListSlot: @Composable () -> Unit = {
    VelderioTopBar(null, actions = emptyList(), action = {})
}

/*
 * Lays out the change password submit button as a full-width padded row holding a primary button.
 * The button's label comes from ChangePasswordButtonHolder. Its click handler is an EventInvoker
 * built from the caller's onEvent and the selector 1, so the caller receives whatever event that
 * invoker produces.
 */
@file:JvmName("ChangePasswordForm")

package app.compose.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import callbacks.EventInvoker
import app.compose.state.ChangePasswordEvent
import app.ui.button.PrimaryButton

@Composable
@JvmName("ChangePasswordButtonSection")
fun ChangePasswordButtonSection(spacing: Dp, onEvent: (ChangePasswordEvent) -> Unit) {
    // The row pads by spacing on every side and the button adds spacing again at the bottom, so
    // with spacing 16dp the gap below the button is 32dp.
    val modifier = Modifier.fillMaxWidth().padding(spacing)

    Row(
        modifier = modifier
    ) {
        // remember is keyed on onEvent, so the same click object survives recompositions and is
        // rebuilt only when a different onEvent arrives.
        val event =
            remember(onEvent) {
                EventInvoker(onEvent, 1)
            }

        PrimaryButton(
            onClick = event,
            modifier = Modifier
                .padding(bottom = spacing)
                .testTag("Change_Password_Button"),
            content = ChangePasswordButtonHolder.changePasswordButtonContent
        )
    }
}

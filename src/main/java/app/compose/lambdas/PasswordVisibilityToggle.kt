/*
 * Wraps PasswordVisibilityIcon in an icon button whose click handler is a BooleanCallbackInvoker
 * over the current visible flag and onToggle, remembered until either value changes.
 */
package app.compose.lambdas

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PasswordVisibilityToggle(
    val visible: Boolean,
    val onToggle: Function1<Boolean, Unit>
) {
    @Composable
    operator fun invoke() {
        val onClick = remember(onToggle, visible) {
            BooleanCallbackInvoker(visible, onToggle)
        }

        IconButton(
            onClick = onClick
        ) {
            PasswordVisibilityIcon(visible)()
        }
    }
}

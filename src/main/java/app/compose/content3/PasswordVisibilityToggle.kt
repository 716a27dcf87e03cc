/*
 * Supplies a composable icon button that flips a caller-owned boolean state on each click and
 * shows an icon and description that match the current value.
 */
package app.compose.content3

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityToggle(
    private val visibleState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
                visibleState.value = !visibleState.value
            }
        ) {
            // A true value shows the outline icon labelled Hide password, and false shows the
            // filled icon labelled Show password.
            Icon(
                imageVector = if (visibleState.value) Icons.Filled.FavoriteBorder else Icons.Filled.Favorite,
                contentDescription = if (visibleState.value) "Hide password" else "Show password"
            )
        }
    }
}

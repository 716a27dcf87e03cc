/*
 * Draws the password field's visibility icon for the action a tap would take. When visible is true
 * it uses the hide drawable with "Hide password", otherwise the reveal drawable with "Show
 * password".
 */
package app.compose.lambdas

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class PasswordVisibilityIcon(val visible: Boolean) {
    @Composable
    operator fun invoke() {
        val icon = if (visible) {
            painterResource(R.drawable.password_hide)
        } else {
            painterResource(R.drawable.password_reveal)
        }

        Icon(
            painter = icon,
            contentDescription = if (visible) "Hide password" else "Show password"
        )
    }
}
